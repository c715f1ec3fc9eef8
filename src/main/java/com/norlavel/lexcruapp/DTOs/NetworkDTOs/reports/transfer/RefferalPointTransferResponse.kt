/*
 * Wraps a message, a status code and an optional list of RefferalPointTransferResult items, with
 * the same parcel layout as the dealer transfer response. Writing sends message and status, then a
 * list marker, then hands each item its own writeToParcel. Reading walks that sequence and
 * rebuilds each item with its CREATOR, so the item layout is embedded inline.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class RefferalPointTransferResponse(
    @SerializedName("message")
    var message : String,
    @SerializedName("status")
    var status : Int,
    @SerializedName("response")
    var response : List<RefferalPointTransferResult>?=null
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag, then size and items
        val list = response
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (result in list) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefferalPointTransferResponse> {
        override fun createFromParcel(parcel: Parcel): RefferalPointTransferResponse {
            val message = parcel.readString()!!
            val status = parcel.readInt()
            val list: ArrayList<RefferalPointTransferResult>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(RefferalPointTransferResult.CREATOR.createFromParcel(parcel))
                }
            }
            return RefferalPointTransferResponse(
                message,
                status,
                list
            )
        }

        override fun newArray(size: Int): Array<RefferalPointTransferResponse?> {
            return arrayOfNulls(size)
        }
    }
}
