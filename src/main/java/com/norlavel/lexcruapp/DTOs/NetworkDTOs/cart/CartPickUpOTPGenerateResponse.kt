/*
 * Maps a JSON reply with a "message" text, an integer "status" and a "response" string; Parcelize
 * makes it Parcelable.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartPickUpOTPGenerateResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: String
)
    : Parcelable
