/*
 * Wraps a total record count and an optional list of referral entries for parcel transfer.
 * writeToParcel emits the count, a presence flag and, when the list exists, its size followed by
 * each entry. createFromParcel reads them back in that order into an ArrayList. An empty list
 * still writes flag 1 and size 0, so it comes back as an empty list rather than null.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReferralPointsResponseResult(

	@field:SerializedName("total_record")
	var total_record: Int,

	@field:SerializedName("list")
	var list: List<ReferralPointsResult>? = null
): Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(total_record)
		// presence flag, then size and the items inline
		val list = this.list
		if (list == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(list.size)
			for (result in list) {
				result.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<ReferralPointsResponseResult> {
		override fun createFromParcel(parcel: Parcel): ReferralPointsResponseResult {
			val totalRecord = parcel.readInt()
			val list: ArrayList<ReferralPointsResult>?
			if (parcel.readInt() == 0) {
				list = null
			} else {
				val size = parcel.readInt()
				list = ArrayList(size)
				for (i in 0 until size) {
					list.add(ReferralPointsResult.CREATOR.createFromParcel(parcel))
				}
			}
			return ReferralPointsResponseResult(totalRecord, list)
		}

		override fun newArray(size: Int): Array<ReferralPointsResponseResult?> {
			return arrayOfNulls(size)
		}
	}

}
