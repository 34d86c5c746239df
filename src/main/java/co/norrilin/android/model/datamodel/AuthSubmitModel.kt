/*
 * Holds a message and phone number that Gson maps from the "message" and "phone_number" keys. It
 * can also be passed between Android components as a Parcel, where writeToParcel and the Parcel
 * constructor carry the two strings.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class AuthSubmitModel(
    @SerializedName("message")
    val message: String = "",
    @SerializedName("phone_number")
    val phoneNumber: String = ""
) : Parcelable {

    /**
     * Reads the strings in the same order writeToParcel writes them, so swapping either side would
     * put the phone number into message.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(message)
        dest.writeString(phoneNumber)
    }

    override fun describeContents() = 0

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<AuthSubmitModel> =
            object : Parcelable.Creator<AuthSubmitModel> {
                override fun createFromParcel(source: Parcel): AuthSubmitModel =
                    AuthSubmitModel(source)

                override fun newArray(size: Int): Array<AuthSubmitModel?> = arrayOfNulls(size)
            }
    }
}
