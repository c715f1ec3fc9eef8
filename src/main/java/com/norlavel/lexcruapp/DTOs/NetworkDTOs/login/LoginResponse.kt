/*
 * Holds a Gson-mapped reply of a nullable message, a nullable integer status and a response string
 * that defaults to empty. It is Parcelable, with a flag written before the status so that null
 * survives the round trip.
 */
package com.norlavel.lexcruapp.DTOs.NetworkDTOs.login

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LoginResponse(

    @SerializedName("message")
    var message: String?,
    @SerializedName("status")
    var status: Int?,

    @SerializedName("response")
    var response: String? ="",

) : Parcelable {
    /**
     * The empty-string default does not apply here: a null response written to the Parcel comes
     * back as null. A status of 5 is stored as 1 then 5 and read back as 5.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // A leading 0 marks a null status, otherwise the value follows
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(message)
        if (status == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(status!!)
        }
        parcel.writeString(response)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoginResponse> {
        override fun createFromParcel(parcel: Parcel): LoginResponse {
            return LoginResponse(parcel)
        }

        override fun newArray(size: Int): Array<LoginResponse?> {
            return arrayOfNulls(size)
        }
    }
}
