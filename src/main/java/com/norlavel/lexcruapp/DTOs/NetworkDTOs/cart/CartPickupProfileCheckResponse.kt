/*
 * Holds a Gson-mapped reply with a message, an integer status and an optional string response, and
 * makes it Parcelable so it can pass between Android components. The secondary constructor reads
 * the fields in the same order that writeToParcel writes them, and CREATOR rebuilds instances
 * through that constructor.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CartPickupProfileCheckResponse(
    @SerializedName("message")  var message: String,
    @SerializedName("status") var status: Int,
    @SerializedName("response") var response: String? = null
) : Parcelable {
    /**
     * If message was written as null, the non-null assertion throws here. A null response reads
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        parcel.writeString(response)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartPickupProfileCheckResponse> {
            override fun createFromParcel(parcel: Parcel): CartPickupProfileCheckResponse {
                return CartPickupProfileCheckResponse(parcel)
            }

            override fun newArray(size: Int): Array<CartPickupProfileCheckResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
