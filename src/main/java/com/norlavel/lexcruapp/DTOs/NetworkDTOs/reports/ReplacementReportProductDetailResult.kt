/*
 * Holds three strings for one product detail row, namely an item name, remarks and a receiving
 * date, each mapped by Gson from its JSON key. writeToParcel and the Parcel constructor use the
 * same fixed order, and CREATOR rebuilds the object from a Parcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReplacementReportProductDetailResult(
        @SerializedName("item_name")
        var item_name: String,

        @SerializedName("yourremarks")
        var yourremarks: String,

        @SerializedName("receiving_date")
        var receiving_date:String
) : Parcelable {
    /**
     * Reads happen in the order item_name, yourremarks, receiving_date; any string stored as null
     * makes its !! throw while reading.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item_name)
        parcel.writeString(yourremarks)
        parcel.writeString(receiving_date)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplacementReportProductDetailResult> {
        override fun createFromParcel(parcel: Parcel): ReplacementReportProductDetailResult {
            return ReplacementReportProductDetailResult(parcel)
        }

        override fun newArray(size: Int): Array<ReplacementReportProductDetailResult?> {
            return arrayOfNulls(size)
        }
    }


}
