/*
 * Holds one id and name pair from a fault reply, read from JSON by Gson and written to a Parcel as
 * two strings that the parcel constructor reads back in the same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class FaultResponseResult(
    @SerializedName("id")
    var id: String,
    @SerializedName("name")
    var name: String
) : Parcelable {
    /**
     * Throws NullPointerException if either stored string is null.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!, parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FaultResponseResult> {
        override fun createFromParcel(parcel: Parcel): FaultResponseResult {
            return FaultResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<FaultResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
