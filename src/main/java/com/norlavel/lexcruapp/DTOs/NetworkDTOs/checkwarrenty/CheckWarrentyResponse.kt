/*
 * Top-level reply of a warranty check, which Gson maps from message, status and an optional
 * response list of CheckWarrentyResponseResult items. writeToParcel writes message, then status,
 * then a presence marker, and for a present list also its size and each item. The Parcel
 * constructor reads these back in exactly that order and hands each item to
 * CheckWarrentyResponseResult.CREATOR.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckWarrentyResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: List<CheckWarrentyResponseResult>? = null
) : Parcelable {
    /**
     * Kotlin evaluates constructor arguments left to right, so the presence marker is read before
     * the list size, matching the write order.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        // A 0 marker means the list was null; otherwise the size and the items follow
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { CheckWarrentyResponseResult.CREATOR.createFromParcel(parcel) }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        val list = this.response
        // Example: a two-item list writes 1, 2 and then both items; a null list writes only 0, so
        // an empty list (1, 0) stays distinct from null after the round trip.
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

    companion object CREATOR : Parcelable.Creator<CheckWarrentyResponse> {
        override fun createFromParcel(parcel: Parcel): CheckWarrentyResponse {
            return CheckWarrentyResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckWarrentyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
