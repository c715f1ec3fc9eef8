/*
 * Wraps a yearly-bonus reply that Gson fills from the annotated keys: a message, a numeric status
 * and an optional list of YearlyBonusResponseResult items. writeToParcel emits message, status and
 * then the list, and the Parcel constructor reads them in that exact order. Each item is written
 * and read through YearlyBonusResponseResult's own writer and CREATOR.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YearlyBonusResponse(
    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: Int,

    @SerializedName("response")
    var response: List<YearlyBonusResponseResult>? = null
) : Parcelable {

    // The list is preceded by a presence flag (0 = null) and then its size
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { YearlyBonusResponseResult.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Copied to a local because a mutable property cannot be smart-cast after the null check.
        val response = this.response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            // Two items write 1, then 2, then each item's three strings; an empty list writes 1, 0
            // and reads back as an empty list, not null.
            parcel.writeInt(1)
            parcel.writeInt(response.size)
            for (result in response) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearlyBonusResponse> {
        override fun createFromParcel(parcel: Parcel): YearlyBonusResponse {
            return YearlyBonusResponse(parcel)
        }

        override fun newArray(size: Int): Array<YearlyBonusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
