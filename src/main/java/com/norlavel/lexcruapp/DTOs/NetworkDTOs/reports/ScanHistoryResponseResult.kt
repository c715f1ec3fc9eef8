/*
 * Holds the scan history payload: a record count and an optional list of entries, mapped from JSON
 * by Gson and passed through Parcels. writeToParcel writes the count, a presence flag, the list
 * size and then each entry in place. createFromParcel mirrors that order exactly. The count is
 * carried separately from the list and is never compared with its size.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScanHistoryResponseResult(
    @SerializedName("total_record")
    var total_record: Int,
    @SerializedName("scan_history")
    var scan_history: List<ScanHistoryResult>? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        // Presence flag, then size and the items written in place
        val list = scan_history
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Three entries write 1, then 3, then the three entries. An empty list writes 1 then 0
            // and reads back as an empty list, not null.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ScanHistoryResponseResult> {
        override fun createFromParcel(parcel: Parcel): ScanHistoryResponseResult {
            val totalRecord = parcel.readInt()
            val scanHistory = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is presized to the written count, and each entry then consumes its own
                // fields from the shared parcel position.
                val list = ArrayList<ScanHistoryResult>(size)
                repeat(size) {
                    list.add(ScanHistoryResult.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return ScanHistoryResponseResult(totalRecord, scanHistory)
        }

        override fun newArray(size: Int): Array<ScanHistoryResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
