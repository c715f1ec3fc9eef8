/*
 * Holds one selected bonus that Gson fills from the annotated JSON keys, plus a productName that
 * has no JSON key and defaults to empty. It passes between Android components as a Parcelable.
 * writeToParcel writes five strings, and the Parcel constructor reads them back in the same order,
 * so adding or reordering a field means changing both in step.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.agreement

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SelectedBonusResponseResult(
    @SerializedName("required_scans")
    var required_scans: String? = null,

    @SerializedName("bonus_points")
    var bonus_points: String? = null,

    @SerializedName("commission")
    var commission: String? = null,

    @SerializedName("message")
    var message: String,

    var productName: String = ""
) : Parcelable {

    /**
     * Reads fields in the order writeToParcel writes them. message is asserted
     * non-null, so a null in that slot throws here; a null productName reads back as "".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString() ?: ""
    ) {
    }

    /**
     * Nullable fields are written as they are, and the constructor reads the three nullable slots
     * back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(required_scans)
        parcel.writeString(bonus_points)
        parcel.writeString(commission)
        parcel.writeString(message)
        parcel.writeString(productName)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when unparceling; newArray returns an
     * array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<SelectedBonusResponseResult> {
        override fun createFromParcel(parcel: Parcel): SelectedBonusResponseResult {
            return SelectedBonusResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<SelectedBonusResponseResult?> {
            return arrayOfNulls(size)
        }
    }


}
