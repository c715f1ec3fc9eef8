/*
 * Carries a bulk scan dashboard summary between Android components by flattening it into a Parcel
 * field by field. The secondary constructor reads the values back in exactly the order
 * writeToParcel writes them. The companion CREATOR is what the platform calls to rebuild instances
 * from a parcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan

import android.os.Parcel
import android.os.Parcelable

data class DashboardBulkScanDataClass(

    var bulkscan: String,
    var totalboxes: Int,
    var insertedbox: Int,
    var rewardPoint: Int,
    var displayMsg: String,
    var alreadyscannedbox: List<String>
) : Parcelable {
    /**
     * The non-null assertions throw NullPointerException if the parcel holds a null string or list
     * at that position.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.createStringArrayList()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bulkscan)
        parcel.writeInt(totalboxes)
        parcel.writeInt(insertedbox)
        parcel.writeInt(rewardPoint)
        parcel.writeString(displayMsg)
        parcel.writeStringList(alreadyscannedbox)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DashboardBulkScanDataClass> {
        override fun createFromParcel(parcel: Parcel): DashboardBulkScanDataClass {
            return DashboardBulkScanDataClass(parcel)
        }

        override fun newArray(size: Int): Array<DashboardBulkScanDataClass?> {
            return arrayOfNulls(size)
        }
    }
}
