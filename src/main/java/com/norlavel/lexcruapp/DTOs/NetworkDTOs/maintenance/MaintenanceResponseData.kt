/*
 * Holds the maintenance payload nested in MaintenanceResponse: a required maintenance string and
 * an optional user lock string, written and read in that order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.maintenance

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MaintenanceResponseData(@SerializedName("maintenance") var maintenance: String,
                                   @SerializedName("user_lock") var user_lock: String? = "") : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!, 
        parcel.readString()) 

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maintenance)
        parcel.writeString(user_lock)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MaintenanceResponseData> {
        override fun createFromParcel(parcel: Parcel): MaintenanceResponseData = MaintenanceResponseData(parcel)

        override fun newArray(size: Int): Array<MaintenanceResponseData?> = arrayOfNulls(size)
    }
}
