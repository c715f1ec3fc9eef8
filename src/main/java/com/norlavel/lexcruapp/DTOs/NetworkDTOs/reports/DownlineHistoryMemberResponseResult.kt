/*
 * Models one level of a downline report: the level number, a member count and an optional list of
 * member detail rows. Unlike the other DTOs here it is a plain class, so it has no generated
 * equals, hashCode, toString or copy. Its Parcelable code writes the two ints, a presence flag,
 * the list size and each member inline, and the CREATOR reads them back in that exact order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class DownlineHistoryMemberResponseResult(@SerializedName("levelno") var levelno: Int,
                                                @SerializedName("member_count") var member_count: Int,
                                                @SerializedName("member_array") var member_array: ArrayList<DownlineHistoryMemberDetailResponseResult>? = null

): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(levelno)
        // member_count is parcelled as its own field, apart from member_array.size, which is
        // written separately below.
        parcel.writeInt(member_count)
        // Presence flag, then size and the items inline
        val member_array = member_array
        if (member_array == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(member_array.size)
            for (result in member_array) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownlineHistoryMemberResponseResult> {
        override fun createFromParcel(parcel: Parcel): DownlineHistoryMemberResponseResult {
            val levelno = parcel.readInt()
            val member_count = parcel.readInt()
            val member_array: ArrayList<DownlineHistoryMemberDetailResponseResult>?
            if (parcel.readInt() == 0) {
                member_array = null
            } else {
                val size = parcel.readInt()
                // For example, two members are stored as flag 1, size 2, then eight strings.
                // ArrayList(2) is then filled by two createFromParcel calls of four strings each.
                member_array = ArrayList(size)
                repeat(size) {
                    member_array.add(DownlineHistoryMemberDetailResponseResult.createFromParcel(parcel))
                }
            }
            return DownlineHistoryMemberResponseResult(levelno, member_count, member_array)
        }

        override fun newArray(size: Int): Array<DownlineHistoryMemberResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
