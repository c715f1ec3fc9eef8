/*
 * Holds a condition's title, description and terms link as parsed by Gson, and moves them through
 * an Android Parcel as three strings.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ConditionResponceResult (
        @SerializedName("title") var title: String,
        @SerializedName("description") var description: String,
        @SerializedName("terms_url") var terms_url: String

): Parcelable {
    companion object CREATOR : Parcelable.Creator<ConditionResponceResult> {
        override fun createFromParcel(parcel: Parcel): ConditionResponceResult {
            // Reads the strings in the order writeToParcel writes them, so reordering either side
            // swaps the fields; a null string read from the parcel makes the !! throw.
            return ConditionResponceResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ConditionResponceResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.apply {
            writeString(title)
            writeString(description)
            writeString(terms_url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

}
