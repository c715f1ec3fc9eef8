/*
 * One product in a warranty-check reply: a product name, an optional company warranty block and an
 * optional list of dealer entries, which Gson maps from productname, companywarranty and
 * dealerarr. CheckWarrentyResponse writes these items, and CREATOR reads them back. Each optional
 * part is preceded by a 1 or 0 presence marker so that null survives the round trip.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckWarrentyResponseResult(
        @SerializedName("productname")
        var productname: String,
        @SerializedName("companywarranty")
        var companywarranty: CheckWarrentyResponseCompanyWarrenty? = null,
        @SerializedName("dealerarr")
    var dealerarr: List<CheckWarrentyDealerArray>? = null
) : Parcelable {
    /**
     * The first marker read belongs to companywarranty and the second to dealerarr; Kotlin
     * evaluates these arguments left to right, which matches writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            // A 0 marker means the value was null
            if (parcel.readInt() == 0) null
            else CheckWarrentyResponseCompanyWarrenty.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null
            else List(parcel.readInt()) { CheckWarrentyDealerArray.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productname)
        val warranty = this.companywarranty
        if (warranty == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            warranty.writeToParcel(parcel, flags)
        }
        // A present dealer list writes 1, its size and then each entry, so three dealers give 1, 3
        // and three entries; a null list writes only 0.
        val list = this.dealerarr
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (array in list) {
                array.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckWarrentyResponseResult> {
        override fun createFromParcel(parcel: Parcel): CheckWarrentyResponseResult {
            return CheckWarrentyResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<CheckWarrentyResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
