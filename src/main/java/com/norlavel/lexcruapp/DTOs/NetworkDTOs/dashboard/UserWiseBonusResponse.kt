/*
 * Wraps a server reply made of a message, a numeric status and an optional bonus result, read by
 * Gson from the annotated keys. Parceling writes the message, the status and a presence flag. A
 * present nested result then writes its own fields straight into the same parcel, and
 * createFromParcel reads everything back in that order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserWiseBonusResponse(

    @SerializedName("message")
    var message  : String,

    @SerializedName("status")
    var status  : Int,

    @SerializedName("response")
    var response   : UserWiseBonusResponseResult?= null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag: 0 for null, 1 followed by the object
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

    companion object CREATOR : Parcelable.Creator<UserWiseBonusResponse> {
        override fun createFromParcel(parcel: Parcel): UserWiseBonusResponse {
            // The flag is read before the nested object. For example, a written 0 gives a null
            // response and nothing more is read from the parcel.
            return UserWiseBonusResponse(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else UserWiseBonusResponseResult.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserWiseBonusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
