/*
 * Holds one claim history row of three strings: an entry date, a reward name and the required
 * reward points, kept as text. Gson maps it, and it is Parcelable so it can sit in
 * ClaimHistoryResponseResult's list.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ClaimHistoryResponseResultDetail(
    @SerializedName("entry_date")
    var entry_date: String,
    @SerializedName("reward_name")
    var reward_name: String,
    @SerializedName("reward_points_require")
    var reward_points_require: String
) :Parcelable {
    /**
     * Each readString must match a writeString in the same position; a null coming back throws at
     * the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(entry_date)
            writeString(reward_name)
            writeString(reward_points_require)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ClaimHistoryResponseResultDetail> {
        override fun createFromParcel(parcel: Parcel): ClaimHistoryResponseResultDetail {
            return ClaimHistoryResponseResultDetail(parcel)
        }

        override fun newArray(size: Int): Array<ClaimHistoryResponseResultDetail?> {
            return arrayOfNulls(size)
        }
    }

}
