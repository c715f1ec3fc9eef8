/*
 * Carries one replacement transfer record, with six string fields bound by Gson to the annotated
 * JSON keys, and flattens it into a Parcel. writeToParcel writes the fields in declaration order,
 * and createFromParcel reads them positionally in that same order. Reordering either side silently
 * swaps values between fields.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementTransferResponseResult(
    @SerializedName("total_record")
    var total_record: String,
    @SerializedName("date")
    var date: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("productname")
    var productname: String,
    @SerializedName("quantity")
    var quantity: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total_record)
        parcel.writeString(date)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(productname)
        parcel.writeString(quantity)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplacementTransferResponseResult> {
        override fun createFromParcel(parcel: Parcel): ReplacementTransferResponseResult {
            // The arguments are read as total_record, date, name, mobile, productname, then
            // quantity. Each !! throws if a null was written at that slot.
            return ReplacementTransferResponseResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReplacementTransferResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
