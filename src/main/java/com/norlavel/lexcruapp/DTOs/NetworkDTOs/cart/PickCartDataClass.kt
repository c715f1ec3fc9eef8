/*
 * Holds one product's code, name, total quantity, type and chosen pickup quantity as plain
 * strings, each defaulting to empty, with no Gson annotations. writeToParcel writes the five
 * strings in declaration order and the secondary constructor reads them back in that order. Adding
 * or reordering a field therefore means editing both.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart

import android.os.Parcel
import android.os.Parcelable

data class PickCartDataClass(
    var product_code: String = "",
    var product_name: String = "",
    var total_qty: String = "",
    var type: String = "",
    var pickup_quantity: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(product_code)
        parcel.writeString(product_name)
        parcel.writeString(total_qty)
        parcel.writeString(type)
        parcel.writeString(pickup_quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickCartDataClass> {
            override fun createFromParcel(parcel: Parcel): PickCartDataClass {
                return PickCartDataClass(parcel)
            }

            override fun newArray(size: Int): Array<PickCartDataClass?> {
                return arrayOfNulls(size)
            }
        }
    }
}
