/*
 * Holds a total record count and an optional list of report rows, and flattens both into a Parcel
 * for passing between Android components. The list is written as a presence flag, then its size,
 * then each row in order. createFromParcel reads the same sequence to rebuild the list.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/*
* Name: AdditionalReplacementReportResponseResult
* Description: Contains structured data related to result that is being received.
*
* */
data class AdditionalReplacementReportResponseResult(
    @SerializedName( "total_record")
    var total_record : Int,
    @SerializedName( "dealer_extended")
    var dealer_extended: List<AdditionalReplacementReportResult>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        // A null list writes just 0, while an empty list writes 1 and then a size of 0, so the two
        // cases stay distinct after reading.
        if (dealer_extended == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dealer_extended!!.size)
            this.dealer_extended!!.forEach { result ->
                result.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<AdditionalReplacementReportResponseResult> {
        override fun createFromParcel(parcel: Parcel): AdditionalReplacementReportResponseResult {
            return AdditionalReplacementReportResponseResult(
                parcel.readInt(),
                if (parcel.readInt() == 0)
                    null
                else {
                    // The size written before the rows tells the reader how many rows to decode:
                    // for example, 3 means three calls to
                    // AdditionalReplacementReportResult.createFromParcel, each consuming that
                    // row's five strings.
                    val length: Int = parcel.readInt()
                    ArrayList<AdditionalReplacementReportResult>(length).apply {
                        for (i in 0 until length) {
                            add(AdditionalReplacementReportResult.createFromParcel(parcel))
                        }
                    }
                }
            )

        }

        override fun newArray(size: Int): Array<AdditionalReplacementReportResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
