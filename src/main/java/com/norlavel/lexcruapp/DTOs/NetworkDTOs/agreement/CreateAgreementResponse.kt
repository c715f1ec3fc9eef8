/*
 * Carries the message and numeric status that Gson reads from a JSON reply, and parcels them as
 * one string followed by one int.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CreateAgreementResponse(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Int
) : Parcelable {
    /**
     * Reads the string before the int to mirror writeToParcel. A null message in the parcel fails
     * at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CreateAgreementResponse> {
        override fun createFromParcel(parcel: Parcel): CreateAgreementResponse {
            return CreateAgreementResponse(parcel)
        }

        override fun newArray(size: Int): Array<CreateAgreementResponse?> {
            return arrayOfNulls(size)
        }
    }
}
