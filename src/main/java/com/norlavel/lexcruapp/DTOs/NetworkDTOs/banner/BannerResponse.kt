/*
 * Wraps the banner endpoint's reply, holding a message, an integer status and an optional nested
 * BannerResponseResult, and makes it Parcelable so it can pass between Android components.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: BannerResponseResult? = null
):Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        if (parcel.readInt() == 0) null else BannerResponseResult(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // The flag comes before the nested object so the reader can tell an absent result from a
        // present one.
        if (response == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            response!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerResponse> {
        override fun createFromParcel(parcel: Parcel): BannerResponse {
            return BannerResponse(parcel)
        }

        override fun newArray(size: Int): Array<BannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
