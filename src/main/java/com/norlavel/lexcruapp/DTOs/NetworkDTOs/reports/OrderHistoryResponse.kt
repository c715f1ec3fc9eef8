/*
 * Carries a server reply with a message, a status code and an optional order-history result. Gson
 * fills it by the serialized names, and Android passes it between components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must keep the same field order: message, status, a
 * 0/1 flag, then the nested result's fields.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderHistoryResponse(

	@field:SerializedName("message")
	var message: String,

	@field:SerializedName("status")
	var status: Int,

	@field:SerializedName("response")
	var response: OrderHistoryResponseResult? = null
) : Parcelable {

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(message)
		parcel.writeInt(status)
		// presence flag, then the nested result inline
		val response = this.response
		if (response == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			response.writeToParcel(parcel, flags)
		}
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrderHistoryResponse> {
		override fun createFromParcel(parcel: Parcel): OrderHistoryResponse {
			// Reads in write order. A flag of 0 gives null; any other value lets the nested
			// CREATOR consume the bytes that follow.
			return OrderHistoryResponse(
				parcel.readString()!!,
				parcel.readInt(),
				if (parcel.readInt() == 0) null else OrderHistoryResponseResult.CREATOR.createFromParcel(parcel)
			)
		}

		override fun newArray(size: Int): Array<OrderHistoryResponse?> {
			return arrayOfNulls(size)
		}
	}

}
