/*
 * Carries a message, a status and an optional list of reward widget entries from JSON, and parcels
 * them as the message string, the status int, then the list. The message comes before the status
 * here, unlike in the other responses, and createFromParcel must read them in this same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DashboardRewardWidgetResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: List<DashboardRewardWidgetResponseResult>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // null marker, then size and items
        val list = response
        // Marker 0 means null, and marker 1 is followed by the size and by each item written
        // through DashboardRewardWidgetResponseResult's writeToParcel, so an empty list comes back
        // as an empty list.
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

    companion object CREATOR : Parcelable.Creator<DashboardRewardWidgetResponse> {
        override fun createFromParcel(parcel: Parcel): DashboardRewardWidgetResponse {
            val message = parcel.readString()!!
            val status = parcel.readInt()
            val response = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // For example, marker 1 and size 3 give three createFromParcel calls on the same
                // parcel, and each call consumes one item's fields.
                val list = ArrayList<DashboardRewardWidgetResponseResult>(size)
                for (i in 0 until size) {
                    list.add(DashboardRewardWidgetResponseResult.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return DashboardRewardWidgetResponse(message, status, response)
        }

        override fun newArray(size: Int): Array<DashboardRewardWidgetResponse?> {
            return arrayOfNulls(size)
        }
    }
}
