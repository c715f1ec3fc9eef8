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
     * Reads id, headline and reward_qty, then the achievers object, matching writeToParcel;
     * reordering either side misaligns every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readParcelable<Top3AcheiversResponse>(Top3AcheiversResponse::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(headline)
        parcel.writeString(reward_qty)
        // Written with its class name (the generated CREATOR is not visible from Kotlin), so
        // readParcelable finds it; a nested object is always expected on read.
        parcel.writeParcelable(top_three_achievers, flags)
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
