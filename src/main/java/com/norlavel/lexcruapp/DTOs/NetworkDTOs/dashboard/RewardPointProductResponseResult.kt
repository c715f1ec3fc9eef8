/*
 * Holds one category of reward products, filled by Gson from the annotated JSON keys, and copies
 * it into and out of an Android Parcel. writeToParcel writes the two strings, then the item count,
 * then each item's own fields. CREATOR reads them back in that same order, so a new field must go
 * at the same position in both methods.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RewardPointProductResponseResult(
        @SerializedName("category_name")
        var category_name : String,
        @SerializedName("color_flag")
        var color_flag : String,
        @SerializedName("cat_arr")
        var cat_arr : ArrayList<RewardPointProductDetailResponseResult>
) : Parcelable{

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeString(category_name)
        writeString(color_flag)
        // size followed by each item, without per-item null markers
        writeInt(cat_arr.size)
        for (result in cat_arr) {
            result.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<RewardPointProductResponseResult> {

        /**
         * readString()!! throws if a string was written as null. A list of 2 items is read as
         * count 2, followed by two nested item reads.
         */
        override fun createFromParcel(parcel: Parcel): RewardPointProductResponseResult =
                RewardPointProductResponseResult(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        ArrayList<RewardPointProductDetailResponseResult>().apply {
                            repeat(parcel.readInt()) {
                                add(RewardPointProductDetailResponseResult.CREATOR.createFromParcel(parcel))
                            }
                        })

        override fun newArray(size: Int): Array<RewardPointProductResponseResult?> =
                arrayOfNulls(size)
    }
}
