/*
 * Holds a report reply made of a message, a status code and an optional result, and lets Android
 * pass it through a Parcel. writeToParcel writes the message, then the status, then a 0/1 flag
 * followed by the nested result's own fields. createFromParcel must read them back in exactly that
 * order, because a Parcel carries no field names.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/*
* Name: AdditionalReplacementReportResponse
* Description: Contains structured data related to Replacement Report that is being received.
*
* */
data class AdditionalReplacementReportResponse(
    @SerializedName( "message")
    var message : String,

    @SerializedName( "status")
    var status : Int,

    @SerializedName( "response")
    var response: AdditionalReplacementReportResponseResult? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // The flag lets the reader tell an absent result from a present one: a null response
        // writes only 0, and the reader then rebuilds it as null.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response!!.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdditionalReplacementReportResponse> {
        override fun createFromParcel(parcel: Parcel): AdditionalReplacementReportResponse {
            return AdditionalReplacementReportResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else AdditionalReplacementReportResponseResult.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<AdditionalReplacementReportResponse?> {
            return arrayOfNulls(size)
        }
    }
}
