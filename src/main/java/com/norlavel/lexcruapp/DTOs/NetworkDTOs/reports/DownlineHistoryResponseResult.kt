/*
 * Carries a record count plus an optional list of downline member entries, and serializes both
 * through a Parcel. The list is encoded as a presence flag, then its size, then each member
 * written by the member type itself. createFromParcel decodes the data in that same sequence and
 * hands each element to the member CREATOR. A null list and an empty list therefore stay distinct
 * after a round trip.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DownlineHistoryResponseResult(
        @SerializedName("total_record")
        var total_record: Int,
        @SerializedName("downline_report")
        var downline_report: List<DownlineHistoryMemberResponseResult>?=null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        // presence flag, then size and items when present
        val report = downline_report
        if (report == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size must come before the items, because the reader has no other way to know how
            // many members to decode. For example, two members produce 1, 2, member, member.
            parcel.writeInt(report.size)
            for (result in report) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownlineHistoryResponseResult> {
        override fun createFromParcel(parcel: Parcel): DownlineHistoryResponseResult {
            val totalRecord = parcel.readInt()
            val report: ArrayList<DownlineHistoryMemberResponseResult>?
            if (parcel.readInt() == 0) {
                report = null
            } else {
                val size = parcel.readInt()
                // Presizing to the decoded count avoids regrowth while filling. A written flag 1
                // with size 0 comes back as an empty list, not null, and the loop then runs zero
                // times.
                report = ArrayList(size)
                for (i in 0 until size) {
                    report.add(DownlineHistoryMemberResponseResult.CREATOR.createFromParcel(parcel))
                }
            }
            return DownlineHistoryResponseResult(totalRecord, report)
        }

        /**
         * Lets the framework build typed arrays whose slots start null.
         */
        override fun newArray(size: Int): Array<DownlineHistoryResponseResult?> {
            return arrayOfNulls(size)
        }
    }

}
