/*
 * Carries a message, an integer status and an optional list of video entries that Gson fills from
 * the annotated JSON keys, and lets the whole object cross an Android Parcel. writeToParcel writes
 * the fields in a fixed order and CREATOR reads them back by position, so the two sides must
 * change together.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CatVideoResponse(
    @SerializedName("message")           var message: String,
    @SerializedName("status")            var status: Int,
    @SerializedName("response")          var response: List<CatVideoResponseResult>? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CatVideoResponse> = object : Parcelable.Creator<CatVideoResponse> {
            // Items are rebuilt by CatVideoResponseResult.CREATOR, so two videos arrive as flag 1,
            // size 2, then two three-string records.
            override fun createFromParcel(source: Parcel): CatVideoResponse = CatVideoResponse(
                source.readString()!!,source.readInt(),
                // a 0 flag marks a null list, otherwise the size and the items follow
                if (source.readInt() == 0) null
                else ArrayList<CatVideoResponseResult>().apply {
                    val size = source.readInt()
                    for (i in 0 until size) {
                        add(CatVideoResponseResult.CREATOR.createFromParcel(source))
                    }
                })
            override fun newArray(size: Int): Array<CatVideoResponse?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
        writeInt(status)
        val list = response
        // An empty list writes 1 and size 0, and it reads back as an empty list rather than null.
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
        }
    }
}
