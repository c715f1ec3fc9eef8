/*
 * Holds a brand-list reply with a message, an integer status and a required list of
 * BrandResponseData, filled by Gson from the JSON keys and sent between Android components as a
 * Parcelable. Fields are written and read back in one fixed order, and only the element count
 * frames the list.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandResponse(
    @SerializedName("message")
    var message:String,
    @SerializedName("status")
    var status:Int,
    @SerializedName("response")
    var response:ArrayList<BrandResponseData>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // This count tells createFromParcel how many items to read back; there is no null flag,
        // because the list type is non-null.
        parcel.writeInt(response.size)
        response.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandResponse> {
        override fun createFromParcel(parcel: Parcel): BrandResponse {
            return BrandResponse(
                parcel.readString()!!,
                parcel.readInt(),
                ArrayList<BrandResponseData>().apply {
                    var size = parcel.readInt()
                    for (i in 0 until size){
                        add(BrandResponseData.createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<BrandResponse?> {
            return arrayOfNulls(size)
        }
    }
}
