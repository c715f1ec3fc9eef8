/*
 * Carries one brand and product entry from a JSON bonus reply, mapped by Gson through the
 * SerializedName keys, and lets it pass between Android components as a Parcel. writeToParcel and
 * the Parcel constructor must keep the same order: three strings, a presence flag for newlist,
 * then its size and each nested detail record written inline.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BonusBrandProductResponseResult(
        @SerializedName("brand")var brand:String,
        @SerializedName("applyto")var applyto:String,
        @SerializedName("product_name")var product_name:String,
        @SerializedName("newlist") var newlist: List<BonusPointDetailResponseResult>? = null): Parcelable{
    /**
     * Reads in write order: the flag first, then List() reads the size once and runs the lambda
     * that many times, so a two-item list uses 1, 2, then two detail records.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else List(parcel.readInt()) {
                BonusPointDetailResponseResult.CREATOR.createFromParcel(parcel)
            }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
        parcel.writeString(applyto)
        parcel.writeString(product_name)
        // Presence flag, then the size and each item
        val items = newlist
        if (items == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for (item in items) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusBrandProductResponseResult> {
        override fun createFromParcel(parcel: Parcel): BonusBrandProductResponseResult {
            return BonusBrandProductResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<BonusBrandProductResponseResult?> {
            return arrayOfNulls(size)
        }

    }
}
