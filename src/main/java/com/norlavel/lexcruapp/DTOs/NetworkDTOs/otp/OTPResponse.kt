/*
 * Holds a server reply to an OTP check, filled from JSON by Gson through the SerializedName keys,
 * and lets it travel in a Parcel. writeToParcel writes message, status, then an optional nested
 * result, and CREATOR reads them back in that order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OTPResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: OTPResponseResult?=null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag followed by the nested object's fields
        val response = this.response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OTPResponse> {
        override fun createFromParcel(parcel: Parcel): OTPResponse {
            // Reads must follow the write order exactly: the int after status is the presence
            // flag, so 0 gives a null response and any other value hands the parcel on to
            // OTPResponseResult.
            return OTPResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else OTPResponseResult.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OTPResponse?> {
            return arrayOfNulls(size)
        }
    }
}
