package com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RewardResponseResult(
    @SerializedName("id")
    var id: String,
    @SerializedName("headline")
    var headline: String,
    @SerializedName("reward_qty")
    var reward_qty: String,
    @SerializedName("top_three_achievers")
    var top_three_achievers: Top3AcheiversResponse
) : Parcelable {
    /**
     * Reads id, headline and reward_qty, then the achievers object inline, matching writeToParcel;
     * reordering either side misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        Top3AcheiversResponse.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(headline)
        parcel.writeString(reward_qty)
        // Written with no presence flag, so a nested object is always expected on read.
        top_three_achievers.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardResponseResult> {
        override fun createFromParcel(parcel: Parcel): RewardResponseResult {
            return RewardResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<RewardResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
