/*
 * Holds a total record count and an optional list of redeem entries. In a parcel these go as the
 * count, a presence flag, the list size, then each entry through its own writeToParcel. CREATOR
 * reads the same sequence back, so a change to either side needs the same change on the other.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderHistoryResponseResult(

	@field:SerializedName("total_record")
	var total_record: Int,

	@field:SerializedName("redeem_history")
	var redeem_history: List<OrderHistoryRedeemData>? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(total_record)
		// presence flag, then size and the items inline
		val redeem_history = this.redeem_history
		if (redeem_history == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(redeem_history.size)
			for (data in redeem_history) {
				data.writeToParcel(parcel, flags)
			}
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrderHistoryResponseResult> {
		override fun createFromParcel(parcel: Parcel): OrderHistoryResponseResult {
			val totalRecord = parcel.readInt()
			val redeemHistory: ArrayList<OrderHistoryRedeemData>?
			if (parcel.readInt() == 0) {
				redeemHistory = null
			} else {
				// The size read here bounds the loop. For a list of 3 entries the parcel holds 1,
				// then 3, then the three entries back to back.
				val size = parcel.readInt()
				redeemHistory = ArrayList(size)
				for (i in 0 until size) {
					redeemHistory.add(OrderHistoryRedeemData.CREATOR.createFromParcel(parcel))
				}
			}
			return OrderHistoryResponseResult(totalRecord, redeemHistory)
		}

		override fun newArray(size: Int): Array<OrderHistoryResponseResult?> {
			return arrayOfNulls(size)
		}
	}

}
