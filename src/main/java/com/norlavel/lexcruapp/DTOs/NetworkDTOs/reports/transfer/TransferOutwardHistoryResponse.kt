/*
 * Wraps a transfer-outward history reply that Gson decodes: a message, a status code and an
 * optional list of response items. It is parcelled so it can pass between components. Each item is
 * written by its own writeToParcel and rebuilt through that item type's CREATOR, so the item
 * format is nested inside this one.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransferOutwardHistoryResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: List<TrasnferOutwardResponseData>? = null):Parcelable {
    // The list is stored as a presence flag, then its size, then the items
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { TrasnferOutwardResponseData.CREATOR.createFromParcel(parcel) }) {
    }

    /**
     * A null list writes only 0. An empty list writes 1 then 0 and reads back as an empty list
     * rather than null, so null and empty stay distinct. Two items write 1, 2, then each item's
     * fields inline.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        if(response == null) { parcel.writeInt(0) }
        else {
            parcel.writeInt(1)
            parcel.writeInt(response!!.size)
            for(i:TrasnferOutwardResponseData in response!!) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferOutwardHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): TransferOutwardHistoryResponse {
            return TransferOutwardHistoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<TransferOutwardHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }

}
