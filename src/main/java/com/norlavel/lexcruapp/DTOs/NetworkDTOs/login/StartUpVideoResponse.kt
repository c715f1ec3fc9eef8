/*
 * Holds a Gson-mapped reply with a message, a numeric status and an optional list of start-up
 * video entries, and lets it pass between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must use the same order: message, status, a presence flag and then, when
 * the flag is set, a count followed by each entry as written by StartVideoResponseData.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StartUpVideoResponse(@SerializedName("message") var message: String,
                              @SerializedName("status") var status: Int,
                              @SerializedName("response") var response: List<StartVideoResponseData>? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, 
        parcel.readInt(), 
        // a zero flag marks a null list, otherwise the size and items follow
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            StartVideoResponseData.CREATOR.createFromParcel(parcel)
        }) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        if(response == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The count goes before the items so that the reader's List(size) builds exactly that
            // many entries. An empty list writes flag 1 and then size 0.
            parcel.writeInt(response!!.size)
            response!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StartUpVideoResponse> {
        override fun createFromParcel(parcel: Parcel): StartUpVideoResponse = StartUpVideoResponse(parcel)

        override fun newArray(size: Int): Array<StartUpVideoResponse?> = arrayOfNulls(size)
    }
}
