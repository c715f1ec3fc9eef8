/*
 * Holds one inward transfer row of five string fields, with quantity kept as text too. It is
 * parcelled as five strings in declaration order, and ReplacementTransferInwardData writes and
 * reads each list item through these methods.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementTransferInwardResult (
    @SerializedName("date")
    var date: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("productname")
    var productname: String,
    @SerializedName("quantity")
    var quantity: String,
) : Parcelable {

    /**
     * No count or flag is written here, so the reader relies on exactly five strings following in
     * this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(productname)
        parcel.writeString(quantity)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplacementTransferInwardResult> {
        override fun createFromParcel(parcel: Parcel): ReplacementTransferInwardResult {
            // Reads map by position to date, name, mobile, productname and quantity. A null string
            // at any position makes !! throw a NullPointerException.
            return ReplacementTransferInwardResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
            )
        }

        override fun newArray(size: Int): Array<ReplacementTransferInwardResult?> {
            return arrayOfNulls(size)
        }
    }
}
