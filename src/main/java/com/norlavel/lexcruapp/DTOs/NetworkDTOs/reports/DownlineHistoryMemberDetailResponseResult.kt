/*
 * Describes one member inside a downline level, with entry date, member id, name and mobile kept
 * as plain strings. Gson fills it from JSON. Its Parcelable code writes it inline, so
 * DownlineHistoryMemberResponseResult can store its members one after another without per-item
 * headers.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DownlineHistoryMemberDetailResponseResult(@SerializedName("entrydate") var entrydate: String,
                                                   @SerializedName("memberid") var memberid: String,
                                                   @SerializedName("name") var name: String,
                                                   @SerializedName("mobile") var mobile: String

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes four strings with no null marker. The reader relies on exactly this count and
        // order.
        parcel.writeString(entrydate)
        parcel.writeString(memberid)
        parcel.writeString(name)
        parcel.writeString(mobile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownlineHistoryMemberDetailResponseResult> {
        override fun createFromParcel(parcel: Parcel): DownlineHistoryMemberDetailResponseResult {
            // Reads back entrydate, memberid, name and mobile. A null in any slot fails at its !!
            // with NullPointerException, and reading fewer or more strings would shift the next
            // member's data.
            return DownlineHistoryMemberDetailResponseResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DownlineHistoryMemberDetailResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
