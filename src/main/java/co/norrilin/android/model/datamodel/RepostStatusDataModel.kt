/*
 * Repost state of a post as parsed by Gson, pointing back to its source post, creator name and
 * group.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave sourcePostId at -1 and the group null.
 */
data class RepostStatusDataModel (
    @SerializedName("repostable")
    val repostable: Boolean = false,
    @SerializedName("reposted")
    val reposted: Boolean = false,
    @SerializedName("source_post_id")
    val sourcePostId: Int = -1,
    @SerializedName("source_post_creator_name")
    val sourcePostCreatorName: String = "",
    @SerializedName("source_group_attributes")
    val sourceGroupAttributes: GroupDataModel? = null
)
