/*
 * Describes one product item with its category and brand. Gson maps it from the annotated keys,
 * and it is parcelled as three strings in declaration order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductItemResponseResult (
    @SerializedName("category") var category: String,
    @SerializedName("product_item") var product_item: String,
    @SerializedName("product_brand") var product_brand: String
) : Parcelable {
    /**
     * Reads category, product_item and product_brand in the order writeToParcel wrote them. Any
     * null string fails at the !! assertion.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(category)
        parcel.writeString(product_item)
        parcel.writeString(product_brand)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductItemResponseResult> {
        override fun createFromParcel(parcel: Parcel): ProductItemResponseResult {
            return ProductItemResponseResult(parcel)
        }

        /**
         * Lets Android allocate a typed array of the given size, filled with nulls.
         */
        override fun newArray(size: Int): Array<ProductItemResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
