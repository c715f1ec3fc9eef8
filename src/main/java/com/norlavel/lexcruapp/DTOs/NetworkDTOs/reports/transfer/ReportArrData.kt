/*
 * Holds one report row that Gson decodes from the JSON keys named in the annotations, and lets it
 * pass between Android components as a Parcelable. writeToParcel writes the six strings in
 * declaration order, and the Parcel constructor reads them back in that same order. Because of
 * this, the two must always change together.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReportArrData(
    @SerializedName("date")
    var date : String,
    @SerializedName("productname")
    var productname : String,
    @SerializedName("quantity")
    var quantity : String,
    @SerializedName("name")
    var name : String,
    @SerializedName("mobile")
    var mobile : String,
    @SerializedName("remarks")
    var remarks : String
) : Parcelable {
    /**
     * Fields are read by position only. Reordering these reads without changing writeToParcel to
     * match would silently swap values; for example, date would receive the productname string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeString(productname)
        parcel.writeString(quantity)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportArrData> {
        override fun createFromParcel(parcel: Parcel): ReportArrData {
            return ReportArrData(parcel)
        }

        override fun newArray(size: Int): Array<ReportArrData?> {
            return arrayOfNulls(size)
        }
    }
}
