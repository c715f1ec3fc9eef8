/*
 * Holds one bonus scheme row of eight strings as Gson maps them, and writes it into a Parcel as
 * those eight strings in declaration order. BonusBrandProductResponseResult writes it inline and
 * rebuilds it through CREATOR, so the field order here is part of the parent's parcel layout.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BonusPointDetailResponseResult(
    @SerializedName("fromdate")var fromdate:String,
    @SerializedName("todate")var todate:String,
    @SerializedName("product_name")var product_name:String,
    @SerializedName("category_name")var category_name:String,
    @SerializedName("brand")var brand:String,
    @SerializedName("schemeinterval")var schemeinterval:String,
    @SerializedName("requiredscans")var requiredscans:String,
    @SerializedName("achievablepoints")var achievablepoints:String): Parcelable{
    /**
     * Each readString()!! throws if its slot held null, so every field must be written non-null;
     * reads follow the order that writeToParcel uses.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(fromdate)
        dest.writeString(todate)
        dest.writeString(product_name)
        dest.writeString(category_name)
        dest.writeString(brand)
        dest.writeString(schemeinterval)
        dest.writeString(requiredscans)
        dest.writeString(achievablepoints)
    }

    /**
     * Zero marks that no special contents, such as file descriptors, are in the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusPointDetailResponseResult> {
        override fun createFromParcel(parcel: Parcel): BonusPointDetailResponseResult {
            return BonusPointDetailResponseResult(parcel)
        }

        override fun newArray(size: Int): Array<BonusPointDetailResponseResult?> {
            return arrayOfNulls(size)
        }

    }
}
