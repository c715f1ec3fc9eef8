/*
 * Wraps a total_record string and an optional list of BonusPointResponseResult entries as
 * Gson-mapped, parcelable data. The list goes into the Parcel as a flag, a count and the entries
 * back to back, and the constructor reads them in that exact order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BonusPointData(
        @SerializedName("total_record")var total_record:String,
        @SerializedName("list") var list: List<BonusPointResponseResult>? = null): Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                BonusPointResponseResult.CREATOR.createFromParcel(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total_record)
        // Presence flag, then the size and each item
        val items = list
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                // Entries are written with no class tag, so the reader must use
                // BonusPointResponseResult.CREATOR; an empty list writes 1 then 0 and reads back
                // as an empty list, not null.
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusPointData> {
        override fun createFromParcel(parcel: Parcel): BonusPointData {
            return BonusPointData(parcel)
        }

        override fun newArray(size: Int): Array<BonusPointData?> {
            return arrayOfNulls(size)
        }

    }
}
