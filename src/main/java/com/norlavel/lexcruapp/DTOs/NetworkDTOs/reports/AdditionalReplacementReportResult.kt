/*
 * Holds one report row of five text fields and copies it through a Parcel. writeToParcel writes
 * replacementdate, accepted_date, name, product and mobile in that order. createFromParcel reads
 * them back in the same order into the matching constructor slots, so changing either order would
 * put values into the wrong fields.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/*
* Name: AdditionalReplacementReportResult
* Description: Contains structured data related to result that is being received.
*
* */
data class AdditionalReplacementReportResult(
    @SerializedName( "replacementdate")
    var replacementdate : String,
    @SerializedName( "accepted_date")
    var accepted_date : String,
    @SerializedName( "name")
    var name: String,
    @SerializedName( "product")
    var product: String,
    @SerializedName( "mobile")
    var mobile: String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(replacementdate)
        parcel.writeString(accepted_date)
        parcel.writeString(name)
        parcel.writeString(product)
        parcel.writeString(mobile)
    }

    companion object CREATOR : Parcelable.Creator<AdditionalReplacementReportResult> {
        override fun createFromParcel(parcel: Parcel): AdditionalReplacementReportResult {
            // Every field is a non-null String, so each !! throws NullPointerException if the
            // parcel yields a null string at that position.
            return AdditionalReplacementReportResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AdditionalReplacementReportResult?> {
            return arrayOfNulls(size)
        }
    }
}
