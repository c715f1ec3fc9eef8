/*
 * Holds the count and list of outward transfer records. The list is read from the same JSON key as
 * the inward data class, and Gson maps it through the SerializedName annotations. It is parcelled
 * as the record count, a 0/1 list flag, then the size and each ReplacementTransferOutwardResult,
 * and CREATOR reads these back in exactly that order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementTransferOutwardData (
    @SerializedName("total_record")
    var total_record: Int,
    @SerializedName("dealer_pending_inward_list")
    var dealer_pending_inward_list: List<ReplacementTransferOutwardResult>? = null,
    ) : Parcelable  {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        // presence flag, then size and items
        val list = dealer_pending_inward_list
        // A null list writes only the 0 flag. An empty list writes 1 and size 0, so null and empty
        // both survive the round trip as they were.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (result in list) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplacementTransferOutwardData> {
        override fun createFromParcel(parcel: Parcel): ReplacementTransferOutwardData {
            val totalRecord = parcel.readInt()
            var list: ArrayList<ReplacementTransferOutwardResult>? = null
            // A non-zero flag means a size and that many rows follow. For example, flag 1 and size
            // 3 read three rows in their original order.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(ReplacementTransferOutwardResult.CREATOR.createFromParcel(parcel))
                }
            }
            return ReplacementTransferOutwardData(totalRecord, list)
        }

        override fun newArray(size: Int): Array<ReplacementTransferOutwardData?> {
            return arrayOfNulls(size)
        }
    }
}
