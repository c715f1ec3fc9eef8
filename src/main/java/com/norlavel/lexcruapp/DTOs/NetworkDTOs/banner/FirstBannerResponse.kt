/*
 * Describes one entry of the first banner list, holding its id, title, image URL, redirect URL and
 * remarks as strings. It is Parcelable so that BannerResponseResult can write it into a Parcel and
 * read it back out.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FirstBannerResponse(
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
) :Parcelable{
    /**
     * Reads the five strings in the order writeToParcel writes them. A null string in the parcel
     * makes the !! throw a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The field order here is the layout that the Parcel constructor relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(banner_title)
        parcel.writeString(image_url)
        parcel.writeString(redirect_url)
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FirstBannerResponse> {
        override fun createFromParcel(parcel: Parcel): FirstBannerResponse {
            return FirstBannerResponse(parcel)
        }

        override fun newArray(size: Int): Array<FirstBannerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
