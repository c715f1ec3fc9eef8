/*
 * Holds a record count and an optional list of claim history detail rows, mapped from the
 * total_record and list JSON keys. Parceling lays out the count, a 0/1 marker, the list size and
 * each detail row in turn. The constructor mirrors that layout, so a new field must go in the same
 * position in both.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClaimHistoryResponseResult(
    @SerializedName("total_record")
    var total_record: Int,
    @SerializedName("list")
    var list: List<ClaimHistoryResponseResultDetail>? = null
) :Parcelable {
    /**
     * An empty list still writes marker 1 and size 0, and reads back as an empty list rather than
     * null, so the two cases stay distinct.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { ClaimHistoryResponseResultDetail.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(total_record)
            // Null marker, then size and items
            val details = list
            if (details == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(details.size)
                details.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimHistoryResponseResult> {
        override fun createFromParcel(parcel: Parcel): ClaimHistoryResponseResult {
            return ClaimHistoryResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<ClaimHistoryResponseResult?> {
            return arrayOfNulls(size)
        }
    }

}
