/*
 * Holds a message, status code and optional result that Gson maps from the keys named in
 * @SerializedName, and flattens them into an Android Parcel. writeToParcel and createFromParcel
 * must keep one field order: message, status, a 0/1 presence flag, then the nested result.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YearlyAgreementHistoryResponse constructor(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: YearlyAgreementHistoryResponseResult? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag (0 = null, 1 = present) followed by the nested object
        val result = response
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested result is written inline with no class name, so the reader must call its
            // CREATOR directly.
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearlyAgreementHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): YearlyAgreementHistoryResponse {
            return YearlyAgreementHistoryResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null
                else YearlyAgreementHistoryResponseResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<YearlyAgreementHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
