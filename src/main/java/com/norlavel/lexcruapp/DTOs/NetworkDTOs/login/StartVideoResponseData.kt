/*
 * Gson-mapped description of one start-up video, made up of type, caption, url and id. It can go
 * through a Parcel on its own or nested inside StartUpVideoResponse. All four fields are plain
 * strings written and read in one fixed order, so the Parcel constructor and writeToParcel must
 * change together.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StartVideoResponseData(@SerializedName("type") var type: String,
                               @SerializedName("video_caption") var video_caption: String,
                               @SerializedName("video_url") var video_url: String,
                               @SerializedName("video_id") var video_id: String) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, 
        parcel.readString()!!, 
        parcel.readString()!!, 
        parcel.readString()!!
    ) 

    /**
     * No length or flag is written, so a parent that nests this object depends on reading back
     * exactly four strings here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(video_caption)
        parcel.writeString(video_url)
        parcel.writeString(video_id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StartVideoResponseData> {
        override fun createFromParcel(parcel: Parcel): StartVideoResponseData = StartVideoResponseData(parcel)

        override fun newArray(size: Int): Array<StartVideoResponseData?> = arrayOfNulls(size)
    }
}
