/*
 * Carries a message, an integer status and an optional list of WhatsNewResponseResult entries,
 * with Gson field names given by the annotations, and flattens them into an Android Parcel.
 * writeToParcel and the Parcel constructor must agree on order: message, status, then a list flag,
 * the size and each item's own fields.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WhatsNewResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: List<WhatsNewResponseResult>? = null

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            WhatsNewResponseResult.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    /**
     * For a two-item list this writes message, status, 1, 2, then each item's three strings; a
     * null list writes only the 0 after status.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(response!!.size)
            for (item in response!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhatsNewResponse> {
        override fun createFromParcel(parcel: Parcel): WhatsNewResponse {
            return WhatsNewResponse(parcel)
        }

        override fun newArray(size: Int): Array<WhatsNewResponse?> {
            return arrayOfNulls(size)
        }
    }
}
