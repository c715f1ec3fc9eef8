/*
 * Wraps the single respmessage string from a replace-scan reply and parcels it as one string, so
 * it can pass between Android components.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplaceScanData(
    @SerializedName("respmessage")
    var respmessage: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(respmessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReplaceScanData> {
        /**
         * Reads back the one string that writeToParcel wrote; a null value makes the !! throw.
         */
        override fun createFromParcel(parcel: Parcel): ReplaceScanData {
            return ReplaceScanData(
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ReplaceScanData?> {
            return arrayOfNulls(size)
        }
    }
}
