/*
 * Wraps the server's message, status code and optional outward data for a Parcel. It writes
 * message, status, a presence flag and then the nested data, and CREATOR reads them back in that
 * same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer.inwardhistory

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementTransferOutwardResponse (
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: ReplacementTransferOutwardData? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // presence flag, then the nested data
        val data = response
        // The nested data is written only after a 1 flag, so
        // ReplacementTransferOutwardData.CREATOR is called only when something follows.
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

    companion object CREATOR : Parcelable.Creator<ReplacementTransferOutwardResponse> {
        override fun createFromParcel(parcel: Parcel): ReplacementTransferOutwardResponse {
            // Left-to-right argument evaluation keeps the reads in write order. A null message
            // makes !! throw.
            return ReplacementTransferOutwardResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ReplacementTransferOutwardData.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<ReplacementTransferOutwardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
