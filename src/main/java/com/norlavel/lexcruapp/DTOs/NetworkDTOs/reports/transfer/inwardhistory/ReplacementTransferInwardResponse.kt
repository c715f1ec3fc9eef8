/*
 * Wraps the server's message, status code and optional inward data. It flattens them into a Parcel
 * in a fixed order (message, status, presence flag, then the nested data), and CREATOR reads them
 * back in that same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementTransferInwardResponse (
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: ReplacementTransferInwardData? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // presence flag, then the nested data
        val data = response
        // The nested data follows only when the flag is 1, so the reader must check the flag
        // before handing the parcel to ReplacementTransferInwardData.CREATOR.
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplacementTransferInwardResponse> {
        override fun createFromParcel(parcel: Parcel): ReplacementTransferInwardResponse {
            // Kotlin evaluates arguments left to right, which keeps the reads in write order. A
            // null message read throws through the !! assertion.
            return ReplacementTransferInwardResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ReplacementTransferInwardData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ReplacementTransferInwardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
