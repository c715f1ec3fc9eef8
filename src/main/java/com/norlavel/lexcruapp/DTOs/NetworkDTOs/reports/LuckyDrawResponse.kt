/*
 * Holds a lucky draw reply, with its message, status code and optional result keyed by Gson. The
 * reply can also cross Android Parcels. writeToParcel writes the message, the status and a 0/1
 * flag, then the nested result's fields only after a 1. CREATOR must read in exactly that order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class LuckyDrawResponse(
        @SerializedName("message")
        var message:String,
        @SerializedName("status")
        var status:Int,
        @SerializedName("response")
        var response: LuckyDrawResponseResult?=null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // presence flag, followed by the result when present
        val result = response
        if (result == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            result.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuckyDrawResponse> {
        override fun createFromParcel(parcel: Parcel): LuckyDrawResponse {
            // Left-to-right argument evaluation matches the write order. Reading 0 for the flag
            // skips the nested read entirely, leaving response null.
            return LuckyDrawResponse(
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else LuckyDrawResponseResult.CREATOR.createFromParcel(parcel))
        }

        /**
         * Typed arrays for the framework start with every slot null.
         */
        override fun newArray(size: Int): Array<LuckyDrawResponse?> {
            return arrayOfNulls(size)
        }
    }

}
