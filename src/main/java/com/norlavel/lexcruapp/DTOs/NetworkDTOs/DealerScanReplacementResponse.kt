/*
 * Wraps a message, an integer status and an optional list of brand results decoded by Gson, and
 * flattens it into a Parcel. The list is written as a presence flag, a count and then each
 * element's own parcel data, and createFromParcel walks the same layout in the same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.AgreementBrandResponseResult

data class DealerScanReplacementResponse (
        @SerializedName("message") var message:String,
        @SerializedName("status") var status:Int,
        @SerializedName("response") var response:List<AgreementBrandResponseResult>?=null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag, then size and items
        val response = this.response
        // A null list writes only 0, while an empty list writes 1 then 0, so the reader restores
        // null and empty as distinct values.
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

    companion object CREATOR : Parcelable.Creator<DealerScanReplacementResponse> {
        override fun createFromParcel(parcel: Parcel): DealerScanReplacementResponse {
            val message = parcel.readString()!!
            val status = parcel.readInt()
            val response: ArrayList<AgreementBrandResponseResult>?
            if (parcel.readInt() == 0) {
                response = null
            } else {
                val size = parcel.readInt()
                response = ArrayList(size)
                for (i in 0 until size) {
                    // Each element must consume exactly what its own writeToParcel produced; for a
                    // count of 2, two element records are read back to back from the current
                    // position.
                    response.add(AgreementBrandResponseResult.CREATOR.createFromParcel(parcel))
                }
            }
            return DealerScanReplacementResponse(message, status, response)
        }

        override fun newArray(size: Int): Array<DealerScanReplacementResponse?> {
            return arrayOfNulls(size)
        }
    }
}
