package com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PincodeResponseData(
    @SerializedName("Block")
    var Block:String?="",
    @SerializedName("District")
    var District:String?="",
    @SerializedName("State")
    var State:String?=""
):Parcelable {

    /**
     * Order is Block, District, State, matching the three positional readString calls. Nulls come
     * back as null, so the "" defaults apply only when constructing without arguments.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Block)
        parcel.writeString(District)
        parcel.writeString(State)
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
