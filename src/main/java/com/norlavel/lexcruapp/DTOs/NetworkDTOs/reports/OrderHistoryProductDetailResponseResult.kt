/*
 * Holds one product line of an order history (code, name, quantity and entry type) that Gson fills
 * from JSON, and parcels it as four strings. createFromParcel feeds its reads straight into the
 * constructor, so they must stay in the same order as the writes. OrderHistoryRedeemData also
 * calls it directly when it reads each product_info item.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

//order history - product detail
data class OrderHistoryProductDetailResponseResult(

    @SerializedName ("product_code") var product_code: String,
    @SerializedName("product_name") var product_name: String,
    @SerializedName("qty") var qty: String,
    @SerializedName("entry_type") var entry_type: String,

    ):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_code)
        parcel.writeString(product_name)
        parcel.writeString(qty)
        parcel.writeString(entry_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryProductDetailResponseResult> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryProductDetailResponseResult {
            // Kotlin evaluates these arguments left to right, which matches the write order. A
            // null string throws at its !!.
            return OrderHistoryProductDetailResponseResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<OrderHistoryProductDetailResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
