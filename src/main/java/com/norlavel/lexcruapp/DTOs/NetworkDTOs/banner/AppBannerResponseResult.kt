/*
 * Holds one app banner entry that Gson fills from snake_case JSON keys, and makes it Parcelable so
 * it can pass between Android components. writeToParcel writes the four strings in declaration
 * order, and the Parcel constructor reads them back in that same order, so both must change
 * together.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AppBannerResponseResult(
    @SerializedName("banner_type")
    var banner_type: String,
    @SerializedName("bg_image")
    var bg_image: String,
    @SerializedName("fg_image")
    var fg_image: String,
    @SerializedName("f_color")
    var f_color: String,
) : Parcelable {
    /**
     * Each readString() must return a value: if a null string was written, the !! throws a
     * NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(banner_type)
        parcel.writeString(bg_image)
        parcel.writeString(fg_image)
        parcel.writeString(f_color)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppBannerResponseResult> {
        override fun createFromParcel(parcel: Parcel): AppBannerResponseResult {
            return AppBannerResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<AppBannerResponseResult?> {
            return arrayOfNulls(size)
        }
    }

}
