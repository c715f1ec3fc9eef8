/*
 * Models the reply to a resend-OTP request, where response is a plain nullable string rather than
 * a nested object, and moves it through a Parcel as string, int, string.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResendOtpResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: String? = ""
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        parcel.writeString(response)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ResendOtpResponse> {
        override fun createFromParcel(parcel: Parcel): ResendOtpResponse {
            // The third read has no !!, since writeString accepts null and readString returns it,
            // so a null response survives the round trip; the "" default applies only when a
            // constructor call omits it.
            return ResendOtpResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ResendOtpResponse?> {
            return arrayOfNulls(size)
        }
    }
}
