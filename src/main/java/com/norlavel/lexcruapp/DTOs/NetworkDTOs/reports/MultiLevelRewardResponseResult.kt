/*
 * Pairs a record count with an optional list of level reward entries and flattens both into a
 * Parcel. The list goes out as a presence flag, then its size, then each entry through
 * MultiLevelRewardResult's own writeToParcel. createFromParcel reads the same sequence and
 * rebuilds each entry with MultiLevelRewardResult.CREATOR. If the entry format changes on one side
 * only, every later read shifts out of step.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MultiLevelRewardResponseResult(
        @SerializedName("total_record")
        var total_record: Int,
        @SerializedName("level_reward")
        var level_reward: List<MultiLevelRewardResult>?=null
): Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(total_record)
        // presence flag, then size and items when present
        val rewards = level_reward
        if (rewards == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Writing the size first is what tells the reader how many entries to decode. A list
            // of four entries produces 1, 4, then four entries.
            parcel.writeInt(rewards.size)
            for (result in rewards) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiLevelRewardResponseResult> {
        override fun createFromParcel(parcel: Parcel): MultiLevelRewardResponseResult {
            val totalRecord = parcel.readInt()
            val rewards: ArrayList<MultiLevelRewardResult>?
            if (parcel.readInt() == 0) {
                rewards = null
            } else {
                val size = parcel.readInt()
                // Presized to the decoded count. A written flag 1 with size 0 returns an empty
                // list, while flag 0 returns null.
                rewards = ArrayList(size)
                for (i in 0 until size) {
                    rewards.add(MultiLevelRewardResult.CREATOR.createFromParcel(parcel))
                }
            }
            return MultiLevelRewardResponseResult(totalRecord, rewards)
        }

        /**
         * Lets the framework build typed arrays whose slots start null.
         */
        override fun newArray(size: Int): Array<MultiLevelRewardResponseResult?> {
            return arrayOfNulls(size)
        }
    }

}
