/*
 * Holds the top-level reply of a bonus request: a message, a numeric status and an optional list
 * of brand results, parsed by Gson and made Parcelable. The parcel layout is message, status, then
 * 0 for a null list, or 1, the size and each BonusResponseResult in turn; createFromParcel reads
 * them back in exactly that order, so any new field must go into both methods at the same
 * position.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BonusResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: List<BonusResponseResult>? = null,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        if (response == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // An empty list writes 1 then 0, so it comes back as an empty list rather than null.
            parcel.writeInt(response!!.size)
            for (i in response!!){
                i.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusResponse> {
        override fun createFromParcel(parcel: Parcel): BonusResponse {
            val message = parcel.readString()!!
            val status = parcel.readInt()
            var response:ArrayList<BonusResponseResult>? = null
            // A leading 0 marks a null list; otherwise the size follows
            if (parcel.readInt() == 0)
                response = null
            else{
                val size = parcel.readInt()
                response = ArrayList(size)
                for (i in 0 until size)
                    response!!.add(BonusResponseResult.createFromParcel(parcel))
            }

            return BonusResponse(message,status,response)
        }

        override fun newArray(size: Int): Array<BonusResponse?> {
            return arrayOfNulls(size)
        }
    }

}
