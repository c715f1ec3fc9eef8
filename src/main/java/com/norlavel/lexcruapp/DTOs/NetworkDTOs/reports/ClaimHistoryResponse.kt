/*
 * Wraps a claim history reply: a message, a status code and an optional result, mapped from JSON
 * by Gson and Parcelable for passing between Android components. Parceling writes message, status,
 * a 0/1 presence marker and, when present, the nested result, which the constructor reads back in
 * that order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClaimHistoryResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: ClaimHistoryResponseResult? = null
) :Parcelable{
    /**
     * The nested result is read with no size prefix, since its own constructor consumes exactly
     * what its writeToParcel produced.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ClaimHistoryResponseResult.createFromParcel(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(message)
            writeInt(status)
            // Null marker, then the nested result
            val result = response
            if (result == null) {
                writeInt(0)
            } else {
                writeInt(1)
                result.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): ClaimHistoryResponse {
            return ClaimHistoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<ClaimHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }

}
