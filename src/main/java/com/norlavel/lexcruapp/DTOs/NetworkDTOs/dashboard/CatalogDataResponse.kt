/*
 * Describes one catalog entry as six strings (id, title text, description, image URL, PDF URL and
 * color code), which Gson fills from the annotated JSON keys, and makes the entry Parcelable.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CatalogDataResponse(
    @SerializedName("id")             var id: String,
    @SerializedName("title_text")     var title_text: String,
    @SerializedName("description")    var description: String,
    @SerializedName("image_url")      var image_url: String,
    @SerializedName("pdf_url")        var pdf_url: String,
    @SerializedName("color_code")     var color_code: String
): Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<CatalogDataResponse> = object : Parcelable.Creator<CatalogDataResponse> {
            // The reads are positional, so the six values must come back in exactly the order
            // writeToParcel writes them. Swapping two writes would quietly swap, for example,
            // image_url and pdf_url. Every read uses !!, so a null string throws.
            override fun createFromParcel(source: Parcel): CatalogDataResponse = CatalogDataResponse(
                source.readString()!!,source.readString()!!,source.readString()!!,source.readString()!!,
                source.readString()!!, source.readString()!!)
            override fun newArray(size: Int): Array<CatalogDataResponse?> = arrayOfNulls(size)
        }
    }
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(title_text)
        writeString(description)
        writeString(image_url)
        writeString(pdf_url)
        writeString(color_code)
    }
}
