/*
 * Carries one scan history record from a report, with every value, dates and point amounts
 * included, held as a string. Gson fills the fields from the JSON keys named in the SerializedName
 * annotations. The Parcelable methods let a record pass between Android components: writeToParcel
 * flattens the fields, and the parcel constructor, reached through CREATOR, reads them back in the
 * same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ScanHistoryResult (
    @SerializedName("qr_code_no") var qr_code_no: String,
    @SerializedName("entry_date") var entry_date: String,
    @SerializedName("scan_type") var scan_type: String,
    @SerializedName("product_code") var product_code: String,
    @SerializedName("item_name") var item_name: String,
    @SerializedName("reward_title") var reward_title: String,
    @SerializedName("reward_point") var reward_point: String,
    @SerializedName("lucky_draw_id") var lucky_draw_id: String,
    @SerializedName("bonus_points") var bonus_points: String,
    @SerializedName("new_lucky_draw_no") var new_lucky_draw_no: String
): Parcelable {

    /**
     * Reads the ten strings in the exact order writeToParcel writes them, and each !! fails on a
     * null read, so a field added in one place must be added at the same position in the other.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qr_code_no)
        parcel.writeString(entry_date)
        parcel.writeString(scan_type)
        parcel.writeString(product_code)
        parcel.writeString(item_name)
        parcel.writeString(reward_title)
        parcel.writeString(reward_point)
        parcel.writeString(lucky_draw_id)
        parcel.writeString(bonus_points)
        parcel.writeString(new_lucky_draw_no)
    }

    companion object CREATOR : Parcelable.Creator<ScanHistoryResult> {
        override fun createFromParcel(parcel: Parcel): ScanHistoryResult {
            return ScanHistoryResult(parcel)
        }

        override fun newArray(size: Int): Array<ScanHistoryResult?> {
            return arrayOfNulls(size)
        }
    }
}
