/*
 * Holds a name, a birthdate and a marriage anniversary as three strings keyed for Gson, and
 * flattens them to a Parcel as three strings in that order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckAnniversaryResponseData(

    @SerializedName("name")
    var name: String,

    @SerializedName("birthdate")
    var birthdate: String,

    @SerializedName("marriage_anniversary")
    var marriage_anniversary: String

) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    /**
     * The order here fixes the order the Parcel constructor reads. Swapping two lines would swap
     * those fields on read, because all three are strings and nothing checks which is which.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(birthdate)
        parcel.writeString(marriage_anniversary)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckAnniversaryResponseData> {
        override fun createFromParcel(parcel: Parcel): CheckAnniversaryResponseData {
            return CheckAnniversaryResponseData(parcel)
        }

        override fun newArray(size: Int): Array<CheckAnniversaryResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
