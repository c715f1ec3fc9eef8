/*
 * Pairs two non-null strings, a message and a response, and round-trips them through a Parcel in
 * that order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.login

import android.os.Parcel
import android.os.Parcelable

data class DemoClass(
    var message: String,
    var response: String

) : Parcelable {
    /**
     * Both reads use !!, so the Parcel must hold two non-null strings at this point, as
     * writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeString(response)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DemoClass> {
        override fun createFromParcel(parcel: Parcel): DemoClass {
            return DemoClass(parcel)
        }

        override fun newArray(size: Int): Array<DemoClass?> {
            return arrayOfNulls(size)
        }
    }
}
