/*
 * Holds a report record count and an optional list of summary rows, filled by Gson through the
 * SerializedName keys and made Parcelable for passing between Android components. The secondary
 * constructor reads fields in the order writeToParcel writes them: count, 0/1 marker, list size,
 * then each row through the row type's CREATOR. Change the two together.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalWarrantyHistoryResponseResult(
    @SerializedName("total_record")
    var total_record: Int,
    @SerializedName("dealer_extended_summary")
    var dealer_extended_summary: List<AdditionalWarrantyHistoryResult>? = null
) :Parcelable {
    /**
     * A marker of 0 gives a null list; otherwise List(size) calls createFromParcel once per index
     * in order, so two rows consume marker 1, size 2, then six strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { AdditionalWarrantyHistoryResult.createFromParcel(parcel) })

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(total_record)
            // Null marker, then size and items
            val summary = dealer_extended_summary
            if (summary == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(summary.size)
                summary.forEach { it.writeToParcel(this, flags) }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalWarrantyHistoryResponseResult> {
        override fun createFromParcel(parcel: Parcel): AdditionalWarrantyHistoryResponseResult {
            return AdditionalWarrantyHistoryResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalWarrantyHistoryResponseResult?> {
            return arrayOfNulls(size)
        }
    }

}
