/*
 * Holds the message and integer status returned for a replacement request and copies both into and
 * out of a Parcel, with the message written first and the status second.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserReplacementRequestResponse(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Int
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserReplacementRequestResponse> {
        override fun createFromParcel(parcel: Parcel): UserReplacementRequestResponse {
            // Arguments are evaluated left to right, so the string is read before the int,
            // matching the write order.
            return UserReplacementRequestResponse(
                parcel.readString()!!,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UserReplacementRequestResponse?> {
            return arrayOfNulls(size)
        }
    }
}
