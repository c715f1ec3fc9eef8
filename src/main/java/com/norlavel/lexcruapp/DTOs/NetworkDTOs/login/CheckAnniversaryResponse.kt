/*
 * Wraps a message, an integer status and an optional list of CheckAnniversaryResponseData records
 * from a Gson-mapped reply, and makes the whole tree Parcelable. The parent writes each record
 * inline through the record's own writeToParcel, with no class name stored between records, so the
 * constructor must rebuild them through CheckAnniversaryResponseData.CREATOR in the same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckAnniversaryResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,

    @SerializedName("response")
    var response:List<CheckAnniversaryResponseData>?=null

    ) : Parcelable {
    /**
     * message is read with !!, so a null message passed to writeString in writeToParcel would
     * throw here on read rather than on write.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        // A leading 0 marks a null list, otherwise the size and the items follow
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            CheckAnniversaryResponseData.CREATOR.createFromParcel(parcel)
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(response!!.size)
            for (item in response!!) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckAnniversaryResponse> {
        override fun createFromParcel(parcel: Parcel): CheckAnniversaryResponse {
            return CheckAnniversaryResponse(parcel)
        }

        override fun newArray(size: Int): Array<CheckAnniversaryResponse?> {
            return arrayOfNulls(size)
        }
    }
}
