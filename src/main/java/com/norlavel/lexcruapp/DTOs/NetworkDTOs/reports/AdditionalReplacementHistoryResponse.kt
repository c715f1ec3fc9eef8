/*
 * Wraps a reply's message, status code and optional result so it can be passed through an Android
 * Parcel. A null result is encoded as a single int flag. Otherwise the result's fields are written
 * inline in the same parcel, and the constructor hands them to the result's own CREATOR.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalReplacementHistoryResponse (
                                                    @SerializedName("message") var message: String,
                                                    @SerializedName("status") var status: Int,
                                                    @SerializedName("response") var response: AdditionalReplacementHistoryResponseResult? = null
                                                ) : Parcelable
{
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        // presence flag, then the nested object's own fields
        if (parcel.readInt() == 0) null else AdditionalReplacementHistoryResponseResult.CREATOR.createFromParcel(parcel)
    ) {
    }

    // Order is message, status, presence flag, then nested fields. For example, a null response
    // writes a string, an int and a 0, and the reader stops after that 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // The local copy lets the compiler smart-cast the mutable property to non-null in the else
        // branch.
        val response = this.response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing inline stores no class name, so the reader must call the exact nested
            // CREATOR, as the constructor does.
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalReplacementHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): AdditionalReplacementHistoryResponse {
            return AdditionalReplacementHistoryResponse(parcel)
        }

        override fun newArray(size: Int): Array<AdditionalReplacementHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
