/*
 * Maps a JSON reply shaped like CartPickUpOTPGenerateResponse, with "message", integer "status"
 * and "response" string fields, made Parcelable through Parcelize.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartPickUpOTPSubmitResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: String
)
    : Parcelable
