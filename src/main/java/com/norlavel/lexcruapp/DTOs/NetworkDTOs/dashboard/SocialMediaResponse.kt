/*
 * Wraps the social media reply: a message, a numeric status and an optional single result, mapped
 * by Gson from the annotated keys. The reply is copied through a Parcel in a fixed order that the
 * writer and CREATOR share.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.dashboard

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SocialMediaResponse(
        @SerializedName("message")
        var message : String,
        @SerializedName("status")
        var status : Int,
        @SerializedName("response")
        var response : SocialMediaResponseResult? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        parcel.writeInt(status)
        val response = this.response
        // An int flag comes before the nested result. 0 means null and nothing follows it, while 1
        // is followed by the result's own fields.
        if(response == null) parcel.writeInt(0)
        else{
            parcel.writeInt(1)
            response.writeToParcel(parcel, flags)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialMediaResponse> {
        override fun createFromParcel(parcel: Parcel): SocialMediaResponse {
            return SocialMediaResponse(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt().let {
                        // Any nonzero flag counts as present, so the reader accepts more flag
                        // values than the writer ever emits.
                        if (it != 0){
                            SocialMediaResponseResult.CREATOR.createFromParcel(parcel)
                        }else{
                            null
                        }
                    }
            )
        }

        override fun newArray(size: Int): Array<SocialMediaResponse?> {
            return arrayOfNulls(size)
        }
    }
}
