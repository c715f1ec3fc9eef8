/*
 * Carries the top-level reply of the direct-referral history call: a message, a status code and an
 * optional result, with Gson mapping JSON keys through the SerializedName annotations. Parcelable
 * support lets the whole reply, including its nested result, be written to and rebuilt from a
 * Parcel, provided writer and CREATOR keep the same field order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DirectReferralHistoryResponse(@SerializedName("message") var message : String,
                                @SerializedName("status") var status : Int,
                                @SerializedName("response") var response : DirectReferralHistoryResponseResult? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag, then the nested result inline
        val response = response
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

    companion object CREATOR : Parcelable.Creator<DirectReferralHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): DirectReferralHistoryResponse {
            // Reads in write order. A flag of 0 gives null; otherwise the nested CREATOR reads its
            // own fields straight from the same parcel, because no class name was written for it.
            // A null message slot fails at the !! with NullPointerException.
            return DirectReferralHistoryResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else DirectReferralHistoryResponseResult.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<DirectReferralHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
