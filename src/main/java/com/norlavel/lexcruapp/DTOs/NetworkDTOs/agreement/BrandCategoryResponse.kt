/*
 * Models a server reply with a message, a numeric status and an optional list of
 * BrandCategoryResponseResult items, filled by Gson from the matching JSON keys. It is parceled in
 * the same layout as AgreementBrandResponse: message, status, a 0/1 null flag, then the size and
 * each item. Each item is written by its own writeToParcel and read back by
 * BrandCategoryResponseResult.CREATOR. Those two must consume the same data, or every later item
 * is misread.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BrandCategoryResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: List<BrandCategoryResponseResult>? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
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
        val CREATOR = object : Parcelable.Creator<BrandCategoryResponse> {
            override fun createFromParcel(parcel: Parcel): BrandCategoryResponse {
                // The !! throws if the message was parceled as null.
                val message = parcel.readString()!!
                val status = parcel.readInt()
                val list: ArrayList<BrandCategoryResponseResult>?
                if (parcel.readInt() == 0) {
                    list = null
                } else {
                    val size = parcel.readInt()
                    list = ArrayList(size)
                    for (i in 0 until size) {
                        list.add(BrandCategoryResponseResult.CREATOR.createFromParcel(parcel))
                    }
                }
                return BrandCategoryResponse(message, status, list)
            }

            override fun newArray(size: Int): Array<BrandCategoryResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
