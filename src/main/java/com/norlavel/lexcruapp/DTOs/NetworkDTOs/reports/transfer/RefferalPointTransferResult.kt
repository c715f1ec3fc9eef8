/*
 * Holds total reference points, a message and a multiple-points value, all kept as text from the
 * annotated JSON keys, and parcels them as three strings read back in the same order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports.transfer

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RefferalPointTransferResult(
    @SerializedName("total_reference_points")
    var total_reference_points : String,
    @SerializedName("msg")
    var msg : String,
    @SerializedName("multiplepoints")
    var multiplepoints : String
) : Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(total_reference_points)
        parcel.writeString(msg)
        parcel.writeString(multiplepoints)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RefferalPointTransferResult> {
        override fun createFromParcel(parcel: Parcel): RefferalPointTransferResult {
            // RefferalPointTransferResponse calls this once per list item, so exactly three
            // strings must be consumed here, or every later item would be misread.
            return RefferalPointTransferResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<RefferalPointTransferResult?> {
            return arrayOfNulls(size)
        }
    }
}
