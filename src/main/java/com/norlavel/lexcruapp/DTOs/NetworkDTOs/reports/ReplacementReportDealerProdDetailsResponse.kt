/*
 * Holds three non-null strings from JSON: item_name, yourremarks and receiving_date. writeToParcel
 * writes them as three consecutive strings, and createFromParcel reads them back in the same order
 * to rebuild the object.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementReportDealerProdDetailsResponse (
    @SerializedName("item_name") var item_name : String,
    @SerializedName("yourremarks") var yourremarks : String,
    @SerializedName("receiving_date") var receiving_date : String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * No marker or count is written because all three fields are non-nullable. This order is the
     * only layout that createFromParcel relies on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(item_name)
        parcel.writeString(yourremarks)
        parcel.writeString(receiving_date)
    }

    companion object CREATOR : Parcelable.Creator<ReplacementReportDealerProdDetailsResponse> {
        /**
         * Each read takes the next string, so the order must match writeToParcel. A null coming
         * back from the parcel fails at !!.
         */
        override fun createFromParcel(parcel: Parcel): ReplacementReportDealerProdDetailsResponse {
            var item_name = parcel.readString()!!
            var yourremarks = parcel.readString()!!
            var receiving_date = parcel.readString()!!

            return ReplacementReportDealerProdDetailsResponse(item_name,yourremarks,receiving_date)
        }

        override fun newArray(size: Int): Array<ReplacementReportDealerProdDetailsResponse?> {
            return arrayOfNulls(size)
        }


    }
}
