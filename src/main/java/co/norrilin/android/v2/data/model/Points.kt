package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.PictureDataModel

import com.google.gson.annotations.SerializedName

/**
 * The points part of a user's profile.
 */
data class Points(
        @SerializedName("full_name") val fullName: String = "",
        @SerializedName("title") val title: String = "",
        @SerializedName("current_points") val currentPoints: Int = 0,
        @SerializedName("badge_title") val badgeTitle: String = "",
        @SerializedName("badge_icon_url") val badgeIconUrl: String = "",
        @SerializedName("profile_picture") val profilePicture: PictureDataModel = PictureDataModel()
)
