/*
 * Carries a status, a message and an optional list of user entries from JSON, and parcels them as
 * status, message, then the list, which createFromParcel reads back in exactly that order. Each
 * list item is written and rebuilt by CheckWarrentyUserDetailsResponseResult's own parcel methods,
 * so changing that class's field order changes this layout too.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckWarrentyUserDetailsResponse(
    @SerializedName("status")
    var status: Int,
    @SerializedName("message")
    var message: String,
    @SerializedName("response")
    var response: List<CheckWarrentyUserDetailsResponseResult>? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeString(message)
        // null marker, then size and items
        val list = response
        // Marker 0 stands for a null list, and any other list gets marker 1 followed by its size,
        // so an empty list comes back empty rather than null.
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (result in list) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckWarrentyUserDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): CheckWarrentyUserDetailsResponse {
            val status = parcel.readInt()
            val message = parcel.readString()!!
            // For example, two users are read as marker 1 and size 2, followed by two
            // createFromParcel calls that each consume one user's three strings.
            val response = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<CheckWarrentyUserDetailsResponseResult>(size)
                for (i in 0 until size) {
                    list.add(CheckWarrentyUserDetailsResponseResult.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return CheckWarrentyUserDetailsResponse(status, message, response)
        }

        override fun newArray(size: Int): Array<CheckWarrentyUserDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
