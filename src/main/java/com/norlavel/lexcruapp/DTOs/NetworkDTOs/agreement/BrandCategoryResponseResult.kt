/*
 * Holds one brand-and-category entry that Gson fills from the annotated JSON keys, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes five strings, then a
 * count and each required-points item, then a count and each selected-bonus item. The Parcel
 * constructor reads them back in that same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandCategoryResponseResult(
    @SerializedName("selectedflag") var selectedflag: String,
    @SerializedName("applyto") var applyto: String,
    @SerializedName("scan_category") var scan_category: String,
    @SerializedName("scan_brand") var scan_brand: String,
    @SerializedName("totalRequiredScans") var totalRequiredScans: String,
    @SerializedName("reqbonarray") var reqbonarray: List<RequiredPointsResponseResult>,
    @SerializedName("selectedarr") var selectedarr: ArrayList<SelectedBonusResponseResult>,
) : Parcelable {
    /**
     * Each read takes the next value in the parcel, so any change to the order here or in
     * writeToParcel shifts every later field. A null string fails at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        List(parcel.readInt()) { RequiredPointsResponseResult.CREATOR.createFromParcel(parcel) },
        ArrayList<SelectedBonusResponseResult>().apply {
            repeat(parcel.readInt()) { add(SelectedBonusResponseResult.CREATOR.createFromParcel(parcel)) }
        }
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selectedflag)
        parcel.writeString(applyto)
        parcel.writeString(scan_category)
        parcel.writeString(scan_brand)
        parcel.writeString(totalRequiredScans)
        // Nested items are written inline with no type tag, so the count must come first. For
        // example, two required-points entries write the int 2 and then two strings.
        parcel.writeInt(reqbonarray.size)
        for (result in reqbonarray) {
            result.writeToParcel(parcel, flags)
        }
        parcel.writeInt(selectedarr.size)
        for (result in selectedarr) {
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandCategoryResponseResult> {
        override fun createFromParcel(parcel: Parcel): BrandCategoryResponseResult {
            return BrandCategoryResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<BrandCategoryResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
