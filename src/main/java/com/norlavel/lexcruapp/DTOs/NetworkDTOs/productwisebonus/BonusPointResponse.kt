/*
 * Models the top-level bonus point reply, a message, an integer status and an optional
 * BonusPointData payload, as Gson-mapped, parcelable data. The payload goes into the same Parcel
 * behind an int flag, and the Parcel constructor reads message, status, flag and payload in that
 * order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BonusPointResponse(
        @SerializedName("message")var message:String,
        @SerializedName("status")var status:Int,
        @SerializedName("response") var response: BonusPointData? = null): Parcelable{
    /**
     * A flag of 0 gives a null response; any other value hands the rest of the Parcel to
     * BonusPointData.CREATOR.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            if (parcel.readInt() == 0) null else BonusPointData.CREATOR.createFromParcel(parcel)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag, then the nested data
        val data = response
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusPointResponse> {
        override fun createFromParcel(parcel: Parcel): BonusPointResponse {
            return BonusPointResponse(parcel)
        }

        override fun newArray(size: Int): Array<BonusPointResponse?> {
            return arrayOfNulls(size)
        }

    }
}
