/*
 * Holds a total record count and an optional list of history entries for Parcel transport. The
 * list is encoded as a presence flag, its size, then each entry's fields inline. The constructor's
 * MutableList builder calls the entry CREATOR once per index in order, consuming the parcel
 * sequentially. total_record is parceled separately, and nothing here ties it to the list's size.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalReplacementHistoryResponseResult (
                                                        @SerializedName("total_record") var total_record: Int,
                                                        @SerializedName("list") var list: MutableList<AdditionalReplacementHistoryResult>? = null
                                                    ) : Parcelable
{
    // For example, a two-entry list is read as total, 1, 2, then two entries. An empty list is
    // read as total, 1, 0, so it comes back empty rather than null.
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        // presence flag, then size and each element's own fields
        if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
            AdditionalReplacementHistoryResult.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        // The local copy allows a smart cast of the mutable property.
        val list = this.list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            // Entries write themselves in list order, matching the index order in which the
            // constructor rebuilds them.
            for (result in list) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalReplacementHistoryResponseResult> {
        override fun createFromParcel(parcel: Parcel): AdditionalReplacementHistoryResponseResult {
            return AdditionalReplacementHistoryResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalReplacementHistoryResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
