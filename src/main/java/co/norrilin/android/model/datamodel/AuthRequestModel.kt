/*
 * Message and phone number pair that Gson can read from JSON and that Android can write to and
 * rebuild from a Parcel.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthRequestModel(
        @SerializedName("message") val message: String = "",
        @SerializedName("phone_number") val phoneNumber: String = "")
    : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AuthRequestModel> = object : Parcelable.Creator<AuthRequestModel> {
            override fun createFromParcel(source: Parcel): AuthRequestModel = AuthRequestModel(source)
            override fun newArray(size: Int): Array<AuthRequestModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads message and then phone number, matching the write order in writeToParcel; if either
     * order changes, the fields are restored swapped.
     */
    constructor(source: Parcel) : this(source.readString(), source.readString())

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(message)
        writeString(phoneNumber)
    }
}
