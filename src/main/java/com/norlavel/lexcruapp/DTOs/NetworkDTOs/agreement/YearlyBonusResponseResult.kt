/*
 * Describes one yearly bonus entry by applyto, product name and product brand, which Gson reads
 * from the annotated keys. It is parceled as three strings in declaration order.
 * YearlyBonusResponse writes and reads a list of these inline within its own parcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YearlyBonusResponseResult(
    @SerializedName("applyto")
    var applyto: String,

    @SerializedName("product_name")
    var product_name: String,

    @SerializedName("product_brand")
    var product_brand: String
) : Parcelable {
    /**
     * Every read is asserted non-null, so a null string throws, and the read order must match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyto)
        parcel.writeString(product_name)
        parcel.writeString(product_brand)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearlyBonusResponseResult> {
        override fun createFromParcel(parcel: Parcel): YearlyBonusResponseResult {
            return YearlyBonusResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<YearlyBonusResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
