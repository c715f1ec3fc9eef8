/*
 * Holds one named place with its latitude and longitude kept as strings, as read from JSON, and
 * copies the three strings into and out of a Parcel in name, latitude, longitude order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GoogleMapResponseResult(
    @SerializedName("name") var name: String,
    @SerializedName("latitude") var latitude: String,
    @SerializedName("longitude") var longitude: String
) : Parcelable{

    /**
     * GoogleMapResponse calls this inline for each list item, so these three writes must stay
     * matched to the three reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(latitude)
        parcel.writeString(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GoogleMapResponseResult> {
        override fun createFromParcel(parcel: Parcel): GoogleMapResponseResult {
            return GoogleMapResponseResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<GoogleMapResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
