/*
 * Holds one replacement report row, filled by Gson from the annotated JSON keys, and lets it pass
 * through an Android Parcel. writeToParcel emits the four strings in order, then a presence flag
 * and the nested product details. createFromParcel reads every value back in exactly that order,
 * so a change on one side must be mirrored on the other.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementReportResult(
    @SerializedName("transferredby")
    var transferredby: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("pendingproducts")
    var pendingproducts: String,
    @SerializedName("proddetails")
    var proddetails: List<ReplacementReportProductDetailResult>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(transferredby)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(pendingproducts)
        // Presence flag, then size and the items written in place
        val list = proddetails
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Size goes before the items so the reader knows how many to rebuild. For example, two
            // details write 1, then 2, then each item's own fields.
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplacementReportResult> {
        override fun createFromParcel(parcel: Parcel): ReplacementReportResult {
            // The !! throws a NullPointerException if a null string was written at this position.
            val transferredby = parcel.readString()!!
            val name = parcel.readString()!!
            val mobile = parcel.readString()!!
            val pendingproducts = parcel.readString()!!
            // Flag 0 restores null, so a null list and an empty list stay distinct: an empty list
            // writes 1 then 0 and reads back empty.
            val proddetails = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ReplacementReportProductDetailResult>(size)
                repeat(size) {
                    // Each detail reads from the parcel's current position, relying on its CREATOR
                    // consuming exactly what its writeToParcel wrote.
                    list.add(ReplacementReportProductDetailResult.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return ReplacementReportResult(transferredby, name, mobile, pendingproducts, proddetails)
        }

        override fun newArray(size: Int): Array<ReplacementReportResult?> {
            return arrayOfNulls(size)
        }
    }
}
