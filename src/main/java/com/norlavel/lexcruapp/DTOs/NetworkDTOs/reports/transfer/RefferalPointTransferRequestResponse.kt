/*
 * Holds a message, an integer status and a text response filled from JSON by the annotated keys,
 * and moves them through a Parcel in the order string, int, string.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RefferalPointTransferRequestResponse(
    @SerializedName("message")
    var message : String,
    @SerializedName("status")
    var status : Int,
    @SerializedName("response")
    var response : String
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        parcel.writeString(response)
    }

    override fun describeContents(): Int {
      return 0
    }

    companion object CREATOR : Parcelable.Creator<RefferalPointTransferRequestResponse> {
        override fun createFromParcel(parcel: Parcel): RefferalPointTransferRequestResponse {
            // Reads the values in the writer's order. Each string must have been written non-null,
            // because the !! on readString throws on a null value.
            return RefferalPointTransferRequestResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RefferalPointTransferRequestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
