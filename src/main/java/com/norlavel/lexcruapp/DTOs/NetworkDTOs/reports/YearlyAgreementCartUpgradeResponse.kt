/*
 * Holds scan and point totals as strings plus an integer position, and has no SerializedName
 * annotations, so any JSON mapping depends on the property names. Parcelling writes the two
 * strings and then the int, and the parcel constructor reads them back in that order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

data class YearlyAgreementCartUpgradeResponse(
    var total_scan: String,
    var total_points: String,
    var position: Int
): Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total_scan)
        parcel.writeString(total_points)
        parcel.writeInt(position)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<YearlyAgreementCartUpgradeResponse> {
        override fun createFromParcel(parcel: Parcel): YearlyAgreementCartUpgradeResponse {
            return YearlyAgreementCartUpgradeResponse(parcel)
        }

        override fun newArray(size: Int): Array<YearlyAgreementCartUpgradeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
