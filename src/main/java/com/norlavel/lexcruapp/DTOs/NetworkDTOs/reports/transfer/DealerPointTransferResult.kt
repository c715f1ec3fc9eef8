/*
 * Holds the number of products transferred, taken from the products_transferred JSON key, and
 * parcels it as a single int. DealerPointTransferResponse calls writeToParcel and
 * CREATOR.createFromParcel on each list item directly, so this layout sits inline within the
 * parent's parcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DealerPointTransferResult(
    @SerializedName("products_transferred")
    var products_transferred : Int
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(products_transferred)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerPointTransferResult> {
        override fun createFromParcel(parcel: Parcel): DealerPointTransferResult {
            return DealerPointTransferResult(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DealerPointTransferResult?> {
            return arrayOfNulls(size)
        }
    }
}
