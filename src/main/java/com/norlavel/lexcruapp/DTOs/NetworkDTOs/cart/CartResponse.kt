/*
 * Wraps a Gson-mapped reply whose response field is a nullable list of CartResponseResult entries,
 * and makes it Parcelable. writeToParcel writes message and status, then a presence flag, then the
 * count and each entry using that entry's own writeToParcel. The secondary constructor reads the
 * same sequence back and hands each entry to CartResponseResult.CREATOR, so the two sides must
 * change together.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class CartResponse(
    @SerializedName("message") var message: String,
    @SerializedName("status") var status: Int,
    @SerializedName("response") var response: List<CartResponseResult>? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readInt(),
        // A leading 0 marks a null list; otherwise the size follows, then each item
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<CartResponseResult>(size)
            for (i in 0 until size) {
                list.add(CartResponseResult.CREATOR.createFromParcel(parcel))
            }
            list
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        // The var property is copied into a local so that the smart cast to non-null holds inside
        // the else branch.
        val response = this.response
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For a two-item list the stream continues 1, 2, item, item. For a null list it is
            // only 0.
            parcel.writeInt(response.size)
            for (result in response) {
                result.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CartResponse> {
            override fun createFromParcel(parcel: Parcel): CartResponse {
                return CartResponse(parcel)
            }

            override fun newArray(size: Int): Array<CartResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
