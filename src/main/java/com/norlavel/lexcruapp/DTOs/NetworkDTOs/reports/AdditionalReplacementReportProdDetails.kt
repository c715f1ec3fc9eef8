package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/*
* Name: AdditionalReplacementReportProdDetails
* Description: Contains structured data related to additional Replacement Report product details
* */
data class AdditionalReplacementReportProdDetails(
    @SerializedName( "item_name")
    var item_name : String,

    @SerializedName( "acceptedondate")
    var acceptedondate : String

): Parcelable {
    /* Making data parcelable which means making it support passing between activites.
    *
    *  - writeToParcel : writes values in field order
    *  - createFromParcel : helps in getting data
    *
    * */
    override fun describeContents(): Int {
        // 0 means the parcel holds no special objects such as file descriptors.
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so any reordered or added field must change both places together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item_name)
        parcel.writeString(acceptedondate)
    }

    companion object CREATOR : Parcelable.Creator<com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportProdDetails> {
        /**
         * The !! assertions assume both strings were written non-null, as the non-null property
         * types require.
         */
        override fun createFromParcel(parcel: Parcel): com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportProdDetails {
            return com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportProdDetails(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.AdditionalReplacementReportProdDetails?> {
            return arrayOfNulls(size)
        }
    }
}
