/*
 * Holds a required scan count and a bonus point value, both as text, filled from JSON by the
 * annotated keys and copied through an Android Parcel field by field.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class YearlyAgreementUpgradeListResult(
    @SerializedName("requiredscans")
    var requiredscans : String,

    @SerializedName("bonus_points")
    var bonus_points : String
) : Parcelable{
    /**
     * Writes requiredscans then bonus_points; createFromParcel reads them back in that same order,
     * so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requiredscans)
        parcel.writeString(bonus_points)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearlyAgreementUpgradeListResult> {
        override fun createFromParcel(parcel: Parcel): YearlyAgreementUpgradeListResult {
            return YearlyAgreementUpgradeListResult(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<YearlyAgreementUpgradeListResult?> {
            return arrayOfNulls(size)
        }
    }

}
