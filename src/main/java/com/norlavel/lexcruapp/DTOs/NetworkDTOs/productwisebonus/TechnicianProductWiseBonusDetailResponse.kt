/*
 * Carries a technician's product-wise bonus detail reply: a status, a message and an optional
 * single result object, parsed by Gson and made Parcelable. Unlike the list-based responses here,
 * the nested result is marked only by a 1 or 0 flag with no count, and its own fields follow
 * straight after the flag.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TechnicianProductWiseBonusDetailResponse(
    @SerializedName("status")
    var status: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("response")
    var response: TechnicianProductWiseBonusDetailResponseResult? = null,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        if (response == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            response!!.writeToParcel(parcel,flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TechnicianProductWiseBonusDetailResponse> {
        override fun createFromParcel(parcel: Parcel): TechnicianProductWiseBonusDetailResponse {
            val status = parcel.readInt()
            val message = parcel.readString()!!
            var response: TechnicianProductWiseBonusDetailResponseResult? = null

            if (parcel.readInt() == 0){
                response = null
            }else{
               // The nested result's fields are read from this parcel's current position, so they
               // must have been written by its writeToParcel right after the 1 flag, as the write
               // path does.
               response = TechnicianProductWiseBonusDetailResponseResult.createFromParcel(parcel)
            }

            return TechnicianProductWiseBonusDetailResponse(status,message,response)
        }

        override fun newArray(size: Int): Array<TechnicianProductWiseBonusDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
