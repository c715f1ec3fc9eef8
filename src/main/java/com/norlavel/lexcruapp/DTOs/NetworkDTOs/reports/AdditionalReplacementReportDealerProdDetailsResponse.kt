/*
 * Carries one product entry, an item name and an acceptance date, filled by Gson and written into
 * a Parcel as two strings that the CREATOR reads back in the same order. The dealer result class
 * embeds these entries inline in its own parcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalReplacementReportDealerProdDetailsResponse(
    @SerializedName("item_name"        ) var item_name        : String,
    @SerializedName("acceptedondate"   ) var acceptedondate   : String
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item_name)
        parcel.writeString(acceptedondate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalReplacementReportDealerProdDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): AdditionalReplacementReportDealerProdDetailsResponse {
            // Arguments are read by position, so the first string becomes item_name and the second
            // acceptedondate, and swapping either side mixes them up.
            return AdditionalReplacementReportDealerProdDetailsResponse(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdditionalReplacementReportDealerProdDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
