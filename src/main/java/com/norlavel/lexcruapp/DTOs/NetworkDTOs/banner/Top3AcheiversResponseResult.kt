/*
 * One entry of the "result" list, holding only its "title" string; Parcelize makes it Parcelable.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Top3AcheiversResponseResult(
    @SerializedName("title")
    var title: String
)
    : Parcelable
