/*
 * Describes one technician's row in the dealer report: a total record count, contact details, a
 * product quantity and a list of product entries, filled by Gson from the annotated keys.
 * writeToParcel emits the five strings and then the product list. The CREATOR reads them back in
 * the same sequence, so any field that is added or reordered must change in both places.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalReplacementReportDealerResultResponse(
    @SerializedName("total_record"    ) var total_record    : String,
    @SerializedName("technicianid"    ) var technicianid    : String,
    @SerializedName("name"            ) var name            : String,
    @SerializedName("mobile"          ) var mobile          : String,
    @SerializedName("prodqty"         ) var prodqty         : String,
    @SerializedName("proddetails"     ) var proddetails     : ArrayList<AdditionalReplacementReportDealerProdDetailsResponse>
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total_record)
        parcel.writeString(technicianid)
        parcel.writeString(name)
        parcel.writeString(mobile)
        parcel.writeString(prodqty)
        // Items carry no null markers, so each one takes up exactly the two strings written by the
        // nested class, and createFromParcel relies on this when it loops.
        parcel.writeInt(proddetails.size)
        for (details in proddetails) {
            details.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalReplacementReportDealerResultResponse> {
        override fun createFromParcel(parcel: Parcel): AdditionalReplacementReportDealerResultResponse {
            val total_record = parcel.readString()!!
            val technicianid = parcel.readString()!!
            val name = parcel.readString()!!
            val mobile = parcel.readString()!!
            val prodqty = parcel.readString()!!
            // Example: three product entries arrive as 3 followed by six strings, which the nested
            // CREATOR reads two at a time.
            val size = parcel.readInt()
            val proddetails = ArrayList<AdditionalReplacementReportDealerProdDetailsResponse>(size)
            for (i in 0 until size) {
                proddetails.add(AdditionalReplacementReportDealerProdDetailsResponse.CREATOR.createFromParcel(parcel))
            }
            return AdditionalReplacementReportDealerResultResponse(total_record, technicianid, name, mobile, prodqty, proddetails)
        }

        override fun newArray(size: Int): Array<AdditionalReplacementReportDealerResultResponse?> {
            return arrayOfNulls(size)
        }
    }
}
