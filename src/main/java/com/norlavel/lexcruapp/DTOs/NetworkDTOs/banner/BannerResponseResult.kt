/*
 * Groups the four banner lists of the reply and flattens them into a Parcel. Each list is written
 * as its size, followed by that many elements, each written by its own writeToParcel. The Parcel
 * constructor reads the lists back in the same order (first, second, third, app) through each
 * element type's CREATOR, so any change on one side must be matched on the other.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BannerResponseResult(
    @SerializedName("first_banner")
    var first_banner: ArrayList<FirstBannerResponse>,
    @SerializedName("second_banner")
    var second_banner: ArrayList<SecondBannerResponse>,
    @SerializedName("third_banner")
    var third_banner : ArrayList<ThirdBannerResponse>,
    @SerializedName("app_banner")
    var app_banner :ArrayList<AppBannerResponseResult>
) :Parcelable{
    /**
     * Each list is rebuilt by reading a count and then calling the element CREATOR that many
     * times. For example, a count of 2 reads two FirstBannerResponse records before the
     * second_banner count is read.
     */
    constructor(parcel: Parcel) : this(
        arrayListOf<FirstBannerResponse>().apply {
            val size = parcel.readInt()
            repeat(size){
                add(FirstBannerResponse.createFromParcel(parcel))
            }
        },
        arrayListOf<SecondBannerResponse>().apply {
            val size = parcel.readInt()
            repeat(size){
                add(SecondBannerResponse.createFromParcel(parcel))
            }
        },
        arrayListOf<ThirdBannerResponse>().apply {
            val size = parcel.readInt()
            repeat(size){
                add(ThirdBannerResponse.createFromParcel(parcel))
            }
        },
        arrayListOf<AppBannerResponseResult>().apply {
            val size = parcel.readInt()
            repeat(size){
                add(AppBannerResponseResult.createFromParcel(parcel))
            }
        }
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * A size is written before every list, even when it is 0, so an empty list still takes one int
     * and the reader stays aligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(first_banner.size)
        first_banner.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(second_banner.size)
        second_banner.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(third_banner.size)
        third_banner.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(app_banner.size)
        app_banner.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
    companion object CREATOR : Parcelable.Creator<BannerResponseResult> {
        override fun createFromParcel(parcel: Parcel): BannerResponseResult {
            return BannerResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<BannerResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
