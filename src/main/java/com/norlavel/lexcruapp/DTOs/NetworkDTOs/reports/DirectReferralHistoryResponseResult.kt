/*
 * Holds the result body of the direct-referral history reply: a record count plus an optional list
 * of referral rows. Its Parcelable code flattens the list by hand, writing each
 * DirectReferralResult inline after a count. The matching CREATOR rebuilds the list in the same
 * order, so a field added on one side has to be added on the other at the same position.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DirectReferralHistoryResponseResult(@SerializedName("total_record") var total_record : Int,
                                               @SerializedName("direct_referrals") var direct_referrals : MutableList<DirectReferralResult>? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // total_record is written as received and is not derived from the list below.
        parcel.writeInt(total_record)
        // Presence flag, then size and the items inline
        val direct_referrals = direct_referrals
        if (direct_referrals == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(direct_referrals.size)
            for (result in direct_referrals) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DirectReferralHistoryResponseResult> {
        override fun createFromParcel(parcel: Parcel): DirectReferralHistoryResponseResult {
            val total_record = parcel.readInt()
            val direct_referrals: MutableList<DirectReferralResult>?
            if (parcel.readInt() == 0) {
                direct_referrals = null
            } else {
                val size = parcel.readInt()
                // Capacity is preset from the stored size. With size 3, repeat runs three times
                // and each call consumes one row's four strings.
                direct_referrals = ArrayList(size)
                repeat(size) {
                    direct_referrals.add(DirectReferralResult.createFromParcel(parcel))
                }
            }
            return DirectReferralHistoryResponseResult(total_record, direct_referrals)
        }

        override fun newArray(size: Int): Array<DirectReferralHistoryResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
