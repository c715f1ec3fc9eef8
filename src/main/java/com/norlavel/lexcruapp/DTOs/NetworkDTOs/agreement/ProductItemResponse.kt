/*
 * Wraps a JSON reply holding a message, a status and an optional list of product items, for use
 * with Gson and Parcelable. The parcel holds the string, the int and a presence flag. When the
 * flag is 1, the list size follows, then each item written inline by that item's own
 * writeToParcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductItemResponse(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Int,
    @SerializedName("response") var response: List<ProductItemResponseResult>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { ProductItemResponseResult.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null below.
        val response = this.response
        if (response == null) {
            // An empty list still writes 1 and then 0, so it comes back empty rather than null.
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

    companion object CREATOR : Parcelable.Creator<ProductItemResponse> {
        override fun createFromParcel(parcel: Parcel): ProductItemResponse {
            return ProductItemResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductItemResponse?> {
            return arrayOfNulls(size)
        }
    }
}
