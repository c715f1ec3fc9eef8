/*
 * Carries a reply with a message, an integer status and an optional nested result, with Gson
 * mapping each field from the JSON key in its SerializedName. As a Parcelable it can be passed
 * between Android components. writeToParcel and the Parcel constructor must keep the same order:
 * message, status, a 0/1 presence flag, then the nested result's own fields.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ReplacementReportDealerResponse(
        @SerializedName("message")
        var message:String,

        @SerializedName("status")
        var status:Int,

        @SerializedName("response")
        var response: ReplacementReportDealerResponseResult? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt(),
            // a leading 0 marks a missing response
            if (parcel.readInt() == 0) null else ReplacementReportDealerResponseResult.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Copying the mutable property into a local lets Kotlin smart-cast it to non-null, since
        // the var could otherwise change between the null check and the write.
        val response = this.response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the CREATOR field name when rebuilding the object from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ReplacementReportDealerResponse> {
        override fun createFromParcel(parcel: Parcel): ReplacementReportDealerResponse {
            return ReplacementReportDealerResponse(parcel)
        }

        override fun newArray(size: Int): Array<ReplacementReportDealerResponse?> {
            return arrayOfNulls(size)
        }
    }

}
