/*
 * Holds contact and social-media strings that Gson fills from the JSON keys named in the
 * annotations, and lets the object move between Android components as a Parcelable. writeToParcel
 * writes the seven strings in constructor order, and CREATOR.createFromParcel reads them back in
 * that same order, so the two lists must always change together.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SocialMediaResponseResult(

    @SerializedName("whatsapp_no")
    var whatsapp_no  : String,

    @SerializedName("toll_free_number")
    var toll_free_number  : String,

    @SerializedName("facebook")
    var facebook  : String,

    @SerializedName("linkedin")
    var linkedin  : String,

    @SerializedName("twitter")
    var twitter  : String,

    @SerializedName("instagram")
    var instagram  : String,

    @SerializedName("youtube")
    var youtube  : String

) : Parcelable {

    /**
     * The order here is the parcel layout: strings carry no names, so swapping two writes silently
     * swaps those fields on the reading side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(whatsapp_no)
        parcel.writeString(toll_free_number)
        parcel.writeString(facebook)
        parcel.writeString(linkedin)
        parcel.writeString(twitter)
        parcel.writeString(instagram)
        parcel.writeString(youtube)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialMediaResponseResult> {
        override fun createFromParcel(parcel: Parcel): SocialMediaResponseResult {
            // Each !! throws if the parcel holds a null string where a field was expected, because
            // every property is non-null.
            return SocialMediaResponseResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SocialMediaResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
