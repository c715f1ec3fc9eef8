/*
 * Holds one outward transfer row of five string fields. It is parcelled as five strings in
 * declaration order, and ReplacementTransferOutwardData writes and reads each row of its list
 * through these methods.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementTransferOutwardResult (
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
     * CREATOR uses this constructor. It reads the five strings in write order and turns any null
     * into an empty string rather than throwing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
        parcel.readString()?:"",
    ) {
    }

    /**
     * The write order must mirror the constructor's read order, because swapping two writes would
     * silently swap those fields on the receiving side.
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

    companion object CREATOR : Parcelable.Creator<ReplacementTransferOutwardResult> {
        override fun createFromParcel(parcel: Parcel): ReplacementTransferOutwardResult {
            return ReplacementTransferOutwardResult(parcel)
        }

        override fun newArray(size: Int): Array<ReplacementTransferOutwardResult?> {
            return arrayOfNulls(size)
        }
    }
}
