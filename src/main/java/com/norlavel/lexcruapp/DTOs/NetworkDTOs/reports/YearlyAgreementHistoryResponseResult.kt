/*
 * Carries a record count and an optional list of yearly entries, and writes them to a Parcel as
 * the count, a 0/1 presence flag, the list size and then each entry inline through its own
 * writeToParcel. createFromParcel reads that same sequence back, so a change on one side must be
 * made on the other.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YearlyAgreementHistoryResponseResult constructor(
    @SerializedName("total_record")
    var total_record: Int,
    @SerializedName("yearly_required")
    var yearly_required: List<YearlyAgreementHistoryResult>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        // Presence flag (0 = null, 1 = present), then size and items
        val list = yearly_required
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader takes the entry count from this size, not from total_record. With two
            // entries the stream is: count, 1, 2, entry one, entry two.
            parcel.writeInt(list.size)
            for (result in list) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearlyAgreementHistoryResponseResult> {
        override fun createFromParcel(parcel: Parcel): YearlyAgreementHistoryResponseResult {
            val totalRecord = parcel.readInt()
            val list: ArrayList<YearlyAgreementHistoryResult>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The list comes back as an ArrayList sized to the written count, whatever List
                // type was written.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(YearlyAgreementHistoryResult.CREATOR.createFromParcel(parcel))
                }
            }
            return YearlyAgreementHistoryResponseResult(totalRecord, list)
        }

        override fun newArray(size: Int): Array<YearlyAgreementHistoryResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
