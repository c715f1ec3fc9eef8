/*
 * Maps a JSON reply with "message", integer "status" and a nullable "response" list of user
 * records, so readers must null-check that list first.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartPickUpUserDetailsResponse(
    @SerializedName("message")
    var message: String,
    @SerializedName("status")
    var status: Int,
    @SerializedName("response")
    var response: List<CartPickUpUserDetailsReponseResult>? = null
)
    : Parcelable
