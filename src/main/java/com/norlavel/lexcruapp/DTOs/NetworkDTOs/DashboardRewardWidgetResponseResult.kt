/*
 * Carries the reward-point figures of a dashboard widget, filled by Gson from the JSON keys on
 * each field and passed between Android components as a Parcelable. Writing and reading share one
 * fixed order of six strings, so writeToParcel and createFromParcel must change together.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DashboardRewardWidgetResponseResult (
        @SerializedName("user_reward_points") var user_reward_points:String,
        @SerializedName("box_earned_points") var box_earned_points:String,
        @SerializedName("product_earned_points") var product_earned_points:String,
        @SerializedName("bonus_points") var bonus_points:String,
        @SerializedName("total_eligible_rewards") var total_eligible_rewards:String,
        @SerializedName("total_reference_points") var total_reference_points:String

): Parcelable {

    /**
     * Writes the six values in constructor order, and createFromParcel reads them back by
     * position, so reordering one side alone shifts values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_reward_points)
        parcel.writeString(box_earned_points)
        parcel.writeString(product_earned_points)
        parcel.writeString(bonus_points)
        parcel.writeString(total_eligible_rewards)
        parcel.writeString(total_reference_points)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardRewardWidgetResponseResult> {
        override fun createFromParcel(parcel: Parcel): DashboardRewardWidgetResponseResult {
            // Each readString is forced non-null, so a null string slot makes this throw instead
            // of building the object.
            return DashboardRewardWidgetResponseResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)

        }

        override fun newArray(size: Int): Array<DashboardRewardWidgetResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
