/*
 * Holds one summary row of three string fields, filled by Gson from the entrydate, product and
 * warrantydays keys, and made Parcelable so rows can travel inside
 * AdditionalWarrantyHistoryResponseResult's list.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalWarrantyHistoryResult(
    @SerializedName("entrydate")
    var entrydate: String,
    @SerializedName("product")
    var product: String,
    @SerializedName("warrantydays")
    var warrantydays: String
):Parcelable {
    /**
     * Reads the three strings in the same order writeToParcel writes them. A null read fails at
     * the !! operator, so all three fields must be non-null when written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(entrydate)
            writeString(product)
            writeString(warrantydays)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalWarrantyHistoryResult> {
        override fun createFromParcel(parcel: Parcel): AdditionalWarrantyHistoryResult {
            return AdditionalWarrantyHistoryResult(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalWarrantyHistoryResult?> {
            return arrayOfNulls(size)
        }
    }

}
