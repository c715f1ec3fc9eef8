/*
 * Wraps a non-null list of brand entries under the "brand_list" JSON key and flattens it into a
 * parcel as a count followed by each entry. Unlike AgreementBrandResponse, it writes no null flag
 * because the list cannot be null. An empty list writes only a count of 0.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AgreementBrandResponseResult(
    @SerializedName("brand_list")
    var brand_list: List<AgreementBrandListResult>
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(brand_list.size)
        for (result in brand_list) {
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AgreementBrandResponseResult> {
            override fun createFromParcel(parcel: Parcel): AgreementBrandResponseResult {
                // The count that was written first says how many entries follow, and a count of 0
                // yields an empty list.
                val size = parcel.readInt()
                val list = ArrayList<AgreementBrandListResult>(size)
                for (i in 0 until size) {
                    list.add(AgreementBrandListResult.CREATOR.createFromParcel(parcel))
                }
                return AgreementBrandResponseResult(list)
            }

            override fun newArray(size: Int): Array<AgreementBrandResponseResult?> {
                return arrayOfNulls(size)
            }
        }
    }
}
