/*
 * Holds an organization's login and branding settings, read from JSON by the Gson key names, and
 * passes them between Android components as a Parcelable. writeToParcel writes the fields in a
 * fixed order, and the Parcel constructor must read them back in exactly that order. Booleans
 * travel as the ints 1 and 0. CREATOR rebuilds an instance through that constructor.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrgNameDataModel(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("name") val name: String = "",
    @SerializedName("team_name") val team_name: String = "",
    @SerializedName("login_mech") val login_mech: String = "",
    @SerializedName("logo_url") val logo_url: String = "",
    @SerializedName("app_name") val app_name: String = "",
    @SerializedName("use_tfa") val use_tfa: Boolean = false,
    @SerializedName("disable_log_out") val disable_log_out: Boolean = false,
    @SerializedName("reset_password_allowed") val reset_password_allowed: Boolean = true,
    @SerializedName("login_url") val loginUrl: String = "https://login.microsoftonline.com",
    @SerializedName("color") val color: ColorDataModel = ColorDataModel()
) : Parcelable {

    // Missing strings fall back to the same defaults as the primary constructor
    constructor(source: Parcel) : this(
        source.readInt(),
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        source.readString() ?: "",
        1 == source.readInt(),
        1 == source.readInt(),
        1 == source.readInt(),
        source.readString() ?: "https://login.microsoftonline.com",
        source.readParcelable<ColorDataModel>(ColorDataModel::class.java.classLoader) ?: ColorDataModel()
    )

    override fun describeContents() = 0

    /**
     * Any reorder here must be mirrored in the Parcel constructor, or later fields are read from
     * the wrong positions.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeInt(id)
        writeString(name)
        writeString(team_name)
        writeString(login_mech)
        writeString(logo_url)
        writeString(app_name)
        // Example: a true use_tfa is written as 1 and read back as true, because the constructor
        // checks 1 == readInt(); any other int would read as false.
        writeInt(if (use_tfa) 1 else 0)
        writeInt(if (disable_log_out) 1 else 0)
        writeInt(if (reset_password_allowed) 1 else 0)
        writeString(loginUrl)
        // The color is nested with flags 0, and the constructor reads it with ColorDataModel's
        // class loader, falling back to a new ColorDataModel when the result is null.
        writeParcelable(color, 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrgNameDataModel> = object : Parcelable.Creator<OrgNameDataModel> {
            override fun createFromParcel(source: Parcel): OrgNameDataModel = OrgNameDataModel(source)
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            override fun newArray(size: Int): Array<OrgNameDataModel?> = arrayOfNulls(size)
        }
    }
}
