/*
 * Holds one comment decoded by Gson, where each SerializedName maps a snake_case JSON key, such as
 * created_at or meta_mentions, onto a camelCase property.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor for Gson, and absent keys
 * keep these values, like -1 for childrenCount and parentId.
 */
data class CommentDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("content")
    val content: String = "",
    @SerializedName("created_at")
    val createdAt: String = "",
    @SerializedName("user")
    val user: UserDataModel? = null,
    @SerializedName("deleted")
    val deleted: Boolean = false,
    @SerializedName("children_count")
    val childrenCount: Int = -1,
    @SerializedName("parent_id")
    val parentId: Int = -1,
    @SerializedName("meta_mentions")
    val metaMentions: ArrayList<MetaMentionDataModel> = arrayListOf(),
    @SerializedName("deletable")
    val deletable: Boolean = false,
    @SerializedName("edited")
    val edited: Boolean = false,
    @SerializedName("editable")
    val editable: Boolean = false
)
