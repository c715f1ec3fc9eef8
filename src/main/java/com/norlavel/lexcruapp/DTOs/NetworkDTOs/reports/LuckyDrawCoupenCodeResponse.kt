/*
 * Wraps one lucky draw number as a Parcelable, writing that single string and reading it back
 * through CREATOR. LuckyDrawResponseResult uses this type to encode each element of its list.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.reports

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class LuckyDrawCoupenCodeResponse(
        @SerializedName("new_lucky_draw_no")
        var new_lucky_draw_no:String
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(new_lucky_draw_no)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LuckyDrawCoupenCodeResponse> {
        override fun createFromParcel(parcel: Parcel): LuckyDrawCoupenCodeResponse {
            // The non-null assertion throws if the string read here is null.
            return LuckyDrawCoupenCodeResponse(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<LuckyDrawCoupenCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
