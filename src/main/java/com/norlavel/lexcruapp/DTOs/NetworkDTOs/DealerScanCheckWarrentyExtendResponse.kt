/*
 * Holds a message and an integer status decoded by Gson, made Parcelable by writing the string and
 * then the int, and reading them back in that same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DealerScanCheckWarrentyExtendResponse (
        @SerializedName("message") var message:String,
        @SerializedName("status") var status:Int
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerScanCheckWarrentyExtendResponse> {
        override fun createFromParcel(parcel: Parcel): DealerScanCheckWarrentyExtendResponse {
            // Reads the message first and the status second, mirroring writeToParcel; a null
            // message in the parcel fails the forced non-null read.
            return DealerScanCheckWarrentyExtendResponse(
                    parcel.readString()!!,
                    parcel.readInt())
        }

        override fun newArray(size: Int): Array<DealerScanCheckWarrentyExtendResponse?> {
            return arrayOfNulls(size)
        }
    }
}
