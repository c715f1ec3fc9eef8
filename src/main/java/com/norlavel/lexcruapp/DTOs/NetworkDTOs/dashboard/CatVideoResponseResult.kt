/*
 * Holds one video's URL, caption and id, which Gson maps from the annotated JSON keys, and parcels
 * them as three strings in a fixed order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CatVideoResponseResult(
    @SerializedName("video_url")          var video_url: String,
    @SerializedName("video_caption")      var video_caption: String,
    @SerializedName("video_id")        var video_id: String
):Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CatVideoResponseResult> = object : Parcelable.Creator<CatVideoResponseResult> {
            // Reads the three strings in the order writeToParcel wrote them, and each !! makes a
            // null string read from the parcel throw instead of building the object.
            override fun createFromParcel(source: Parcel): CatVideoResponseResult = CatVideoResponseResult(
                source.readString()!!,source.readString()!!,source.readString()!!)
            override fun newArray(size: Int): Array<CatVideoResponseResult?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(video_url)
        writeString(video_caption)
        writeString(video_id)
    }
}
