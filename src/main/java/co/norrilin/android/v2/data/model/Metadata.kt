/*
 * Carries one chat participant through a Parcel, writing avatar URL, user id and name in that
 * order and reading them back in the same order through the Parcel constructor.
 */
package co.norrilin.android.v2.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * A chat participant: its chat user id, name and avatar. displayName reads name.
 */
data class Metadata(
        @SerializedName("avatar_url") val avatarUrl: String?,
        @SerializedName("user_id") val userId: String?,
        @SerializedName("name") val name: String?
) : Parcelable {

    /**
     * Returns name unchanged, so it is null whenever name is null.
     */
    val displayName: String?
        get() = name

    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(avatarUrl)
        parcel.writeString(userId)
        parcel.writeString(name)
    }

    /**
     * Zero: the object holds no file descriptors.
     */
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Metadata> {
        override fun createFromParcel(parcel: Parcel): Metadata = Metadata(parcel)

        override fun newArray(size: Int): Array<Metadata?> = arrayOfNulls(size)
    }
}
