/*
 * Groups the transfer rows and report rows of one history entry, decoded by Gson and parcelled as
 * two optional lists. transferarr is written before reportsarr, matching the constructor's read
 * order. Items carry no length prefix of their own, so any change to either item's layout shifts
 * every value that follows it.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TrasnferOutwardResponseData(
    @SerializedName("transferarr")
    var transferarr : List<TransferArrData>? = null,
    @SerializedName("reportsarr")
    var reportsarr : List<ReportArrData>? = null
    ) : Parcelable {
    // Each list is stored as a presence flag, then its size, then the items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { TransferArrData.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { ReportArrData.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (transferarr == null) { parcel.writeInt(0) }
        else { parcel.writeInt(1); parcel.writeInt(transferarr!!.size); for (i: TransferArrData in transferarr!!) { i.writeToParcel(parcel, flags) } }
        // This must come after all the transfer items, because the constructor reads the
        // reportsarr flag only after it has consumed every transfer item.
        if (reportsarr == null) { parcel.writeInt(0) }
        else { parcel.writeInt(1); parcel.writeInt(reportsarr!!.size); for (i: ReportArrData in reportsarr!!) { i.writeToParcel(parcel, flags) } }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TrasnferOutwardResponseData> {
        override fun createFromParcel(parcel: Parcel): TrasnferOutwardResponseData {
            return TrasnferOutwardResponseData(parcel)
        }

        override fun newArray(size: Int): Array<TrasnferOutwardResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
