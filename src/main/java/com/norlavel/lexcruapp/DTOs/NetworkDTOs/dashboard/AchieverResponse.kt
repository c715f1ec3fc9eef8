/*
 * Holds a message, a status code and an optional list of AchieverResponseResult items, with Gson
 * filling each property from the JSON key named in its SerializedName, and lets the whole tree
 * travel through an Android Parcel. writeToParcel writes the fields in a fixed order and
 * createFromParcel reads them back in that same order. Each list item is handed to
 * AchieverResponseResult, so the nested layouts must stay in step.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AchieverResponse(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Int,
    @SerializedName("response") var response: List<AchieverResponseResult>? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag, then size and items
        val results = response
        // A null list writes only the flag 0, while a list of two items writes 1, then 2, then
        // both items.
        if (results == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(results.size)
            for (result in results) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchieverResponse> {
        override fun createFromParcel(parcel: Parcel): AchieverResponse {
            // A null string at this position makes the !! throw.
            val message = parcel.readString()!!
            val status = parcel.readInt()
            // The flag is read first so that a 0 gives back null rather than an empty list, which
            // keeps null and empty apart after the round trip.
            val response: List<AchieverResponseResult>? = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<AchieverResponseResult>(size)
                var i = 0
                while (i != size) {
                    list.add(AchieverResponseResult.CREATOR.createFromParcel(parcel))
                    i++
                }
                list
            }
            return AchieverResponse(message, status, response)
        }

        override fun newArray(size: Int): Array<AchieverResponse?> {
            return arrayOfNulls(size)
        }
    }
}
