/*
 * Wraps the reward point reply: a message, a numeric status and an optional list of brand results,
 * filled by Gson from the annotated keys. writeToParcel and createFromParcel must stay in step.
 * Both handle the message and status first, then a presence flag, then the list.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RewardPointResponse(
        @SerializedName("message")
        var message : String,
        @SerializedName("status")
        var status : Int,
        @SerializedName("response")
        var response : ArrayList<RewardPointResponseResult>?=null
)  : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        val response = this.response
        // A 0 flag marks a missing list, and 1 is followed by the size and each element. An empty
        // but present list writes 1 then 0, and it comes back as an empty list rather than null.
        if (response == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(response.size)
            for (result in response) {
                result.writeToParcel(parcel, flags)
            }
        }

    }



    companion object CREATOR : Parcelable.Creator<RewardPointResponse> {
        override fun createFromParcel(parcel: Parcel): RewardPointResponse {
            return RewardPointResponse(
                    parcel.readString()!!,
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else {
                        ArrayList<RewardPointResponseResult>().apply {
                            repeat(parcel.readInt()) {
                                add(RewardPointResponseResult.CREATOR.createFromParcel(parcel))
                            }
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<RewardPointResponse?> {
            return arrayOfNulls(size)
        }
    }




}
