/*
 * Carries one login-code delivery method from JSON, through Gson, and between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must keep the same id-then-name order,
 * or fields read back swapped.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A way to receive the login code, such as "sms" or "whatsapp".
 */
data class VerificationMethodDataModel(
        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("name")
        var name: String = "") : Parcelable {

    /**
     * Starts from the no-argument defaults, then reads the fields in write order; a null string
     * becomes empty, so name stays non-null.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field by this name to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<VerificationMethodDataModel> {

        override fun createFromParcel(parcel: Parcel): VerificationMethodDataModel {
            return VerificationMethodDataModel(parcel)
        }

        override fun newArray(size: Int): Array<VerificationMethodDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
