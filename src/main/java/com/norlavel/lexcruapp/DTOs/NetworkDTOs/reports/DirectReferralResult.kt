/*
 * Describes one direct-referral row, with the entry date, member id, name and mobile all kept as
 * the strings received. It can be parcelled alone or as an item inside
 * DirectReferralHistoryResponseResult, whose loops call writeToParcel and createFromParcel
 * directly.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DirectReferralResult(@SerializedName("entrydate") var entrydate : String,
                                @SerializedName("memberid") var memberid : String,
                                @SerializedName("name") var name : String,
                                @SerializedName("mobile") var mobile : String
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes four strings in a fixed order. createFromParcel reads them back in that order, so
        // reordering here misaligns every field after the change.
        parcel.writeString(entrydate)
        parcel.writeString(memberid)
        parcel.writeString(name)
        parcel.writeString(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectReferralResult> {
        override fun createFromParcel(parcel: Parcel): DirectReferralResult {
            // Each !! throws NullPointerException if the parcel holds a null string in that slot.
            return DirectReferralResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DirectReferralResult?> {
            return arrayOfNulls(size)
        }
    }
}
