/*
 * Holds the status and message returned for a replacement request update and copies both into and
 * out of a Parcel, with the status written first.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserReplacementRequestUpdateResponse(
    @SerializedName("status") var status: Int,
    @SerializedName("message") var message: String) : Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserReplacementRequestUpdateResponse> {
        override fun createFromParcel(parcel: Parcel): UserReplacementRequestUpdateResponse {
            // Unlike UserReplacementRequestResponse, the int comes first here, so swapping these
            // reads would not give back the values written.
            return UserReplacementRequestUpdateResponse(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserReplacementRequestUpdateResponse?> {
            return arrayOfNulls(size)
        }
    }

}
