/*
 * Carries one product's bonus entry, parsed by Gson from the JSON keys applyto, product_name,
 * brand and newlist, and flattens it into a Parcel so it can move between Android components.
 * writeToParcel and CREATOR.createFromParcel must use the same fields in the same order: three
 * strings, then a presence flag, and, if the flag is set, a count followed by each nested detail
 * entry written by that entry's own writeToParcel.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.productwisebonus

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BonusPointResponseResult(
    @SerializedName("applyto")
    var applyto: String,
    @SerializedName("product_name")
    var product_name: String,

    @SerializedName("brand")
    var brand: String,

    @SerializedName("newlist")
    var newlist: List<BonusPointDetailResponseResult>? = null,
    ) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyto)
        parcel.writeString(product_name)
        parcel.writeString(brand)
        if (newlist == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            // The count tells the reader how many nested entries to read back; for a list of 2,
            // the layout after brand is 1, 2, entry, entry.
            parcel.writeInt(newlist!!.size)
            for (i in newlist!!){
                i.writeToParcel(parcel,flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BonusPointResponseResult> {
        override fun createFromParcel(parcel: Parcel): BonusPointResponseResult{
            val applyto = parcel.readString()!!
            val product_name = parcel.readString()!!
            val brand = parcel.readString()!!
            var newlist: ArrayList<BonusPointDetailResponseResult>? = null

            // A leading 0 marks a null list; otherwise the size follows
            if (parcel.readInt() == 0)
                newlist = null
            else{
                val size = parcel.readInt()
                newlist = ArrayList(size)
                for (i in 0 until size){
                    newlist!!.add(BonusPointDetailResponseResult.createFromParcel(parcel))
                }
            }
            return BonusPointResponseResult(applyto, product_name,brand,newlist)

        }

        override fun newArray(size: Int): Array<BonusPointResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
