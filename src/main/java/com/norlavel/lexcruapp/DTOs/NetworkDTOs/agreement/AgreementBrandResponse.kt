/*
 * Models a server reply with a message, a numeric status and an optional list of brand entries,
 * filled by Gson from the matching JSON keys. writeToParcel and CREATOR.createFromParcel must use
 * the same field order: message, status, a null flag, and then, when a list is present, its size
 * followed by each entry. Each entry is written by AgreementBrandListResult.writeToParcel and read
 * back by that class's CREATOR, so both classes share this layout.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AgreementBrandResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: List<AgreementBrandListResult>? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Copied to a local so the null check can smart-cast the mutable property.
        val list = response
        // A leading 0 marks a null list, 1 is followed by the size and the items
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (result in list) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AgreementBrandResponse> {
            override fun createFromParcel(parcel: Parcel): AgreementBrandResponse {
                val message = parcel.readString()!!
                val status = parcel.readInt()
                val list: ArrayList<AgreementBrandListResult>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(AgreementBrandListResult.CREATOR.createFromParcel(parcel))
                    }
                }
                return AgreementBrandResponse(message, status, list)
            }

            override fun newArray(size: Int): Array<AgreementBrandResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
