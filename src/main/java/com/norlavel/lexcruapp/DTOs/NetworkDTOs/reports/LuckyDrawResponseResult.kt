/*
 * Pairs a record count with an optional list of lucky draw numbers, and parcels both. Each list
 * element is written by LuckyDrawCoupenCodeResponse.writeToParcel and rebuilt by its CREATOR, so
 * each element is a single string in the stream. Reading mirrors writing: count, presence flag,
 * then size and elements when the flag is 1. A null list and an empty list therefore stay distinct
 * after a round trip.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LuckyDrawResponseResult(
        @SerializedName("total_record")
        var total_record: Int,
        @SerializedName("list")
        var list: List<LuckyDrawCoupenCodeResponse>?=null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        // presence flag, then size and items when present
        val items = list
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The reader depends on this size to know how many strings follow. For example, three
            // numbers produce 1, 3, then three strings.
            parcel.writeInt(items.size)
            for (response in items) {
                response.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuckyDrawResponseResult> {
        override fun createFromParcel(parcel: Parcel): LuckyDrawResponseResult {
            val totalRecord = parcel.readInt()
            val items: ArrayList<LuckyDrawCoupenCodeResponse>?
            if (parcel.readInt() == 0) {
                items = null
            } else {
                val size = parcel.readInt()
                // The list is sized from the decoded count. A size of 0 yields an empty list
                // rather than null.
                items = ArrayList(size)
                for (i in 0 until size) {
                    items.add(LuckyDrawCoupenCodeResponse.CREATOR.createFromParcel(parcel))
                }
            }
            return LuckyDrawResponseResult(totalRecord, items)
        }

        /**
         * Lets the framework build typed arrays whose slots start null.
         */
        override fun newArray(size: Int): Array<LuckyDrawResponseResult?> {
            return arrayOfNulls(size)
        }
    }

}
