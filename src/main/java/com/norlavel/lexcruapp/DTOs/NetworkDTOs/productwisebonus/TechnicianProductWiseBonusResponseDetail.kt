/*
 * Holds one product's bonus scheme details as strings filled from the JSON keys named in
 * @SerializedName, and lets them move through an Android Parcel. The parcel constructor reads the
 * eight strings in the same order that writeToParcel writes them. CREATOR builds instances through
 * that constructor, so the read list and the write list must always change together.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TechnicianProductWiseBonusResponseDetail (
                                                        @SerializedName("fromdate") var fromdate: String,
                                                        @SerializedName("todate") var todate: String,
                                                        @SerializedName("product_name") var product_name: String,
                                                        @SerializedName("category_name") var category_name: String,
                                                        @SerializedName("brand") var brand: String,
                                                        @SerializedName("schemeinterval") var schemeinterval: String,
                                                        @SerializedName("requiredscans") var requiredscans: String,
                                                        @SerializedName("achievablepoints") var achievablepoints: String
                                                    ) : Parcelable
{
    // Each !! throws a NullPointerException during unparceling if the string at that position in
    // the parcel is null.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    // Writes fields in declaration order and ignores flags. If a field is added, its write and its
    // read in the constructor must sit at the same position, or every later field would be read
    // into the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fromdate)
        parcel.writeString(todate)
        parcel.writeString(product_name)
        parcel.writeString(category_name)
        parcel.writeString(brand)
        parcel.writeString(schemeinterval)
        parcel.writeString(requiredscans)
        parcel.writeString(achievablepoints)
    }

    // 0 means no field holds a file descriptor or any other special object.
    override fun describeContents(): Int {
        return 0
    }

    // Android finds the Creator through the static field named CREATOR, so the companion must keep
    // that name.
    companion object CREATOR : Parcelable.Creator<TechnicianProductWiseBonusResponseDetail> {
        override fun createFromParcel(parcel: Parcel): TechnicianProductWiseBonusResponseDetail {
            return TechnicianProductWiseBonusResponseDetail(parcel)
        }

        override fun newArray(size: Int): Array<TechnicianProductWiseBonusResponseDetail?> {
            return arrayOfNulls(size)
        }
    }
}
