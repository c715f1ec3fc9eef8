/*
 * Holds one brand and its product categories and moves them through a Parcel. The brand name goes
 * first, then the category count, then each category as written by its own writeToParcel. The
 * count must come right before the categories because the reader uses it to know how many to
 * rebuild.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RewardPointResponseResult(
        @SerializedName("brand_name")
        var brand_name : String,
        @SerializedName("dat")
        var dat : ArrayList<RewardPointProductResponseResult>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand_name)
        parcel.writeInt(dat.size)
        for (result in dat) {
            result.writeToParcel(parcel, flags)
        }

    }



    companion object CREATOR : Parcelable.Creator<RewardPointResponseResult> {
        override fun createFromParcel(parcel: Parcel): RewardPointResponseResult {
            return RewardPointResponseResult(
                    parcel.readString()!!,
                    ArrayList<RewardPointProductResponseResult>().apply {
                        // The count read here drives exactly that many nested reads, and a count
                        // of zero gives an empty list.
                        repeat(parcel.readInt()) {
                            add(RewardPointProductResponseResult.CREATOR.createFromParcel(parcel))
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<RewardPointResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
