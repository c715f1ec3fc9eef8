/*
 * Holds a single message string from a yearly agreement bonus reply and parcels it as one string.
 * The bonus response writes and reads each list item through these methods, so changing the layout
 * here changes that response's parcel layout too.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class YearlyAgreementBonusResponseResult(
    @SerializedName("msg") var msg: String
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<YearlyAgreementBonusResponseResult> {
        override fun createFromParcel(parcel: Parcel): YearlyAgreementBonusResponseResult {
            return YearlyAgreementBonusResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<YearlyAgreementBonusResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
