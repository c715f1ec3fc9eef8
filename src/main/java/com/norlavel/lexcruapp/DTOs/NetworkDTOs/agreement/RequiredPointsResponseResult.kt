/*
 * Wraps a single required_scans string that Gson takes from JSON, and parcels it as that one
 * string.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class RequiredPointsResponseResult(
        @SerializedName("required_scans") var required_scans: String,
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!
    ) {
    }

    /**
     * This one string is the whole parcel form, and BrandCategoryResponseResult writes it inline
     * after its count. Adding a field here changes that layout as well.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(required_scans)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RequiredPointsResponseResult> {
        override fun createFromParcel(parcel: Parcel): RequiredPointsResponseResult {
            return RequiredPointsResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<RequiredPointsResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
