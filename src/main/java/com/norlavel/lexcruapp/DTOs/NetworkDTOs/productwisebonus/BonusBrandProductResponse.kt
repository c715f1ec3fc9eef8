/*
 * Wraps a product bonus reply, message, status and an optional BonusBrandProductData page, for
 * Gson parsing and Parcel transfer; writing and reading walk the same field order and nest into
 * the page's own parcel methods.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BonusBrandProductResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: BonusBrandProductData?=null
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag followed by the nested object's fields
        val response = this.response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusBrandProductResponse> {
        override fun createFromParcel(parcel: Parcel): BonusBrandProductResponse {
            // The flag int is read between status and the page; 0 means no page was written, so
            // nothing more is read and response stays null.
            return BonusBrandProductResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else BonusBrandProductData.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<BonusBrandProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
