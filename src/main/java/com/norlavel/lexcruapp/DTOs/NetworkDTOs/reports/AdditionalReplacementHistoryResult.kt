/*
 * Holds one technician's replacement-history row, filled by Gson from the JSON keys named in each
 * annotation, and flattens it into an Android Parcel so it can be passed between components.
 * writeToParcel writes the four strings and then the product list. The CREATOR reads them back in
 * exactly that sequence, so any field that is added or reordered must change on both sides.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalReplacementHistoryResult(
    @SerializedName("technicianid"    ) var technicianid    : String,
    @SerializedName("name"            ) var name            : String,
    @SerializedName("mobile"          ) var mobile          : String,
    @SerializedName("prodqty"         ) var prodqty         : String,
    @SerializedName("proddetails"     ) var proddetails     : List<AdditionalReplacementReportProdDetails>
) : Parcelable {

    /**
     * Each nested item writes its own fields inline, so the reader only stays aligned if the
     * nested CREATOR reads back exactly what that item wrote.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(technicianid)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(prodqty)
        // Element count followed by each element's own fields, without per-item null markers
        parcel.writeInt(proddetails.size)
        for (details in proddetails) {
            details.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalReplacementHistoryResult> {
        override fun createFromParcel(parcel: Parcel): AdditionalReplacementHistoryResult {
            // Each string read uses !! because every field is a non-null String, so a null read
            // here throws NullPointerException.
            val technicianid = parcel.readString()!!
            val name = parcel.readString()!!
            val mobile = parcel.readString()!!
            val prodqty = parcel.readString()!!
            // Example: a list of two items is stored as 2 followed by both items' fields, so the
            // loop below calls the nested CREATOR twice.
            val size = parcel.readInt()
            val proddetails = ArrayList<AdditionalReplacementReportProdDetails>(size)
            for (i in 0 until size) {
                proddetails.add(AdditionalReplacementReportProdDetails.CREATOR.createFromParcel(parcel))
            }
            return AdditionalReplacementHistoryResult(technicianid, name, mobile, prodqty, proddetails)
        }

        override fun newArray(size: Int): Array<AdditionalReplacementHistoryResult?> {
            return arrayOfNulls(size)
        }
    }
}
