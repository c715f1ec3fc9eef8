/*
 * Holds a page of product bonus rows, a total_record string plus an optional list of
 * BonusBrandProductResponseResult, and flattens it into a Parcel as string, presence flag, count,
 * then each row in order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BonusBrandProductData(
    @SerializedName("total_record")
    var total_record: String,
    @SerializedName("list")
    var list: List<BonusBrandProductResponseResult>?=null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total_record)
        // Presence flag, then size, then each item's fields
        val list = this.list
        // A null list writes only 0, while an empty list writes 1 then 0, so null and empty stay
        // distinct after reading.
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

    companion object CREATOR : Parcelable.Creator<BonusBrandProductData> {
        override fun createFromParcel(parcel: Parcel): BonusBrandProductData {
            val totalRecord = parcel.readString()!!
            val list = if (parcel.readInt() == 0) {
                null
            } else {
                // Example: two rows give 1, then 2, then the rows' fields, so this loop calls the
                // row creator twice; each call must take exactly what one writeToParcel wrote, or
                // every later read shifts.
                val size = parcel.readInt()
                val items = ArrayList<BonusBrandProductResponseResult>(size)
                for (i in 0 until size) {
                    items.add(BonusBrandProductResponseResult.createFromParcel(parcel))
                }
                items
            }
            return BonusBrandProductData(totalRecord, list)
        }

        override fun newArray(size: Int): Array<BonusBrandProductData?> {
            return arrayOfNulls(size)
        }
    }
}
