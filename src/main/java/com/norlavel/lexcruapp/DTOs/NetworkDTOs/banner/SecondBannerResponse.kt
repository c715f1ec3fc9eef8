/*
 * Describes one banner, with its id, title, image and redirect URLs and remarks, read from JSON
 * through Gson key names and passed between Android components as a Parcelable.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SecondBannerResponse(
    @SerializedName("id")
    var id: String,
    @SerializedName("banner_title")
    var banner_title: String,
    @SerializedName("image_url")
    var image_url: String,
    @SerializedName("redirect_url")
    var redirect_url: String,
    @SerializedName("remarks")
    var remarks: String
) : Parcelable {
    /**
     * Reads the five strings in the order writeToParcel writes them; each !! throws if a slot
     * holds a null string, and reordering either side moves values into the wrong fields without
     * any error.
     */
    constructor(parcel: Parcel) : this(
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
    }

    /**
     * Zero means no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SecondBannerResponse> {
        override fun createFromParcel(parcel: Parcel): SecondBannerResponse {
            return SecondBannerResponse(parcel)
        }

        override fun newArray(size: Int): Array<SecondBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
