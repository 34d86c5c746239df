/*
 * Gson payload combining one organization, post, user and group, each read from its own JSON key.
 */
package co.norrilin.android.v2.data.model.share

import com.google.gson.annotations.SerializedName

data class SharePayload(
    @SerializedName("organization")
    val organization: Organization,
    @SerializedName("post") 
    val post: Post,
    @SerializedName("user")
    val user: User,
    @SerializedName("group")
    val group: Group
)
