/*
 * Carries the paged part of a replacement history reply: a total record count plus an optional
 * list of detail rows, both mapped from JSON. In the parcel it is total_record, then a 0/1
 * presence marker, then, when the list is present, its size followed by each row. Each row is
 * written inline by that row type's own writeToParcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ReplacementHistoryResponseResult (
    @SerializedName("total_record") var total_record : Int,
    @SerializedName("list") var list : List<ReplacementHistoryResponseResultDetail>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)

        if (this.list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            // The size tells the reader how many rows to read. For example, two rows give 1, 2,
            // then both row bodies. An empty list gives 1, 0 and reads back as an empty list, not
            // as null.
            parcel.writeInt(this.list!!.size)

            for (index in this.list!!.indices) {
                this.list!![index].writeToParcel(parcel, flags)
            }
        }

    }

    companion object CREATOR : Parcelable.Creator<ReplacementHistoryResponseResult> {
        override fun createFromParcel(parcel: Parcel): ReplacementHistoryResponseResult {
            var total_record = parcel.readInt()
            // Mirrors writeToParcel step by step. A marker of 0 yields a null list and stops any
            // further reads for this object.
            var list1: ArrayList<ReplacementHistoryResponseResultDetail>? =
                if (parcel.readInt() == 0) null else {
                    val size1 = parcel.readInt()
                    // Capacity is preset from the stored size, and each pass of the loop reads
                    // exactly one row's fields from the parcel.
                    val list1 = ArrayList<ReplacementHistoryResponseResultDetail>(size1)
                    for (index1 in 0 until size1) {
                        list1.add(ReplacementHistoryResponseResultDetail.createFromParcel(parcel))
                    }
                    list1
                }

            return ReplacementHistoryResponseResult(total_record,list1)
        }

        override fun newArray(size: Int): Array<ReplacementHistoryResponseResult?> {
            return arrayOfNulls(size)
        }


    }
}
