/*
 * Wraps a server message, a status code and an optional condition result, and parcels them in one
 * fixed order. The optional result is preceded by a flag int so the reader knows whether nested
 * fields follow.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConditionResponse (
        @SerializedName("message") var message: String,
        @SerializedName("status") var status: Int,
        @SerializedName("response") var response: ConditionResponceResult? = null

):Parcelable {
    companion object CREATOR: Parcelable.Creator<ConditionResponse> {
        override fun createFromParcel(parcel: Parcel): ConditionResponse {
            return ConditionResponse(
                    parcel.readString()!!,
                    parcel.readInt(),
                    // a leading 0 marks a missing response
                    if (parcel.readInt() == 0) null else ConditionResponceResult.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ConditionResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.apply {
            writeString(message)
            writeInt(status)
            // Writes 0 with nothing after it, or 1 followed by the nested fields, which is the
            // layout createFromParcel expects; dropping the flag would misalign every later read.
            if(response==null) {
                writeInt(0)
            }else {
                writeInt(1)
                response!!.writeToParcel(parcel,flags)
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
