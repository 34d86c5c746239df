package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Leaderboard card of the feed. context is "most_generous" or "most_awesome"; period is "weekly",
 * "monthly" or "yearly".
 */
data class LeaderboardDataModel(
    @SerializedName("context")
    val context: String = "",
    @SerializedName("period")
    val period: String = "",
    @SerializedName("scores")
    val scores: ArrayList<ScoresDataModel> = ArrayList()
)
