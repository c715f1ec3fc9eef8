/*
 * Carries the result of one scan as Gson parses it from the JSON keys named in the SerializedName
 * annotations: reward text and image, point counts, display text and paired x/y values stored as
 * strings. The Parcelable methods let it travel inside an Intent or Bundle. A Parcel keeps no
 * field names, only positions, so writeToParcel and createFromParcel must agree field by field.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class NonBulkScanResponseResult(

        @SerializedName("reward_title")
        var reward_title: String,

        @SerializedName("reward_description")
        var reward_description: String,

        @SerializedName("reward_image_url")
        var reward_image_url: String,

        @SerializedName("reward_point")
        var reward_point: Int,

        @SerializedName("lucky_draw_id")
        var lucky_draw_id: Int,

        @SerializedName("dealer_bonus_points")
        var dealer_bonus_points: Int,

        @SerializedName("bonus_points")
        var bonus_points: Int,

        @SerializedName("background_image")
        var background_image: String,

        @SerializedName("display_msg")
        var display_msg: String,

        @SerializedName("rpoint_x")
        var rpoint_x: String,

        @SerializedName("rpoint_y")
        var rpoint_y: String,

        @SerializedName("lcoupon_x")
        var lcoupon_x: String,

        @SerializedName("lcoupon_y")
        var lcoupon_y: String,

        @SerializedName("iwarranty_x")
        var iwarranty_x: String,

        @SerializedName("iwarranty_y")
        var iwarranty_y: String,

        @SerializedName("warranty_img_msg")
        var warranty_img_msg: String
) : Parcelable {

    /**
     * Writes sixteen values: three strings, four ints, then nine strings. createFromParcel reads
     * them back in exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(reward_title)
        parcel.writeString(reward_description)
        parcel.writeString(reward_image_url)
        parcel.writeInt(reward_point)
        parcel.writeInt(lucky_draw_id)
        parcel.writeInt(dealer_bonus_points)
        parcel.writeInt(bonus_points)
        parcel.writeString(background_image)
        parcel.writeString(display_msg)
        parcel.writeString(rpoint_x)
        parcel.writeString(rpoint_y)
        parcel.writeString(lcoupon_x)
        parcel.writeString(lcoupon_y)
        parcel.writeString(iwarranty_x)
        parcel.writeString(iwarranty_y)
        parcel.writeString(warranty_img_msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NonBulkScanResponseResult> {
        override fun createFromParcel(parcel: Parcel): NonBulkScanResponseResult {
            // Arguments follow both the constructor order and the write order. Adding a field in
            // only one of the two places shifts every later value, so an int would be read where a
            // string was written. Any null string read here makes the !! throw a
            // NullPointerException.
            return NonBulkScanResponseResult(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
            )
        }

        /**
         * The framework calls this when it unparcels arrays; every slot starts as null and is
         * filled afterwards.
         */
        override fun newArray(size: Int): Array<NonBulkScanResponseResult?> {
            return arrayOfNulls(size)
        }
    }
}
