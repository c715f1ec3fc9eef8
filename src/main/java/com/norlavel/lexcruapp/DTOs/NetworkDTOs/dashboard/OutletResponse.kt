/*
 * Wraps a server message, a status code and an optional list of outlet results, and parcels them
 * for Android. The list is written as a presence flag, then, if present, its size and each element
 * in order. createFromParcel reads the same sequence, so null and empty lists stay distinct.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OutletResponse(
        @SerializedName("message") var message: String,
        @SerializedName("status") var status: Int,
        @SerializedName("response") var response: List<OutletResponseResult>? = null
):Parcelable {
    companion object CREATOR: Parcelable.Creator<OutletResponse> {
        override fun createFromParcel(parcel: Parcel): OutletResponse {
            return OutletResponse(
                    parcel.readString()!!,
                    parcel.readInt(),
                    // a leading 0 marks a missing list
                    if(parcel.readInt() == 0)
                        null
                    else
                        (0 until parcel.readInt()).map {
                            OutletResponseResult.CREATOR.createFromParcel(parcel)
                        }
            )
        }

        override fun newArray(size: Int): Array<OutletResponse?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.apply {
            writeString(message)
            writeInt(status)
            if(response==null){
                writeInt(0)
            }else {
                writeInt(1)
                // The size follows the flag 1, e.g. flag 1, size 2, then two elements; an empty
                // list writes 1 then 0 and reads back as an empty list, not null.
                writeInt(response!!.size)
                response!!.forEach {
                    it.writeToParcel(parcel,flags)
                }
            }

        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
