/*
 * Holds one bulk-scan result, read from JSON by Gson using the keys in the SerializedName
 * annotations, and passes it between Android components as a Parcelable. The Parcel constructor
 * reads fields in the same order writeToParcel writes them, and CREATOR sends unparceling through
 * that constructor. Adding or reordering a field means changing both lists.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BulkScanResponseResult(
    @SerializedName("timepass")
    var timepass: String,
    @SerializedName("bulkscan")
    var bulkscan: String,
    @SerializedName("totalboxes")
    var totalboxes: Int,
    @SerializedName("insertedbox")
    var insertedbox: Int,
    @SerializedName("reward_point")
    var reward_point: Int,
    @SerializedName("display_msg")
    var display_msg: String,
    @SerializedName("alreadyscannedbox")
    var alreadyscannedbox: List<String>? = null
):Parcelable  {
    /**
     * The three string reads use !!, so a null string in the parcel throws NullPointerException
     * here; only the box list may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timepass)
        parcel.writeString(bulkscan)
        parcel.writeInt(totalboxes)
        parcel.writeInt(insertedbox)
        parcel.writeInt(reward_point)
        parcel.writeString(display_msg)
        // writeStringList also records a null list, and createStringArrayList turns that back into
        // null.
        parcel.writeStringList(alreadyscannedbox)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BulkScanResponseResult> {
        override fun createFromParcel(parcel: Parcel): BulkScanResponseResult {
            return BulkScanResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<BulkScanResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
