/*
 * Pairs an applyto string with a product name, filled by Gson from the annotated JSON keys and
 * parceled as two strings in the order the Parcel constructor reads them.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YearlyBonusResponseData(
    @SerializedName("applyto")
    var applyto: String,

    @SerializedName("product_name")
    var product_name: String
) : Parcelable {
    /**
     * Both reads are asserted non-null, so a parcel with a null in either slot throws instead of
     * producing an object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyto)
        parcel.writeString(product_name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearlyBonusResponseData> {
        override fun createFromParcel(parcel: Parcel): YearlyBonusResponseData {
            return YearlyBonusResponseData(parcel)
        }

        override fun newArray(size: Int): Array<YearlyBonusResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
