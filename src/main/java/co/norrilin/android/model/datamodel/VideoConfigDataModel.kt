package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Longest video, in seconds, that admins and other users may post.
 */
data class VideoConfigDataModel(
    @SerializedName("admin_video_length")
    val adminVideoLength: Int = 0,
    @SerializedName("user_video_length")
    val userVideoLength: Int = 0
)
