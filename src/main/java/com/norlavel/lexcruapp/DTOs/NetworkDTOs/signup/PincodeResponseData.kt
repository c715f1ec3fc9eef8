package com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PincodeResponseData(
    @SerializedName("Block")
    var block:String?="",
    @SerializedName("District")
    var district:String?="",
    @SerializedName("State")
    var state:String?=""
):Parcelable {

    /**
     * Order is block, district, state, matching the three positional readString calls. Nulls come
     * back as null, so the "" defaults apply only when constructing without arguments.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(block)
        parcel.writeString(district)
        parcel.writeString(state)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PincodeResponseData> {
        override fun createFromParcel(parcel: Parcel): PincodeResponseData {
            return PincodeResponseData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<PincodeResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
