/*
 * Carries the dashboard scan reply (a message, a status code and an optional result list) read by
 * Gson and made Parcelable. writeToParcel writes the message, the status, a null marker, then the
 * size and each item, and the Parcel constructor reads them back in that order. Items are rebuilt
 * through DashboardScanResponseResult.CREATOR, so this layout must match that class's own read and
 * write.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DashBoardScanResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: List<DashboardScanResponseResult>? = null
)  : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        // A leading 0 marks a null list; otherwise the size follows, then the items
        if (parcel.readInt() == 0) {
            null
        } else {
            // Example: an empty list is written as 1 then 0, so size is 0 and the result is an
            // empty list, not null.
            val size = parcel.readInt()
            val list = ArrayList<DashboardScanResponseResult>(size)
            repeat(size) {
                list.add(DashboardScanResponseResult.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Copying the var into a local val lets the null check smart-cast it for the loop below.
        val response = this.response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(response.size)
            for (result in response) {
                // Items follow one another with no marker for each item, so the reader depends on
                // each item consuming exactly what it wrote.
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashBoardScanResponse> {
        override fun createFromParcel(parcel: Parcel): DashBoardScanResponse {
            return DashBoardScanResponse(parcel)
        }

        override fun newArray(size: Int): Array<DashBoardScanResponse?> {
            return arrayOfNulls(size)
        }
    }
}
