/*
 * Holds one inward order history record that Gson fills from JSON, and lets it be passed inside an
 * Android Parcel. writeToParcel writes the seven strings and then the optional product_info list.
 * CREATOR.createFromParcel reads them back in exactly that order, so adding, removing or
 * reordering a field means changing both methods together. Each nested item is written and read
 * through its own type's writeToParcel and createFromParcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

// inward history entry
data class OrderHistoryInwardResponseResult(
    @SerializedName("id") var id:String,
    @SerializedName("total_record") var total_record: String,
    @SerializedName("entry_date") var entry_date: String,
    @SerializedName("user_id") var user_id: String,
    @SerializedName("user_name") var user_name: String,
    @SerializedName("mobile") var mobile: String,
    @SerializedName("qty") var qty: String,
    @SerializedName("product_info") var product_info: List<OrderHistoryInwardDetailResponseResult>?=null,
    ): Parcelable {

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
                // Each item is written inline with no marker of its own, so the reader must call
                // the matching createFromParcel exactly size times.
                result.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Returning 0 reports that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderHistoryInwardResponseResult> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryInwardResponseResult {
            // Each read uses !!, so a null string at this position in the parcel throws
            // NullPointerException and no record is built.
            val id = parcel.readString()!!
            val total_record = parcel.readString()!!
            val entry_date = parcel.readString()!!
            val user_id = parcel.readString()!!
            val user_name = parcel.readString()!!
            val mobile = parcel.readString()!!
            val qty = parcel.readString()!!
            val product_info: ArrayList<OrderHistoryInwardDetailResponseResult>?
            if (parcel.readInt() == 0) {
                product_info = null
            } else {
                // Size 3, for example, sets the list's starting capacity and makes the loop
                // consume three nested records from the parcel.
                val size = parcel.readInt()
                product_info = ArrayList(size)
                for (i in 0 until size) {
                    product_info.add(OrderHistoryInwardDetailResponseResult.createFromParcel(parcel))
                }
            }
            return OrderHistoryInwardResponseResult(id, total_record, entry_date, user_id, user_name, mobile, qty, product_info)
        }

        override fun newArray(size: Int): Array<OrderHistoryInwardResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
