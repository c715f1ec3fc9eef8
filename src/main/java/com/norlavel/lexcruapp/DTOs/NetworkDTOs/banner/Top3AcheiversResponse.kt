/*
 * Maps a JSON reply with a "datamessage" string and a "result" list of title entries, made
 * Parcelable through Parcelize.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.banner

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Top3AcheiversResponse(
    @SerializedName("datamessage")
    var datamessage: String,
    @SerializedName("result")
    var result: ArrayList<Top3AcheiversResponseResult>
)
    : Parcelable
