/*
 * Holds one referral-points entry as five strings (entry date, remarks, reward points, name,
 * mobile) taken from the JSON by serialized name. They are written to a parcel in that order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReferralPointsResult(

	@field:SerializedName("entry_date")
	var entry_date: String,

	@field:SerializedName("remarks")
	var remarks: String,

	@field:SerializedName("reward_point")
	var reward_point: String,

	@field:SerializedName("name")
	var name: String,

	@field:SerializedName("mobile")
	var mobile: String
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(entry_date)
		parcel.writeString(remarks)
		parcel.writeString(reward_point)
		parcel.writeString(name)
		parcel.writeString(mobile)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ReferralPointsResult> {
		override fun createFromParcel(parcel: Parcel): ReferralPointsResult {
			// Each readString()!! takes the next string in writeToParcel's order. Every field is a
			// non-null String, so a null in the parcel throws a NullPointerException.
			return ReferralPointsResult(
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!,
				parcel.readString()!!
			)
		}

		override fun newArray(size: Int): Array<ReferralPointsResult?> {
			return arrayOfNulls(size)
		}
	}

}
