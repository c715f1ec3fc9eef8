/*
 * Describes one detail row of the bonus result. Gson maps it from four string keys, and the
 * capitalised "Status" key lands in the status property. It is parcelled as four strings in a
 * fixed order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TechnicianProductWiseBonusDetailResponseResultDetailsArr (
    @SerializedName("weekno"           ) var weekno           : String,
    @SerializedName("required_scans"   ) var required_scans   : String,
    @SerializedName("achievablepoints" ) var achievablepoints : String,
    @SerializedName("Status"           ) var status           : String

) : Parcelable {
    /**
     * Order must match writeToParcel: weekno, required_scans, achievablepoints, status.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * Writes the fields in the order the private constructor reads them. The parent result calls
     * this once per item, back to back, with nothing written between items.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(weekno)
        parcel.writeString(required_scans)
        parcel.writeString(achievablepoints)
        parcel.writeString(status)
    }

    /**
     * Zero, because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parent result's constructor also calls createFromParcel directly, once per item, after
     * it has read the item count.
     */
    companion object CREATOR : Parcelable.Creator<TechnicianProductWiseBonusDetailResponseResultDetailsArr> {
        override fun createFromParcel(parcel: Parcel): TechnicianProductWiseBonusDetailResponseResultDetailsArr {
            return TechnicianProductWiseBonusDetailResponseResultDetailsArr(parcel)
        }

        override fun newArray(size: Int): Array<TechnicianProductWiseBonusDetailResponseResultDetailsArr?> {
            return arrayOfNulls(size)
        }
    }
}
