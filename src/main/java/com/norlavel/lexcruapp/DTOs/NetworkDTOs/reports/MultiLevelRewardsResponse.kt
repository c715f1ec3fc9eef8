/*
 * Wraps a multi-level rewards reply (message, status code and an optional nested result) parsed by
 * Gson, and makes it Parcelable. The nested result goes after a presence flag and is handled by
 * its own writeToParcel, so the reader must consume the flag before passing the parcel to the
 * nested creator.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MultiLevelRewardsResponse(

    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: Int,

    @SerializedName("response")
    var response:MultiLevelRewardResponseResult?= null

    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // A flag of 0 means no nested fields follow; 1 means they come next, so a null response
        // costs one int.
        if(response == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            response?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR: Parcelable.Creator<MultiLevelRewardsResponse> {
        override fun createFromParcel(parcel: Parcel): MultiLevelRewardsResponse {
            // Kotlin evaluates arguments left to right, which matches the write order: message,
            // status, flag, then the nested fields.
            return MultiLevelRewardsResponse(parcel.readString()!!, parcel.readInt(),if(parcel.readInt() == 0) null else  MultiLevelRewardResponseResult.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<MultiLevelRewardsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
