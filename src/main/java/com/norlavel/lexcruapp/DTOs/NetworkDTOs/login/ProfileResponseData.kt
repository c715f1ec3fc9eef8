/*
 * ProfileResponseData holds a member's profile as twenty string fields, mapped by Gson from the
 * SerializedName keys and made Parcelable so it can travel inside ProfileResponse after that
 * class's presence flag. writeToParcel writes every field as a string in constructor order.
 * createFromParcel reads them back in the same order and passes them positionally to the
 * constructor. Because of this, adding, removing or reordering a field needs the same edit in the
 * constructor, the writer and the reader, or later fields land in the wrong properties.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.login

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProfileResponseData(
    @SerializedName("name")
    var name: String,
    @SerializedName("company_name")
    var company_name: String,
    @SerializedName("mobile")
    var mobile: String,
    @SerializedName("email")
    var email: String,
    @SerializedName("address")
    var address: String,
    @SerializedName("pincode")
    var pincode: String,
    @SerializedName("residential_address")
    var residential_address: String,
    @SerializedName("city")
    var city: String,
    @SerializedName("district")
    var district: String,
    @SerializedName("state")
    var state: String,
    @SerializedName("gst_no")
    var gst_no: String,
    @SerializedName("dob")
    var dob: String,
    @SerializedName("marriage_anni_date")
    var marriage_anni_date: String,
    @SerializedName("image_url")
    var image_url: String,
    @SerializedName("ref_code")
    var ref_code: String,
    @SerializedName("role")
    var role: String,
    @SerializedName("memberid")
    var memberid: String,
    @SerializedName("branch_name")
    var branch_name: String,
    @SerializedName("privacy_check")
    var privacy_check: String? = null,
    @SerializedName("thumb_url")
    var thumb_url: String
) : Parcelable {

    /**
     * A Parcel string slot can hold null, so writing never fails on a null value; the question of
     * null only arises when the value is read back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(company_name)
        parcel.writeString(mobile)
        parcel.writeString(email)
        parcel.writeString(address)
        parcel.writeString(pincode)
        parcel.writeString(residential_address)
        parcel.writeString(city)
        parcel.writeString(district)
        parcel.writeString(state)
        parcel.writeString(gst_no)
        parcel.writeString(dob)
        parcel.writeString(marriage_anni_date)
        parcel.writeString(image_url)
        parcel.writeString(ref_code)
        parcel.writeString(role)
        parcel.writeString(memberid)
        parcel.writeString(branch_name)
        // privacy_check is the only nullable field, and it is the nineteenth value written, just
        // before thumb_url.
        parcel.writeString(privacy_check)
        parcel.writeString(thumb_url)
    }

    /**
     * Returning 0 reports that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileResponseData> {
        override fun createFromParcel(parcel: Parcel): ProfileResponseData {
            // Each readString consumes the next slot in write order. The nineteenth call has no !!
            // so privacy_check may come back null, while each other call throws if its slot held
            // null.
            return ProfileResponseData(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!
            )
        }

        /**
         * Used when a Parcelable array is rebuilt; it returns an array of the requested size with
         * every slot null until filled.
         */
        override fun newArray(size: Int): Array<ProfileResponseData?> {
            return arrayOfNulls(size)
        }
    }


}
