/*
 * Wraps a single brand name from the bonus response and parcels it as one string; BonusResponse
 * reads each element through this createFromParcel inside its list loop, so the layout must stay
 * in step with that loop.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BonusResponseResult(
    @SerializedName("brand")
    var brand: String,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(brand)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusResponseResult> {
        override fun createFromParcel(parcel: Parcel): BonusResponseResult {
            val brand = parcel.readString()!!
            return BonusResponseResult(brand)
        }

        override fun newArray(size: Int): Array<BonusResponseResult?> {
            return arrayOfNulls(size)
        }
    }

}
