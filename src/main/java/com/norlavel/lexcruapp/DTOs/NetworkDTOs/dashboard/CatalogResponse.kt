/*
 * Wraps a message, an integer status and an optional list of catalog entries from a JSON reply. It
 * uses the same Parcel layout as the video wrapper: a string, an int and a presence flag, then the
 * size and the items. The read and write sides must keep that order in step.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CatalogResponse(
    @SerializedName("message")           var message: String,
    @SerializedName("status")            var status: Int,
    @SerializedName("response")          var response: List<CatalogResponseResult>? = null
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CatalogResponse> = object : Parcelable.Creator<CatalogResponse> {
            // Each item is rebuilt by CatalogResponseResult.CREATOR, which has to consume exactly
            // what that item's writeToParcel wrote, or every later item is read from the wrong
            // place.
            override fun createFromParcel(source: Parcel): CatalogResponse = CatalogResponse(
                source.readString()!!,source.readInt(),
                // a 0 flag marks a null list, otherwise the size and the items follow
                if (source.readInt() == 0) null
                else ArrayList<CatalogResponseResult>().apply {
                    val size = source.readInt()
                    for (i in 0 until size) {
                        add(CatalogResponseResult.CREATOR.createFromParcel(source))
                    }
                })
            override fun newArray(size: Int): Array<CatalogResponse?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
        writeInt(status)
        val list = response
        // A null list writes only the 0 flag. An empty list writes 1 and size 0, and it comes back
        // empty, not null.
        if (list == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(list.size)
            list.forEach { it.writeToParcel(this, flags) }
        }
    }
}
