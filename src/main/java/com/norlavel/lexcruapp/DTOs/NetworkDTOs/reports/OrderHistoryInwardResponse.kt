/*
 * Carries an inward order-history reply: a message, a status and an optional list of result rows
 * parsed by Gson. To parcel the list it writes a presence flag, then a count, then each row
 * through the row's own writeToParcel. createFromParcel reverses this exactly, so the row class
 * must read back the same number of values it writes.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OrderHistoryInwardResponse(

    @SerializedName("message")
    var message: String,

    @SerializedName("status")
    var status: Int,

    @SerializedName("response")
    var response:List<OrderHistoryInwardResponseResult>?= null

    ): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // A null list gives [0], an empty list gives [1, 0], and two rows give [1, 2, row, row],
        // so null stays distinct from empty.
        if(response == null) parcel.writeInt(0) else{
            parcel.writeInt(1)
            parcel.writeInt(response!!.size)
            response?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

    }

    companion object CREATOR: Parcelable.Creator<OrderHistoryInwardResponse> {
        override fun createFromParcel(parcel: Parcel): OrderHistoryInwardResponse {
            val message = parcel.readString()!!
            val status =  parcel.readInt()
           // The count read here pre-sizes the list and bounds the loop. A wrong count would shift
           // every value read after it.
           val response=  if(parcel.readInt() == 0) null else {
               val readInt =    parcel.readInt()
                var list = ArrayList<OrderHistoryInwardResponseResult>(readInt)
                for (i in 0 until readInt) {
                    val createFromParcel = OrderHistoryInwardResponseResult.createFromParcel(parcel)
                    list.add(createFromParcel)
                }
                list
            }

            return OrderHistoryInwardResponse(message,status,response)
        }

        override fun newArray(size: Int): Array<OrderHistoryInwardResponse?> {
           return arrayOfNulls(size)
        }
    }

}
