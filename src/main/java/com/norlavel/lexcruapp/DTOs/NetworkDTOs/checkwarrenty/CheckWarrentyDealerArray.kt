/*
 * Holds one dealer entry of a warranty-check reply, which Gson fills from the JSON keys msg and
 * accepttransfer. As a Parcelable, it writes and reads both strings in the same fixed order, msg
 * first.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckWarrentyDealerArray(@SerializedName("msg")
                                    var msg: String,
                                    @SerializedName("accepttransfer")
                                    var accepttransfer: String) : Parcelable {
    /**
     * Reads the two strings back in the order writeToParcel wrote them; the !! makes a null string
     * fail here at once rather than reaching a non-null field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(accepttransfer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckWarrentyDealerArray> {
        override fun createFromParcel(parcel: Parcel): CheckWarrentyDealerArray {
            return CheckWarrentyDealerArray(parcel)
        }

        override fun newArray(size: Int): Array<CheckWarrentyDealerArray?> {
            return arrayOfNulls(size)
        }
    }
}
