package co.norrilin.android.v2.data.model

import co.norrilin.android.model.datamodel.UserDataModel

import com.google.gson.annotations.SerializedName

/**
 * One row of a league leaderboard.
 */
data class LeaderboardDataModel(
        @SerializedName("user") val user: UserDataModel = UserDataModel(),
        @SerializedName("current_position") val currentPosition: Int = 0,
        @SerializedName("previous_position") val previousPosition: Int = 0,
        @SerializedName("current_point") val currentPoint: Int = 0,
        @SerializedName("badge_title") val badgeTitle: String? = null,
        @SerializedName("badge_icon_url") val badgeIconUrl: String? = null
)
