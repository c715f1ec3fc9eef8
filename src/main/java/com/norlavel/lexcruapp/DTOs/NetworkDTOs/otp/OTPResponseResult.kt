/*
 * Carries the user_id and role sent back with an OTP check, parcelled as two strings with no
 * presence flag of its own.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.otp

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OTPResponseResult(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("role")
    var role: String
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OTPResponseResult> {
        /**
         * OTPResponse calls this right after its flag, so it reads from the parcel's current
         * position; the !! throws if either string was written as null.
         */
        override fun createFromParcel(parcel: Parcel): OTPResponseResult {
            return OTPResponseResult(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OTPResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
