package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * One reward of a category. Every field has a default, so the cart screen can build a copy with
 * the no-argument constructor. newQty is the quantity picked on the phone and is not in the JSON.
 * Also Serializable, because the cart list travels as a Serializable intent extra.
 */
data class RewardPointProductDetailResponseResult(
        @SerializedName("reward_id")
        var reward_id: String = "",
        @SerializedName("reward_name")
        var reward_name: String = "",
        @SerializedName("reward_type")
        var reward_type: String = "",
        @SerializedName("image_url")
        var image_url: String = "",
        @SerializedName("product_code")
        var product_code: String = "",
        @SerializedName("product_qty")
        var product_qty: String = "",
        @SerializedName("reward_points")
        var reward_points: String = "",
        @SerializedName("remarks")
        var remarks: String = "",
        @SerializedName("user_reward_points")
        var user_reward_points: String = "",
        @SerializedName("eligible_status")
        var eligible_status: String = "",
        var newQty: Int = 0
) : Parcelable, Serializable {

    /**
     * RewardPointProductResponseResult writes these items back to back in its own parcel, so
     * this field order is shared with createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(reward_id)
        writeString(reward_name)
        writeString(reward_type)
        writeString(image_url)
        writeString(product_code)
        writeString(product_qty)
        writeString(reward_points)
        writeString(remarks)
        writeString(user_reward_points)
        writeString(eligible_status)
        writeInt(newQty)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<RewardPointProductDetailResponseResult> {

        override fun createFromParcel(parcel: Parcel): RewardPointProductDetailResponseResult =
                RewardPointProductDetailResponseResult(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt()
                )

        override fun newArray(size: Int): Array<RewardPointProductDetailResponseResult?> =
                arrayOfNulls(size)
    }
}
