/*
 * Company warranty block inside one warranty-check result, holding four strings that Gson maps
 * from msg, needtodisplay, transferredtome and companytransferallow. CheckWarrentyResponseResult
 * writes it into a Parcel after a presence marker, and its four strings must be read back in the
 * same order they are written.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.checkwarrenty

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CheckWarrentyResponseCompanyWarrenty(
    @SerializedName("msg")
    var msg: String,
    @SerializedName("needtodisplay")
    var needtodisplay: String,
    @SerializedName("transferredtome")
    var transferredtome: String,
    @SerializedName("companytransferallow")
    var companytransferallow: String
    ) : Parcelable{
    /**
     * Each read is positional: swapping two lines here or in writeToParcel would silently swap
     * field values, because all four fields are strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(msg)
        parcel.writeString(needtodisplay)
        parcel.writeString(transferredtome)
        parcel.writeString(companytransferallow)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckWarrentyResponseCompanyWarrenty> {
        override fun createFromParcel(parcel: Parcel): CheckWarrentyResponseCompanyWarrenty {
            return CheckWarrentyResponseCompanyWarrenty(parcel)
        }

        override fun newArray(size: Int): Array<CheckWarrentyResponseCompanyWarrenty?> {
            return arrayOfNulls(size)
        }
    }

}
