/*
 * Holds a status and message that Gson fills from the JSON keys "status" and "message", and lets
 * them cross Android component boundaries as a Parcelable. The int is written first and the string
 * second, and createFromParcel must read them back in that same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckWarrentyRepRequestCodeResponse(
    @SerializedName("status")
    var status: Int,
    @SerializedName("message")
    var message: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckWarrentyRepRequestCodeResponse> {
        override fun createFromParcel(parcel: Parcel): CheckWarrentyRepRequestCodeResponse {
            // Because of the !! on readString, a parcel that holds a null message throws
            // NullPointerException here instead of building the object.
            return CheckWarrentyRepRequestCodeResponse(
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckWarrentyRepRequestCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
