/*
 * Wraps a fault reply with a message, a status code and an optional list of id–name pairs, filled
 * by Gson from the keys in SerializedName and flattened to a Parcel for passing between
 * components. Reading mirrors writing: the message, then the status, then the flagged list, whose
 * items are rebuilt by FaultResponseResult's CREATOR.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FaultResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response:List< FaultResponseResult>?=null
) : Parcelable {
    // The list is stored as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            FaultResponseResult.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        val response = this.response
        // For example, a list of two items writes 1, then 2, then both items' strings, while a
        // null list writes only 0.
        if (response == null) {
            parcel.writeInt(0)
        } else {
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

    companion object CREATOR : Parcelable.Creator<FaultResponse> {
        override fun createFromParcel(parcel: Parcel): FaultResponse {
            return FaultResponse(parcel)
        }

        override fun newArray(size: Int): Array<FaultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
