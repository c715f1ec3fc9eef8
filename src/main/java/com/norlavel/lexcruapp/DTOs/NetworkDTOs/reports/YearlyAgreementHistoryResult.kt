/*
 * Describes one yearly agreement row that Gson decodes with every value as a String, plus an
 * optional nested upgrade list. writeToParcel writes the eleven strings in declaration order, then
 * a 0/1 presence flag, the list size and each upgrade entry inline. createFromParcel reads that
 * exact sequence into locals and passes them to the constructor by position. Reordering any write,
 * read or argument shifts every later field, and swapping two adjacent strings would still load
 * without error but into the wrong properties.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class YearlyAgreementHistoryResult constructor(
    @SerializedName("fromdate")
    var fromdate: String,
    @SerializedName("todate")
    var todate: String,
    @SerializedName("pr_name")
    var pr_name: String,
    @SerializedName("required_scans")
    var required_scans: String,
    @SerializedName("total_scan")
    var total_scan: String,
    @SerializedName("bonus_points")
    var bonus_points: String,
    @SerializedName("achievedflag")
    var achievedflag: String,
    @SerializedName("achievedondate")
    var achievedondate: String,
    @SerializedName("dispupgradebutton")
    var dispupgradebutton: String,
    @SerializedName("rowid")
    var rowid: String,
    @SerializedName("givenpoints")
    var givenpoints: String,
    @SerializedName("upgradelist")
    var upgradelist: ArrayList<YearlyAgreementUpgradeListResult>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromdate)
        parcel.writeString(todate)
        parcel.writeString(pr_name)
        parcel.writeString(required_scans)
        parcel.writeString(total_scan)
        parcel.writeString(bonus_points)
        parcel.writeString(achievedflag)
        parcel.writeString(achievedondate)
        parcel.writeString(dispupgradebutton)
        parcel.writeString(rowid)
        // givenpoints is the last string, and the upgrade-list section must follow it directly
        // because the reader expects the presence flag next.
        parcel.writeString(givenpoints)
        // Presence flag (0 = null, 1 = present), then size and items
        val list = upgradelist
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (result in list) {
                // Each upgrade entry adds its own fields to this same parcel, so the reader
                // rebuilds it with YearlyAgreementUpgradeListResult.CREATOR at the same position.
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<YearlyAgreementHistoryResult> {
        override fun createFromParcel(parcel: Parcel): YearlyAgreementHistoryResult {
            // The !! on each read turns a null string at that position into a NullPointerException
            // rather than a null property.
            val fromdate = parcel.readString()!!
            val todate = parcel.readString()!!
            val prName = parcel.readString()!!
            val requiredScans = parcel.readString()!!
            val totalScan = parcel.readString()!!
            val bonusPoints = parcel.readString()!!
            val achievedflag = parcel.readString()!!
            val achievedondate = parcel.readString()!!
            val dispupgradebutton = parcel.readString()!!
            val rowid = parcel.readString()!!
            val givenpoints = parcel.readString()!!
            val list: ArrayList<YearlyAgreementUpgradeListResult>?
            if (parcel.readInt() == 0) {
                list = null
            } else {
                val size = parcel.readInt()
                list = ArrayList(size)
                for (i in 0 until size) {
                    list.add(YearlyAgreementUpgradeListResult.CREATOR.createFromParcel(parcel))
                }
            }
            // Arguments are passed in constructor order, which is also the write order.
            return YearlyAgreementHistoryResult(
                fromdate,
                todate,
                prName,
                requiredScans,
                totalScan,
                bonusPoints,
                achievedflag,
                achievedondate,
                dispupgradebutton,
                rowid,
                givenpoints,
                list
            )
        }

        override fun newArray(size: Int): Array<YearlyAgreementHistoryResult?> {
            return arrayOfNulls(size)
        }
    }
}
