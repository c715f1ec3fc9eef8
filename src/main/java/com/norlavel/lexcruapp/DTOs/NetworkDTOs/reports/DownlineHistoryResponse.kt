/*
 * Holds a downline history reply, with its message, status code and optional result, and Gson maps
 * each field from its JSON key. The object also moves across Android Parcels. writeToParcel emits
 * the message, the status, a 0/1 flag and, after a 1, the nested result's own fields. CREATOR
 * reads these values back in the same order, so any change on one side must be mirrored on the
 * other.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DownlineHistoryResponse(
        @SerializedName("message")
        var message:String,
        @SerializedName("status")
        var status:Int,
        @SerializedName("response")
        var response: DownlineHistoryResponseResult?=null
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

    companion object CREATOR : Parcelable.Creator<DownlineHistoryResponse> {
        override fun createFromParcel(parcel: Parcel): DownlineHistoryResponse {
            // Arguments are evaluated left to right, which matches the write order. A null
            // response comes back from the sequence message, status, 0.
            return DownlineHistoryResponse(
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else DownlineHistoryResponseResult.CREATOR.createFromParcel(parcel))
        }

        /**
         * Typed arrays for the framework start with every slot null.
         */
        override fun newArray(size: Int): Array<DownlineHistoryResponse?> {
            return arrayOfNulls(size)
        }
    }

}
