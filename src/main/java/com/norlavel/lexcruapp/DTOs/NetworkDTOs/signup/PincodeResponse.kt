/*
 * Carries a pincode lookup reply whose JSON uses capitalized keys: a message, a status kept as a
 * string, and a PostOffice list of PincodeResponseData entries. writeToParcel writes the message,
 * the status, the list size and then each entry, and createFromParcel reads them back in that
 * order, so the two must change together.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PincodeResponse(
    @SerializedName("Message")
    var message:String,
    @SerializedName("Status")
    var status:String,
    @SerializedName("PostOffice")
    var postOffice:ArrayList<PincodeResponseData>
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(status)
        parcel.writeInt(postOffice.size)
        postOffice.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PincodeResponse> {
        override fun createFromParcel(parcel: Parcel): PincodeResponse {
            return PincodeResponse(
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<PincodeResponseData>().apply {
                    var size = parcel.readInt()
                    // A count of zero leaves the list empty. No flag marks an absent list, since
                    // postOffice is non-null.
                    if (size>0){
                        for (i in 0 until size){
                            add(PincodeResponseData.createFromParcel(parcel))
                        }
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<PincodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
