/*
 * Login credentials that are sent as JSON and can also be passed between Android components as a
 * Parcelable.
 */
package co.norrilin.android.v2.data.remote.request

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AuthRequest(
        @SerializedName("user_token")
        var user_token: String,
        @SerializedName("phone_id")
        var phone_id: String,
        @SerializedName("phone_number")
        var phone_number: String,
        @SerializedName("method_id")
        var method_id: String,
        @SerializedName("method_name")
        var method_name: String,
        @SerializedName("team_name")
        var team_name: String) : Parcelable {
    /**
     * Reads the six strings in the same order writeToParcel writes them; a null string is turned
     * into an empty one.
     */
    constructor(source: Parcel) : this(
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: "",
            source.readString() ?: ""
    )

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * The write order must match the read order in the Parcel constructor, or fields land in the
     * wrong properties.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(user_token)
        writeString(phone_id)
        writeString(phone_number)
        writeString(method_id)
        writeString(method_name)
        writeString(team_name)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android framework looks up by that
         * name to rebuild the object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<AuthRequest> = object : Parcelable.Creator<AuthRequest> {
            override fun createFromParcel(source: Parcel): AuthRequest = AuthRequest(source)
            override fun newArray(size: Int): Array<AuthRequest?> = arrayOfNulls(size)
        }
    }
}
