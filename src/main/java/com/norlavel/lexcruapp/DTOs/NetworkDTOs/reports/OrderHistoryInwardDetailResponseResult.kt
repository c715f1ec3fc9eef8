/*
 * Describes one product line of an inward order-history detail: code, name, quantity and entry
 * type. Gson maps all four from JSON, and they are kept as strings. The class is Parcelable, with
 * a fixed four-string layout shared by writeToParcel and createFromParcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderHistoryInwardDetailResponseResult(

    @SerializedName("product_code")
    var product_code: String,

    @SerializedName("product_name")
    var product_name: String,

    @SerializedName("qty")
    var qty: String,

    @SerializedName("entry_type")
    var entry_type:String,

): Parcelable {
    /**
     * Returning 0 signals that the flattened data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_code)
        parcel.writeString(product_name)
        parcel.writeString(qty)
        parcel.writeString(entry_type)
    }

    companion object CREATOR: Parcelable.Creator<OrderHistoryInwardDetailResponseResult> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryInwardDetailResponseResult {
            // Reads the four strings in the order writeToParcel wrote them. Each !! throws
            // NullPointerException if a slot holds null.
            return OrderHistoryInwardDetailResponseResult(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderHistoryInwardDetailResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
