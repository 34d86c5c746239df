/*
 * Describes an organization by id, team and name, with video and sharing flags, decoded by Gson
 * key names; videoConfig stays null when the key is absent.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class OrganizationDataModel(
    @SerializedName("id") val id: Int = -1,
    @SerializedName("team_name") val teamName: String = "",
    @SerializedName("name") val name: String = "",
    @SerializedName("allow_video") val allowVideo: Boolean = false,
    @SerializedName("allow_sharing") val allowSharing: Boolean = false,
    @SerializedName("video_config") val videoConfig: VideoConfigDataModel? = null,
)
