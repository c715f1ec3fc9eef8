package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by their serialized names. Parcelable lets the record be passed between
 * Android components.
 */
data class ReplacementTransferOutwardResult(
    @SerializedName("date")
    var date: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("productname")
    var productname: String,
    @SerializedName("quantity")
    var quantity: String
) : Parcelable {
    /**
     * Reads must follow the exact order used in writeToParcel. A null string in the parcel throws
     * NullPointerException through !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    /**
     * This order defines the parcel layout that the constructor reads back.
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
