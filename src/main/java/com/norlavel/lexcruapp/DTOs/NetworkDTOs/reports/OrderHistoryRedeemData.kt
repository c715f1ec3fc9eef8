/*
 * Holds one redeem order history record that Gson fills from JSON, and makes it Parcelable. It has
 * the same seven string fields and the same optional product_info layout as the inward record.
 * writeToParcel writes the strings and then the list. createFromParcel reads them in the same
 * order and hands each product to OrderHistoryProductDetailResponseResult's CREATOR.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * product_info is the only nullable field and the only one with a default, so the constructor can
 * be called with just the seven strings.
 */
data class OrderHistoryRedeemData(
    @SerializedName("id") var id:String,
    @SerializedName("total_record") var total_record: String,
    @SerializedName("entry_date") var entry_date: String,
    @SerializedName("user_id") var user_id: String,
    @SerializedName("user_name") var user_name: String,
    @SerializedName("mobile") var mobile: String,
    @SerializedName("qty") var qty: String,
    @SerializedName("product_info") var product_info: List<OrderHistoryProductDetailResponseResult>?=null,

    ):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(total_record)
        parcel.writeString(entry_date)
        parcel.writeString(user_id)
        parcel.writeString(user_name)
        parcel.writeString(mobile)
        parcel.writeString(qty)
        // null list is written as 0; otherwise 1, the size and each item
        val product_info = this.product_info
        if (product_info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(product_info.size)
            for (result in product_info) {
                // Products are written back to back with no marker between them. The reader relies
                // on the size written above to know how many to read.
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryRedeemData> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryRedeemData {
            // !! on each read means a null string in the parcel throws NullPointerException
            // instead of producing a record.
            val id = parcel.readString()!!
            val total_record = parcel.readString()!!
            val entry_date = parcel.readString()!!
            val user_id = parcel.readString()!!
            val user_name = parcel.readString()!!
            val mobile = parcel.readString()!!
            val qty = parcel.readString()!!
            val product_info: ArrayList<OrderHistoryProductDetailResponseResult>?
            if (parcel.readInt() == 0) {
                product_info = null
            } else {
                // Size 2, for example, makes the loop read two product records in turn, each using
                // up four strings.
                val size = parcel.readInt()
                product_info = ArrayList(size)
                for (i in 0 until size) {
                    product_info.add(OrderHistoryProductDetailResponseResult.createFromParcel(parcel))
                }
            }
            return OrderHistoryRedeemData(id, total_record, entry_date, user_id, user_name, mobile, qty, product_info)
        }

        override fun newArray(size: Int): Array<OrderHistoryRedeemData?> {
            return arrayOfNulls(size)
        }
    }
}
