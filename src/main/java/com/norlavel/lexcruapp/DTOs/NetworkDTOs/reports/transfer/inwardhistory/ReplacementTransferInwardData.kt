/*
 * Holds the count and list of inward transfer records from a JSON reply, which Gson maps through
 * the SerializedName keys, and lets them travel inside an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must use the same order: the record count, a 0/1 flag for the list,
 * then the size and each ReplacementTransferInwardResult in turn.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementTransferInwardData (
    @SerializedName("total_record")
    var total_record: Int,
    @SerializedName("dealer_pending_inward_list")
    var dealer_pending_inward_list: List<ReplacementTransferInwardResult>? = null,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        // presence flag, then size and items
        val list = dealer_pending_inward_list
        // A null list writes only the 0 flag and comes back as null. An empty list writes 1 and
        // then size 0, so it comes back as an empty list, not null.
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

    companion object CREATOR : Parcelable.Creator<ReplacementTransferInwardData> {
        override fun createFromParcel(parcel: Parcel): ReplacementTransferInwardData {
            val totalRecord = parcel.readInt()
            var list: ArrayList<ReplacementTransferInwardResult>? = null
            // Any non-zero flag means a size follows. For example, flag 1 and size 2 read two
            // results back in their original list order.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(ReplacementTransferInwardResult.CREATOR.createFromParcel(parcel))
                }
            }
            return ReplacementTransferInwardData(totalRecord, list)
        }

        override fun newArray(size: Int): Array<ReplacementTransferInwardData?> {
            return arrayOfNulls(size)
        }
    }
}
