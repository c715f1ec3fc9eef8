/*
 * Holds one catalog category parsed by Gson from the JSON keys in its annotations, and flattens it
 * into an Android Parcel and back. writeToParcel writes three strings in fixed order, then the
 * item count, then each item through its own writeToParcel. createFromParcel must read that same
 * sequence.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CatalogResponseResult(
        @SerializedName("category_name") var category_name: String,
        @SerializedName("cat_img_url") var cat_img_url: String,
        @SerializedName("color_code") var color_code: String,
        @SerializedName("dat") var dat: ArrayList<CatalogDataResponse>
): Parcelable {

    companion object CREATOR :  Parcelable.Creator<CatalogResponseResult> {
        override fun createFromParcel(parcel: Parcel): CatalogResponseResult {
            return CatalogResponseResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    (0 until parcel.readInt()).mapTo(ArrayList()) {
                        // Runs once per counted item, each time reading the next nested item from
                        // the current parcel position; for example, a written count of 3 reads
                        // three items in turn, and 0 gives an empty list.
                        CatalogDataResponse.CREATOR.createFromParcel(parcel)
                    }
            )
        }

        override fun newArray(size: Int): Array<CatalogResponseResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.apply {
            writeString(category_name)
            writeString(cat_img_url)
            writeString(color_code)
            // The count goes before the items so the reader knows how many to read back.
            writeInt(dat.size)
            dat.forEach {
                it.writeToParcel(this, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
