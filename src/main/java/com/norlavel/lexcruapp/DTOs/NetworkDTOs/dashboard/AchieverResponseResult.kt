/*
 * Carries one reward entry of an AchieverResponse list: its id, title, image URL and the users who
 * earned it, mapped from JSON by Gson and made Parcelable. AchieverResponse calls writeToParcel
 * and CREATOR.createFromParcel for each item, so the layout of three strings, a count and the
 * nested user records must read back exactly as it was written.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AchieverResponseResult(
    @SerializedName("reward_param_id") var reward_param_id: String,
    @SerializedName("reward_title") var reward_title: String,
    @SerializedName("reward_image_url") var reward_image_url: String,
    @SerializedName("user_details") var user_details: ArrayList<AchieverUserResponseResult>
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reward_param_id)
        parcel.writeString(reward_title)
        parcel.writeString(reward_image_url)
        // Unlike the outer response, no presence flag is written, because user_details is
        // non-null.
        parcel.writeInt(user_details.size)
        for (result in user_details) {
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchieverResponseResult> {
        override fun createFromParcel(parcel: Parcel): AchieverResponseResult {
            val rewardParamId = parcel.readString()!!
            val rewardTitle = parcel.readString()!!
            val rewardImageUrl = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<AchieverUserResponseResult>(size)
            var i = 0
            while (i != size) {
                // Each call reads five strings from the parcel and leaves it at the start of the
                // next record, so with a size of 3 the loop runs for i equal to 0, 1 and 2.
                list.add(AchieverUserResponseResult.CREATOR.createFromParcel(parcel))
                i++
            }
            return AchieverResponseResult(rewardParamId, rewardTitle, rewardImageUrl, list)
        }

        override fun newArray(size: Int): Array<AchieverResponseResult?> {
            return arrayOfNulls(size)
        }
    }

}
