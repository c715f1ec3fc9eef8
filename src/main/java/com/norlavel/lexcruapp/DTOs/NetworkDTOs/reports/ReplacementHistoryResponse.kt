/*
 * Holds a JSON reply of a message, a status code and an optional nested result, with Gson mapping
 * each field by its serialized name. It also flattens the object into an Android Parcel and
 * rebuilds it, so it can pass between components.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementHistoryResponse (
    @SerializedName("message") var message : String,
    @SerializedName("status") var status : Int,
    @SerializedName("response") var response : ReplacementHistoryResponseResult? = null
): Parcelable {
    /**
     * Returns 0 because the object holds no file descriptors or other special contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // A 0 or 1 marker comes before the nested result, so the reader knows whether any result
        // fields follow. createFromParcel checks the same marker before reading the result.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The result is written inline with no class name, so the reader must call its
            // createFromParcel at exactly this position.
            response?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ReplacementHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): ReplacementHistoryResponse {
            // Reads follow the write order: message, then status, then the marker. A null message
            // coming back from the parcel makes the !! throw.
            var message = parcel.readString()!!
            var status = parcel.readInt()
            var response = if (parcel.readInt() == 0) null else ReplacementHistoryResponseResult.createFromParcel(parcel)
            return ReplacementHistoryResponse(message,status,response)
        }

        override fun newArray(size: Int): Array<ReplacementHistoryResponse?> {
            return arrayOfNulls(size)
        }


    }
}
