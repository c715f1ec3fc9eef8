/*
 * Holds one entry of a pending-product report as five strings, including total_record, plus a list
 * of product details, all mapped from JSON by Gson. Because proddetails is non-null, parcelling
 * writes no presence flag: it writes the five strings in order, then the list size, then each
 * detail. The Parcel constructor reads in exactly that order, and CREATOR rebuilds the entry and
 * its details from a Parcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReplacementReportDealerResultResponse(
        @SerializedName("total_record")
        var total_record: String,

        @SerializedName("transferredby")
        var transferredby: String,

        @SerializedName("name")
        var name: String,

        @SerializedName("mobile")
        var mobile: String,

        @SerializedName("pendingproducts")
        var pendingproducts: String,

        @SerializedName("proddetails")
        var proddetails : ArrayList<ReplacementReportDealerProdDetailsResponse>

) : Parcelable{
        /**
         * Each readString()!! throws if the parcel holds null at that spot, so all five strings
         * must come first and in the same order as writeToParcel.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                // size followed by the items
                kotlin.run {
                        val size = parcel.readInt()
                        val list = ArrayList<ReplacementReportDealerProdDetailsResponse>(size)
                        for (i in 0 until size) {
                                list.add(ReplacementReportDealerProdDetailsResponse.CREATOR.createFromParcel(parcel))
                        }
                        list
                }) {
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(total_record)
                parcel.writeString(transferredby)
                parcel.writeString(name)
                parcel.writeString(mobile)
                parcel.writeString(pendingproducts)
                // An empty list writes just 0, and the constructor then reads back an empty
                // ArrayList.
                parcel.writeInt(proddetails.size)
                for (response in proddetails) {
                        response.writeToParcel(parcel, flags)
                }
        }

        override fun describeContents(): Int {
                return 0
        }

        companion object CREATOR : Parcelable.Creator<ReplacementReportDealerResultResponse> {
                override fun createFromParcel(parcel: Parcel): ReplacementReportDealerResultResponse {
                        return ReplacementReportDealerResultResponse(parcel)
                }

                override fun newArray(size: Int): Array<ReplacementReportDealerResultResponse?> {
                        return arrayOfNulls(size)
                }
        }

}
