/*
 * Holds one bonus entry with points, reward points and a flag, all as strings from the annotated
 * JSON keys. It is parceled field by field in constructor order. It is also written inline inside
 * the parent summary's list, so any change to its field order changes that parent's parcel layout
 * as well.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class UserWiseBonusResult(

    @SerializedName("total_point")
    var total_point  : String,

    @SerializedName("realrewardpoints")
    var realrewardpoints  : String,

    @SerializedName("flag")
    var flag  : String

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total_point)
        parcel.writeString(realrewardpoints)
        parcel.writeString(flag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserWiseBonusResult> {
        override fun createFromParcel(parcel: Parcel): UserWiseBonusResult {
            return UserWiseBonusResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserWiseBonusResult?> {
            return arrayOfNulls(size)
        }
    }
}
