/*
 * Holds the top-level reply: an integer status, a message and an optional list of detail items,
 * filled by Gson and made parcelable. The list is written as a presence flag, then the count, then
 * each item in turn through TechnicianProductWiseBonusResponseDetail, so reading and writing must
 * stay in step.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TechnicianProductWiseBonusResponse (
    @SerializedName("status"   ) var status   : Int,
    @SerializedName("message"  ) var message  : String,
    @SerializedName("response" ) var response : List<TechnicianProductWiseBonusResponseDetail>? = null

) : Parcelable {
    /**
     * Reads the int status before the message string, matching writeToParcel. Swapping the order
     * on either side would misread every later value.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        // Presence flag, then size and items
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // It must consume exactly what that type's writeToParcel produced, so the next item
            // lines up.
            TechnicianProductWiseBonusResponseDetail.CREATOR.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        val details = response
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // An empty list writes 1 and then 0, so it comes back as an empty list rather than
            // null.
            parcel.writeInt(details.size)
            for (detail in details) {
                detail.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechnicianProductWiseBonusResponse> {
        override fun createFromParcel(parcel: Parcel): TechnicianProductWiseBonusResponse {
            return TechnicianProductWiseBonusResponse(parcel)
        }

        override fun newArray(size: Int): Array<TechnicianProductWiseBonusResponse?> {
            return arrayOfNulls(size)
        }
    }
}
