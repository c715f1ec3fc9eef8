/*
 * Wraps a scan history reply for Gson parsing and Parcel transfer: message text, an integer
 * status, and an optional result. The nested result is written through its own writeToParcel and
 * read back through its CREATOR, after a flag that records whether it was present.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScanHistoryResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: ScanHistoryResponseResult? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag, then the nested object written in place
        val result = response
        if (result == null) {
            parcel.writeInt(0)
        } else {
            // Flag 1 tells the reader that a nested object follows. Flag 0 means nothing more was
            // written for it.
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ScanHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): ScanHistoryResponse {
            return ScanHistoryResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ScanHistoryResponseResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ScanHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
