/*
 * A user record that Gson fills from the JSON keys named by @SerializedName, with a default for
 * every field so a missing key keeps a fixed value. It is also Parcelable, but writeToParcel, the
 * Parcel constructor and CREATOR carry only id and fullName, in that order. A parcel round trip
 * therefore gives back a user whose other fields are reset to their defaults.
 */
package co.norrilin.android.model.datamodel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * id and fullName are var so the secondary constructors can set them after delegating to the
 * all-defaults primary constructor.
 */
data class UserDataModel(
    @SerializedName("id") var id: Int = -1,
    @SerializedName("email") val email: String = "",
    @SerializedName("first_name") val firstName: String = "",
    @SerializedName("last_name") val lastName: String = "",
    @SerializedName("full_name") var fullName: String = "",
    @SerializedName("name") var name: String = "",
    @SerializedName("title") val title: String = "",
    @SerializedName("subtitle") val subtitle: String = "",
    @SerializedName("layer_id") val layerId: String = "",
    @SerializedName("job_title") val jobTitle:String = "",
    @SerializedName("is_admin") val isAdmin: Boolean = false,
    @SerializedName("culture_role") val cultureRole: String? = null,
    @SerializedName("organization") val organization: OrganizationDataModel? = null,
    @SerializedName("profile_picture") val profilePicture: PictureDataModel? = null,
    @SerializedName("cover_picture") val coverPicture: PictureDataModel? = null,
    @SerializedName("phone") val phone: String = "",
    @SerializedName("recognition_given") val recognitionGiven: Int = 0,
    @SerializedName("recognition_received") val recognitionReceived: Int = 0,
    @SerializedName("survey") val survey: SurveyDataModel? = null,
    @SerializedName("force_password_reset") val forcePasswordReset: Boolean = false,
    @SerializedName("activities") val activities: ActivitiesDataModel = ActivitiesDataModel(),
    @SerializedName("skills") val skills: ArrayList<SkillDataModel> = arrayListOf(),
    @SerializedName("values") val values: ArrayList<SkillDataModel> = arrayListOf(),
    @SerializedName("parent_values") val parentValues: ArrayList<SkillDataModel> = arrayListOf(),
    @SerializedName("current_points") val currentPoints: Int = 0,
    @SerializedName("all_time_points") val allTimePoints: Int = 0,
    @SerializedName("received_task") val receivedTask: Int = 0,
    @SerializedName("finished_task") val finishedTask: Int = 0,
    @SerializedName("badge_title") val badgeTitle: String = "",
    @SerializedName("badge_icon_url") val badgeIconUrl: String = "",
    @SerializedName("google_account") val googleAccount: String = ""
) : Parcelable {

    // The given name goes into fullName, not name, so name stays empty.
    constructor(id: Int, name: String) : this() {
        this.id = id
        this.fullName = name
    }

    // Only id and fullName travel through the parcel; everything else keeps its default.
    constructor(parcel: Parcel) : this() {
        // Reads must follow writeToParcel's order, the Int first and then the String, or the
        // values come back mismatched.
        id = parcel.readInt()
        fullName = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel?, flags: Int) {
        // With a null parcel both writes are skipped and nothing is written.
        parcel?.writeInt(id)
        parcel?.writeString(fullName)
    }

    override fun describeContents(): Int {
        // Zero means no file descriptors are among the written values.
        return 0
    }

    // Android looks up this CREATOR to rebuild instances from a parcel.
    companion object CREATOR : Parcelable.Creator<UserDataModel> {
        override fun createFromParcel(parcel: Parcel): UserDataModel {
            return UserDataModel(parcel)
        }

        override fun newArray(size: Int): Array<UserDataModel?> {
            // Each slot starts as null for the caller to fill.
            return arrayOfNulls(size)
        }
    }
}
