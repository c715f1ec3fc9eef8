/*
 * Holds one transferred product line that Gson decodes, parcelled as three strings in declaration
 * order. pickup_qty has no serialized-name annotation, so Gson matches it by its field name. Its
 * "0" default applies when the Kotlin constructor is called without it.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TransferArrData (
    @SerializedName("productname")
    var productname : String,
    @SerializedName("quantity")
    var quantity : String,
    var pickup_qty: String = "0",
    ) : Parcelable {
    /**
     * Reads productname, quantity and pickup_qty in exactly the order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!, parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productname)
        parcel.writeString(quantity)
        parcel.writeString(pickup_qty)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TransferArrData> {
        override fun createFromParcel(parcel: Parcel): TransferArrData {
            return TransferArrData(parcel)
        }

        override fun newArray(size: Int): Array<TransferArrData?> {
            return arrayOfNulls(size)
        }
    }

}
