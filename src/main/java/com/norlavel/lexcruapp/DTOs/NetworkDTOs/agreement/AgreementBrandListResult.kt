/*
 * Holds one brand name that Gson fills from the "brand" JSON key and that Parcelable carries
 * between Android components. The parcel holds only that string: writeToParcel writes it and
 * CREATOR reads it back.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AgreementBrandListResult(
    @SerializedName("brand")
    var brand: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AgreementBrandListResult> {
            override fun createFromParcel(parcel: Parcel): AgreementBrandListResult {
                // The !! throws if the parcel held a null string, because brand is non-null.
                return AgreementBrandListResult(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<AgreementBrandListResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
