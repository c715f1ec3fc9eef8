/*
 * ProfileResponse holds a message, a status code and optional profile data, filled by Gson through
 * the SerializedName keys and passable between Android components as a Parcelable. writeToParcel
 * writes message, status, a 0/1 presence flag and then the nested data, and CREATOR reads them
 * back in that same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: ProfileResponseData? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag precedes the nested data
        val response = this.response
        // A 0 flag marks an absent response, so the reader can skip the nested data.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<ProfileResponse> {
        override fun createFromParcel(parcel: Parcel): ProfileResponse {
            return ProfileResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else ProfileResponseData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ProfileResponse?> {
            return arrayOfNulls(size)
        }
    }


}
