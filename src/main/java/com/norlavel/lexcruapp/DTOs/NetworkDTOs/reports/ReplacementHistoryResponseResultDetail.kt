/*
 * Holds one row of replacement history as six non-null strings filled from JSON by their
 * serialized names. It converts the row to and from a Parcel as a flat run of strings, which lets
 * the parent list place rows back to back.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ReplacementHistoryResponseResultDetail (
    @SerializedName("givenondate") var givenondate : String,
    @SerializedName("product") var product : String,
    @SerializedName("dealer") var dealer : String,
    @SerializedName("mobile") var mobile : String,
    @SerializedName("replacement_status") var replacement_status : String,
    @SerializedName("replacement_date") var replacement_date : String
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The six strings go out in declaration order with no length or presence markers, so the row's
     * layout in the parcel is fixed by this order alone.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(givenondate)
        parcel.writeString(product)
        parcel.writeString(dealer)
        parcel.writeString(mobile)
        parcel.writeString(replacement_status)
        parcel.writeString(replacement_date)
    }

    companion object CREATOR : Parcelable.Creator<ReplacementHistoryResponseResultDetail> {
        /**
         * Reads the strings back in the order writeToParcel wrote them. Swapping two reads would
         * silently put, for example, the dealer value into product. A null string hits !! and
         * throws, since every field is non-nullable.
         */
        override fun createFromParcel(parcel: Parcel): ReplacementHistoryResponseResultDetail {
            var givenondate = parcel.readString()!!
            var product = parcel.readString()!!
            var dealer = parcel.readString()!!
            var mobile = parcel.readString()!!
            var replacement_status = parcel.readString()!!
            var replacement_date = parcel.readString()!!

            return ReplacementHistoryResponseResultDetail(givenondate,product,dealer,mobile,replacement_status,replacement_date)
        }

        /**
         * Only allocates an empty array of the requested size, as the Parcelable framework
         * expects.
         */
        override fun newArray(size: Int): Array<ReplacementHistoryResponseResultDetail?> {
            return arrayOfNulls(size)
        }


    }
}
