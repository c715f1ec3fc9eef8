/*
 * Holds a reply with a message, an integer status and an optional list of place results, as parsed
 * from JSON, and copies it into and out of an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: message, status, a presence marker,
 * then the list.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class GoogleMapResponse(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Int,
    @SerializedName("response") var response: List<GoogleMapResponseResult>? = null
): Parcelable{

    /**
     * Nested results are written inline through their own writeToParcel, so a two-item list adds
     * the ints 1 and 2, then six strings.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // A 0/1 marker tells whether the list is present, followed by its size and items
        val response = this.response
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

    companion object CREATOR : Parcelable.Creator<GoogleMapResponse> {
        override fun createFromParcel(parcel: Parcel): GoogleMapResponse {
            // Reads follow the exact write order; the !! throws if the stored message comes back
            // null.
            val message = parcel.readString()!!
            val status = parcel.readInt()
            val response: ArrayList<GoogleMapResponseResult>?
            if (parcel.readInt() == 0) {
                response = null
            } else {
                val size = parcel.readInt()
                response = ArrayList(size)
                for (i in 0 until size) {
                    // The nested creator consumes exactly the three strings that each result's
                    // writeToParcel wrote, keeping the later items aligned.
                    response.add(GoogleMapResponseResult.CREATOR.createFromParcel(parcel))
                }
            }
            return GoogleMapResponse(message, status, response)
        }

        override fun newArray(size: Int): Array<GoogleMapResponse?> {
            return arrayOfNulls(size)
        }
    }
}
