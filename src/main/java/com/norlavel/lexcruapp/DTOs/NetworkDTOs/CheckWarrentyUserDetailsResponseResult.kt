/*
 * Represents one user entry with user_id, name and role strings mapped from JSON, and parcels them
 * as three strings in that fixed order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckWarrentyUserDetailsResponseResult(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("role")
    var role: String

) : Parcelable {

    /**
     * CheckWarrentyUserDetailsResponse writes each list item inline through this method, so the
     * order here must match createFromParcel below.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(user_id)
        parcel.writeString(name)
        parcel.writeString(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CheckWarrentyUserDetailsResponseResult> {
        override fun createFromParcel(parcel: Parcel): CheckWarrentyUserDetailsResponseResult {
            // Each field is read with !!, so a null string in the parcel throws
            // NullPointerException.
            return CheckWarrentyUserDetailsResponseResult(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CheckWarrentyUserDetailsResponseResult?> {
            return arrayOfNulls(size)
        }
    }

}
