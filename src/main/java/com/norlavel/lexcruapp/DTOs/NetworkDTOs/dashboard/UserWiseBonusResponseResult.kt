/*
 * Holds a bonus summary: a record count, earned points as text and an optional list of per-item
 * results. The list is parceled as a presence flag, then its size, then each item written inline
 * by UserWiseBonusResult.writeToParcel. createFromParcel mirrors this, so each item is rebuilt
 * from the current parcel position.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserWiseBonusResponseResult(

    @SerializedName("total_record")
    var total_record  : Int,

    @SerializedName("total_earned_points")
    var total_earned_points  : String,

    @SerializedName("dealer_reward_list")
    var dealer_reward_list  : List<UserWiseBonusResult> ?= null

)   : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        parcel.writeString(total_earned_points)
        // Presence flag: 0 for null, 1 followed by size and items
        val dealer_reward_list = this.dealer_reward_list
        if (dealer_reward_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count tells the reader how many items to pull. An empty list writes 1 and then
            // 0, so it comes back empty rather than null.
            parcel.writeInt(dealer_reward_list.size)
            for (result in dealer_reward_list) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserWiseBonusResponseResult> {
        override fun createFromParcel(parcel: Parcel): UserWiseBonusResponseResult {
            // Reads follow the write order exactly: count, points, flag, then size and items.
            val totalRecord = parcel.readInt()
            val totalEarnedPoints = parcel.readString()!!
            val list: ArrayList<UserWiseBonusResult>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                // The list is presized to the stored count. With a size of 2, the loop reads two
                // items in turn.
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(UserWiseBonusResult.createFromParcel(parcel))
                }
            }
            return UserWiseBonusResponseResult(totalRecord, totalEarnedPoints, list)
        }

        override fun newArray(size: Int): Array<UserWiseBonusResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
