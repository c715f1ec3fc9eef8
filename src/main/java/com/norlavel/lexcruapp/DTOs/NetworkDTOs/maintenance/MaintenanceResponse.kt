/*
 * Gson-mapped reply for a maintenance check, holding a message, a numeric status and an optional
 * MaintenanceResponseData, made Parcelable. The writer puts the message, the status and a 1/0
 * presence flag, and the nested data follows only when the flag is 1, which matches the order the
 * Parcel constructor reads.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MaintenanceResponse(@SerializedName("message") var message: String,
                               @SerializedName("status") var status: Int,
                               @SerializedName("response") var response: MaintenanceResponseData? = null) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, 
        parcel.readInt(), 
        // a zero flag marks a null response
        if (parcel.readInt() == 0) null else MaintenanceResponseData.CREATOR.createFromParcel(parcel)) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        if(response == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The nested fields follow the flag directly, with no length prefix, so
            // MaintenanceResponseData's creator must read them back at this exact position.
            response!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MaintenanceResponse> {
        override fun createFromParcel(parcel: Parcel): MaintenanceResponse = MaintenanceResponse(parcel)

        override fun newArray(size: Int): Array<MaintenanceResponse?> = arrayOfNulls(size)
    }
}
