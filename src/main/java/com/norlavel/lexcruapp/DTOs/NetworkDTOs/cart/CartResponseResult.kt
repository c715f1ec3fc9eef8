/*
 * Describes one cart product row from the server. Four string fields are Gson-mapped, and two
 * fields without a SerializedName annotation default to "0" for pickup_qty and false for isCheck.
 * Parceling writes all six values in declaration order, with isCheck stored as an int, and the
 * secondary constructor reads them back in that same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartResponseResult(
    @SerializedName("product_code") var product_code: String,
    @SerializedName("product_name") var product_name: String,
    @SerializedName("total_qty") var total_qty: String,
    @SerializedName("type") var type: String,
    var pickup_qty: String = "0",
    var isCheck: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_code)
        parcel.writeString(product_name)
        parcel.writeString(total_qty)
        parcel.writeString(type)
        parcel.writeString(pickup_qty)
        parcel.writeInt(if (isCheck) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartResponseResult> {
            override fun createFromParcel(parcel: Parcel): CartResponseResult {
                return CartResponseResult(parcel)
            }

            override fun newArray(size: Int): Array<CartResponseResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
