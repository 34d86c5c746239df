/*
 * Turns one leaderboard row into bindable fields for a row layout, computed once at construction.
 * It also picks the medal drawable for the top three positions and an arrow showing the rank
 * change.
 */
package co.norrilin.android.v2.ui.leaderboard.item.adapter

import androidx.annotation.DrawableRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.model.LeaderboardDataModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.life.android.R

class ItemLeaderboardViewModel(private val item: LeaderboardDataModel) {

    val userId = item.user.id
    /**
     * Holds the position number, not the points.
     */
    val scoreText = ObservableField<String>(item.currentPosition.toString())
    val name = ObservableField<String>(item.user.name)
    val pictureUrl = ObservableField<String>(item.user.profilePicture?.secureUrl)
    val badge = ObservableField<String>(item.badgeTitle ?: "No badge")
    val league = ObservableField<String>(item.badgeIconUrl)
    /**
     * Points are cut to five characters plus an ellipsis, so 123456 shows as "12345..." and 9876
     * stays "9876".
     */
    val displayName = ObservableField<String>(if (item.currentPoint.toString().length > 5) item.currentPoint.toString().substring(0, 5) + "..." else item.currentPoint.toString())
    val isTopThree = ObservableBoolean(item.currentPosition == 1 || item.currentPosition == 2 || item.currentPosition == 3)
    /**
     * Compared once, against the user id stored when the row is built.
     */
    val isCurrentUser = ObservableBoolean(item.user.id == PrefShareUtil.userId)
    val isUnchanged = ObservableBoolean(item.previousPosition == item.currentPosition)

    @DrawableRes
    fun getMedalResource() = when (item.currentPosition) {
        1 -> R.drawable.ic_leaderboard_gold_medal
        2 -> R.drawable.ic_leaderboard_silver_medal
        3 -> R.drawable.ic_leaderboard_bronze_medal
        else -> android.R.color.transparent
    }

    @DrawableRes
    fun getRankArrowResource() = if (item.currentPosition < item.previousPosition) {
        R.drawable.ic_arrow_dropup_green
    } else if (item.currentPosition > item.previousPosition) {
        R.drawable.ic_arrow_dropdown_red
    } else {
        android.R.color.transparent
    }
}
