/*
 * Describes a banner with the same fields as the second banner type plus a description string,
 * mapped from JSON by Gson and parcelled as six strings in declaration order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ThirdBannerResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("banner_title")
    var banner_title: String,
    @SerializedName("image_url")
    var image_url: String,
    @SerializedName("redirect_url")
    var redirect_url: String,
    @SerializedName("remarks")
    var remarks: String,
    @SerializedName("description")
    var description: String
) : Parcelable {
    /**
     * Each readString consumes the next slot, so the sixth read yields description only while
     * writeToParcel keeps it last; a null slot fails the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(banner_title)
        parcel.writeString(image_url)
        parcel.writeString(redirect_url)
        parcel.writeString(remarks)
        // A new field must go at the same position on both sides, or every later value shifts.
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android locates this object by the CREATOR name to rebuild instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<ThirdBannerResponse> {
        override fun createFromParcel(parcel: Parcel): ThirdBannerResponse {
            return ThirdBannerResponse(parcel)
        }

        override fun newArray(size: Int): Array<ThirdBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
