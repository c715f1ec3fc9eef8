/*
 * Holds a scan and points summary that Gson fills from the @SerializedName keys, plus an optional
 * list of detail rows, and lets it travel through an Android Parcel. writeToParcel and the private
 * Parcel constructor must handle the same fields in the same order. The CREATOR companion is what
 * Android calls to rebuild the object.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TechnicianProductWiseBonusDetailResponseResult (
    @SerializedName("totalscans"          ) var totalscans          : String,
    @SerializedName("achievedpoints"      ) var achievedpoints      : String,
    @SerializedName("displaycurrentscans" ) var displaycurrentscans : String,
    @SerializedName("currentintervalscans") var currentintervalscans: String,
    @SerializedName("currentintervalendson") var currentintervalendson: String,
    @SerializedName("detailsarray"        ) var detailsarray        : List<TechnicianProductWiseBonusDetailResponseResultDetailsArr>? = null

) : Parcelable {
    /**
     * Reads the five strings in writeToParcel's order. A change on one side must be mirrored on
     * the other, or every later value is read from the wrong place.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        // Presence flag, then size and items
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            // Each item consumes exactly the four strings its own writeToParcel wrote, so the next
            // item starts right after it.
            TechnicianProductWiseBonusDetailResponseResultDetailsArr.createFromParcel(parcel)
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalscans)
        parcel.writeString(achievedpoints)
        parcel.writeString(displaycurrentscans)
        parcel.writeString(currentintervalscans)
        parcel.writeString(currentintervalendson)
        // The property is a var, so it is copied to a local; the null check and the loop then see
        // the same list.
        val details = detailsarray
        if (details == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For two items this writes 1, 2 and then each item's fields. For null it writes only
            // 0 with no size, matching the constructor, which reads a size only after a nonzero
            // flag.
            parcel.writeInt(details.size)
            for (arr in details) {
                arr.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the Parcelable creator; it delegates to the private
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<TechnicianProductWiseBonusDetailResponseResult> {
        override fun createFromParcel(parcel: Parcel): TechnicianProductWiseBonusDetailResponseResult {
            return TechnicianProductWiseBonusDetailResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<TechnicianProductWiseBonusDetailResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
