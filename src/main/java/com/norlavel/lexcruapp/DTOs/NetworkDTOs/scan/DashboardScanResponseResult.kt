/*
 * Holds a scan result that may carry a list of non-bulk results, a list of bulk results, or
 * neither, filled by Gson from the JSON keys named in SerializedName. It is passed between
 * components as a Parcel. writeToParcel writes the string first, then each list in a fixed order,
 * and the parcel constructor reads them back in that same order, handing each item to its own
 * type's CREATOR.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DashboardScanResponseResult(
    @SerializedName("bulkscan")
    var bulkscan: String,
    @SerializedName("nonbulkscanarr")
    var nonbulkscanarr: List<NonBulkScanResponseResult>? = null,
    @SerializedName("bulkscanarr")
    var bulkscanarr: List<BulkScanResponseResult>? = null
) : Parcelable {
    // Each list is stored as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each item consumes its own fields from the shared parcel, so items must be read one
            // after another in the order they were written.
            NonBulkScanResponseResult.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            BulkScanResponseResult.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bulkscan)
        val nonbulkscanarr = this.nonbulkscanarr
        // A null list writes only the 0 flag, while an empty list writes 1 and then size 0, so
        // null and empty stay distinct after a round trip.
        if (nonbulkscanarr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(nonbulkscanarr.size)
            for (result in nonbulkscanarr) {
                result.writeToParcel(parcel, flags)
            }
        }
        val bulkscanarr = this.bulkscanarr
        if (bulkscanarr == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bulkscanarr.size)
            for (result in bulkscanarr) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardScanResponseResult> {
        override fun createFromParcel(parcel: Parcel): DashboardScanResponseResult {
            return DashboardScanResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<DashboardScanResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
