/*
 * Describes one reward, with its id, title and image URL plus the users who earned it, as a
 * Gson-mapped object that can also be written to and rebuilt from an Android Parcel. Its parcel
 * layout is three strings, an item count, then each AchieverUserResponseResult written by that
 * class. This layout matches AchieverResponseResult field for field.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AchieverResponseData(
    @SerializedName("reward_param_id") var reward_param_id: String,
    @SerializedName("reward_title") var reward_title: String,
    @SerializedName("reward_image_url") var reward_image_url: String,
    @SerializedName("user_details") var user_details: ArrayList<AchieverUserResponseResult>
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reward_param_id)
        parcel.writeString(reward_title)
        parcel.writeString(reward_image_url)
        // The count comes before the items so createFromParcel knows how many user records to
        // read, and an empty list writes just 0.
        parcel.writeInt(user_details.size)
        for (result in user_details) {
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchieverResponseData> {
        override fun createFromParcel(parcel: Parcel): AchieverResponseData {
            // The reads must follow the write order exactly, and a null string here makes the !!
            // throw.
            val rewardParamId = parcel.readString()!!
            val rewardTitle = parcel.readString()!!
            val rewardImageUrl = parcel.readString()!!
            val size = parcel.readInt()
            val list = ArrayList<AchieverUserResponseResult>(size)
            var i = 0
            while (i != size) {
                list.add(AchieverUserResponseResult.CREATOR.createFromParcel(parcel))
                i++
            }
            return AchieverResponseData(rewardParamId, rewardTitle, rewardImageUrl, list)
        }

        override fun newArray(size: Int): Array<AchieverResponseData?> {
            return arrayOfNulls(size)
        }
    }

}
