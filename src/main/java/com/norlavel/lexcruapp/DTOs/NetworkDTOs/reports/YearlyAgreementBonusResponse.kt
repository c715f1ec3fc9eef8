/*
 * Wraps a report reply that holds a message, a numeric status and an optional list of bonus result
 * entries, all mapped by Gson from the named JSON keys. writeToParcel and the parcel constructor
 * must agree on one layout: message, then status, then a presence flag, followed only when the
 * flag is 1 by the list size and each item.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class YearlyAgreementBonusResponse(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Int,
    @SerializedName("response") var response: List<YearlyAgreementBonusResponseResult>? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        // A 0 flag marks a null list; otherwise the size and the items follow
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            YearlyAgreementBonusResponseResult.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        val response = this.response
        // A null list is written as a single 0, which keeps it apart from an empty list, written
        // as 1 and then a size of 0.
        if (response == null) {
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(response.size)
            for (i in 0..response.size - 1) {
                response[i].writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<YearlyAgreementBonusResponse> {
        override fun createFromParcel(parcel: Parcel): YearlyAgreementBonusResponse {
            return YearlyAgreementBonusResponse(parcel)
        }

        override fun newArray(size: Int): Array<YearlyAgreementBonusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
