/*
 * Holds one user's reward record, made of date, id, name, image and city strings, mapped from JSON
 * by Gson and flattened into an Android Parcel as five strings with no count or flag.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AchieverUserResponseResult(
    @SerializedName("reward_date") var reward_date: String,
    @SerializedName("user_id") var user_id: String,
    @SerializedName("user_name") var user_name: String,
    @SerializedName("user_image") var user_image: String,
    @SerializedName("user_city") var user_city: String
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is the layout: createFromParcel passes its five reads by position to the
        // constructor in this same order, so reordering either side swaps fields.
        parcel.writeString(reward_date)
        parcel.writeString(user_id)
        parcel.writeString(user_name)
        parcel.writeString(user_image)
        parcel.writeString(user_city)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchieverUserResponseResult> {
        override fun createFromParcel(parcel: Parcel): AchieverUserResponseResult {
            // Every field is non-null, so a null string read from the parcel makes the !! throw.
            return AchieverUserResponseResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<AchieverUserResponseResult?> {
            return arrayOfNulls(size)
        }
    }

}
