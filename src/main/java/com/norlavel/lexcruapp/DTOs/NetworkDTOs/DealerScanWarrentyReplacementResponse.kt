/*
 * Gson fills a message, a status and an optional brand-result list. The Parcelable code writes the
 * message, the status, a 0/1 flag for the list and, when the list is present, its size followed by
 * each element. Both directions follow one positional layout, so a field added to one side must be
 * added to the other at the same point.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement.AgreementBrandResponseResult

data class DealerScanWarrentyReplacementResponse (
        @SerializedName("message") var message:String,
        @SerializedName("status") var status:Int,
        @SerializedName("response") var response:List<AgreementBrandResponseResult>?=null
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // Presence flag, then size and items
        val response = this.response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(response.size)
            for (result in response) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DealerScanWarrentyReplacementResponse> {
        override fun createFromParcel(parcel: Parcel): DealerScanWarrentyReplacementResponse {
            val message = parcel.readString()!!
            val status = parcel.readInt()
            val response: ArrayList<AgreementBrandResponseResult>?
            if (parcel.readInt() == 0) {
                response = null
            } else {
                val size = parcel.readInt()
                // ArrayList(size) only presizes capacity; with size 3 the loop calls the element
                // CREATOR three times, each call reading one whole element record.
                response = ArrayList(size)
                for (i in 0 until size) {
                    response.add(AgreementBrandResponseResult.CREATOR.createFromParcel(parcel))
                }
            }
            return DealerScanWarrentyReplacementResponse(message, status, response)
        }

        override fun newArray(size: Int): Array<DealerScanWarrentyReplacementResponse?> {
            return arrayOfNulls(size)
        }
    }
}
