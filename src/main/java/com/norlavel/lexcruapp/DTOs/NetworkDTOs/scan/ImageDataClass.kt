/*
 * Holds a name and two coordinate values, all kept as strings, and lets Android pass it between
 * components as a Parcelable by writing the three strings in one fixed order.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.scan

import android.os.Parcel
import android.os.Parcelable

data class ImageDataClass(var name: String, var pointx: String, var pointy: String) :
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(pointx)
        parcel.writeString(pointy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageDataClass> {
        override fun createFromParcel(parcel: Parcel): ImageDataClass {
            // Reads must follow the write order name, pointx, pointy; a null string read back
            // makes the !! throw.
            return ImageDataClass(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ImageDataClass?> {
            return arrayOfNulls(size)
        }
    }
}
