/*
 * One user record in CartPickUpUserDetailsResponse's list, mapping "user_id", "name" and "role" as
 * strings and made Parcelable through Parcelize.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.cart

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class CartPickUpUserDetailsReponseResult(
    @SerializedName("user_id")
    var user_id: String,
    @SerializedName("name")
    var name: String,
    @SerializedName("role")
    var role: String
)
    : Parcelable
