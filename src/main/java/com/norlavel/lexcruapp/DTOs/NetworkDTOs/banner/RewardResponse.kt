/*
 * Carries a reply's message and status code with an optional reward result, mapped from JSON keys
 * by Gson and passed between Android components as a Parcelable; writeToParcel and the parcel
 * constructor must keep the same field order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RewardResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: RewardResponseResult? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        // A leading 0 marks an absent response
        if (parcel.readInt() == 0) null else RewardResponseResult.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Flag 1 comes before the nested fields, so a reply with no result is parcelled as just
        // message, status, 0.
        if (response != null) {
            parcel.writeInt(1)
            // Written inline with no class name, which is why the constructor calls
            // RewardResponseResult.CREATOR directly.
            response!!.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardResponse> {
        override fun createFromParcel(parcel: Parcel): RewardResponse {
            return RewardResponse(parcel)
        }

        override fun newArray(size: Int): Array<RewardResponse?> {
            return arrayOfNulls(size)
        }
    }
}
