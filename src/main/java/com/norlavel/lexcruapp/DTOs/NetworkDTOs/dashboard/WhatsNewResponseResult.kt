/*
 * Holds one entry of three strings (banner title, image URL and description) keyed for Gson by the
 * annotations, and makes it Parcelable so a parent response can write it inline.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class WhatsNewResponseResult(
    @SerializedName("banner_title")
    var banner_title: String,
    @SerializedName("image_url")
    var image_url: String,
    @SerializedName("description")
    var description: String
) : Parcelable {
    /**
     * Reads the strings in the same order writeToParcel wrote them; each !! throws if a null was
     * written at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner_title)
        parcel.writeString(image_url)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WhatsNewResponseResult> {
        override fun createFromParcel(parcel: Parcel): WhatsNewResponseResult {
            return WhatsNewResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<WhatsNewResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
