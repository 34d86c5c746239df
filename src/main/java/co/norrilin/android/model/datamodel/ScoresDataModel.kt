package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * One ranked user of a leaderboard card.
 */
data class ScoresDataModel(
    @SerializedName("rank")
    val rank: Int = 0,
    @SerializedName("score")
    val score: Int = 0,
    @SerializedName("user")
    val user: UserDataModel? = null
)
