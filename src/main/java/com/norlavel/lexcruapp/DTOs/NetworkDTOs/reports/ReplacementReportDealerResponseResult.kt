/*
 * Carries a record count and an optional list of ReplacementReportResult entries, both mapped from
 * JSON keys by Gson. Parcelling writes the count, then a 0/1 flag for whether the list exists,
 * then its size and each item in order. The constructor reads the values back in that same order,
 * so a change on one side must be mirrored on the other.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReplacementReportDealerResponseResult(
        @SerializedName("total_record")
        var total_record: Int,
        @SerializedName("dealer_pending_replacement_list")
        var dealer_pending_replacement_list: List<ReplacementReportResult>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            // a leading 0 marks a missing list, otherwise the size and the items follow
            if (parcel.readInt() == 0) null else {
                // This size is read only when the flag was 1, and it sets the ArrayList's starting
                // capacity so the list does not grow while filling.
                val size = parcel.readInt()
                val list = ArrayList<ReplacementReportResult>(size)
                for (i in 0 until size) {
                    list.add(ReplacementReportResult.CREATOR.createFromParcel(parcel))
                }
                // A size of 0 gives an empty, non-null list, which stays distinct from the null
                // case marked by the flag.
                list
            }) {
    }

    /**
     * For a two-item list this writes total_record, 1, 2, then the first item's fields and then
     * the second's.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        val list = dealer_pending_replacement_list
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (result in list) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplacementReportDealerResponseResult> {
        override fun createFromParcel(parcel: Parcel): ReplacementReportDealerResponseResult {
            return ReplacementReportDealerResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<ReplacementReportDealerResponseResult?> {
            return arrayOfNulls(size)
        }
    }


}
