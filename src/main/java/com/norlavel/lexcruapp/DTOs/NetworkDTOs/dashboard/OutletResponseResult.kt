package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * One outlet. latitude and longitude are numbers in text form; callers call toDouble() on them.
 */
data class OutletResponseResult(
        @SerializedName("company_name") var company_name: String,
        @SerializedName("mobile") var mobile: String,
        @SerializedName("address") var address: String,
        @SerializedName("image_url") var image_url: String,
        @SerializedName("latitude") var latitude: String,
        @SerializedName("longitude") var longitude: String
) : Parcelable {

    /**
     * OutletResponse writes these items back to back in its own parcel, so this field order is
     * shared with its reader.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(company_name)
        parcel.writeString(mobile)
        parcel.writeString(address)
        parcel.writeString(image_url)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OutletResponseResult> {
        override fun createFromParcel(parcel: Parcel): OutletResponseResult {
            return OutletResponseResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OutletResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
