/*
 * Holds one brand's id and name as nullable strings with empty-string defaults, read from JSON by
 * Gson and written to a Parcel as two strings, id first.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.signup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BrandResponseData(
    @SerializedName("id")
    var id:String?="",
    @SerializedName("name")
    var name:String?=""
):Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandResponseData> {
        /**
         * Reads id then name by position, matching writeToParcel; a null that was written comes
         * back as null, not as the default.
         */
        override fun createFromParcel(parcel: Parcel): BrandResponseData {
            return BrandResponseData(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BrandResponseData?> {
            return arrayOfNulls(size)
        }
    }
}
