/*
 * Holds a signup reply of a message, an integer status and a response string, mapped from JSON by
 * Gson and made Parcelable.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SignupResponse(
    @SerializedName("message")
    var message:String,
    @SerializedName("status")
    var status:Int,
    @SerializedName("response")
    var response:String
):Parcelable {

    /**
     * The order is message, status, response; createFromParcel reads the same order and uses !! on
     * both strings, so it throws if either comes back null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        parcel.writeString(response)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SignupResponse> {
        override fun createFromParcel(parcel: Parcel): SignupResponse {
            return SignupResponse(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SignupResponse?> {
            return arrayOfNulls(size)
        }
    }
}
