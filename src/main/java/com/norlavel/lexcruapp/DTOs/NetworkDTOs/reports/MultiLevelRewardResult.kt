/*
 * Holds one row of a multi-level reward report: level number, points and name, all strings mapped
 * from JSON by Gson. It is Parcelable, and writeToParcel and CREATOR.createFromParcel must agree
 * on field order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MultiLevelRewardResult(

    @SerializedName("levelno")
    var levelno: String,

    @SerializedName("points")
    var points: String,

    @SerializedName("name")
    var name: String,

    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes levelno, points and name in that order. createFromParcel reads by position, so
     * reordering one side without the other swaps the values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(levelno)
        parcel.writeString(points)
        parcel.writeString(name)
    }

    companion object CREATOR: Parcelable.Creator<MultiLevelRewardResult> {
        override fun createFromParcel(parcel: Parcel): MultiLevelRewardResult {
            return MultiLevelRewardResult(parcel.readString()!!, parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MultiLevelRewardResult?> {
            return arrayOfNulls(size)
        }
    }
}
