/*
 * Wraps the dealer replacement report reply, which holds a message, an integer status and an
 * optional list of technician results filled by Gson, and makes it Parcelable. The list is written
 * behind a 0/1 presence flag, so null and empty survive the round trip as different values.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AdditionalReplacementReportDealerResponse(
    @SerializedName("message"     ) var message     : String,
    @SerializedName("status"      ) var status      : Int,
    @SerializedName("response"    ) var response    : List<AdditionalReplacementReportDealerResultResponse>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // The property is copied into a local because a var property cannot be smart-cast to
        // non-null.
        val list = response
        if (list==null)
            parcel.writeInt(0)
        else {
            // Example: an empty list writes 1 then 0 and reads back as an empty list, while a null
            // list writes only 0 and no size.
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (item in list) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalReplacementReportDealerResponse> {
        override fun createFromParcel(parcel: Parcel): AdditionalReplacementReportDealerResponse {
            val message = parcel.readString()!!
            val status = parcel.readInt()
            // A leading 0 marks a null list
            val response: List<AdditionalReplacementReportDealerResultResponse>?
            if (parcel.readInt()==0) {
                response = null
            } else {
                // The size is present only after a flag of 1, and each element then reads its own
                // fields through the result class's CREATOR.
                val size = parcel.readInt()
                val list = ArrayList<AdditionalReplacementReportDealerResultResponse>(size)
                for (i in 0 until size) {
                    list.add(AdditionalReplacementReportDealerResultResponse.CREATOR.createFromParcel(parcel))
                }
                response = list
            }
            return AdditionalReplacementReportDealerResponse(message, status, response)
        }

        override fun newArray(size: Int): Array<AdditionalReplacementReportDealerResponse?> {
            return arrayOfNulls(size)
        }
    }
}
