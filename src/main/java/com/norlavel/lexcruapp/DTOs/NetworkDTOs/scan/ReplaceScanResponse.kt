/*
 * Carries a server reply holding a message, an integer status and an optional list of
 * ReplaceScanData items. Gson fills it from JSON through the SerializedName keys, and it passes
 * between Android components as a Parcelable. writeToParcel and the CREATOR use one order:
 * message, status, a presence flag, then a count and each item.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReplaceScanResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: List<ReplaceScanData>? = null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // A flag of 0 marks a null list and 1 marks a present one, so an empty list comes back
        // empty, not null; e.g. two items write 1, 2, then both items.
        if (response==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(response!!.size)
            response!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplaceScanResponse> {
        override fun createFromParcel(parcel: Parcel): ReplaceScanResponse {
            return ReplaceScanResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt()==0){
                    null
                }else{
                    val items = mutableListOf<ReplaceScanData>()
                    val size = parcel.readInt()
                    for (i in 0 until  size){
                        items.add(ReplaceScanData.createFromParcel(parcel))
                    }
                    items
                }
            )
        }

        override fun newArray(size: Int): Array<ReplaceScanResponse?> {
            return arrayOfNulls(size)
        }
    }

}
