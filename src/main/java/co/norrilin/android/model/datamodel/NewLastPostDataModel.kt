/*
 * Pairs an id with a last post read from the "last_post" key.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Unlike the id, the post has no default.
 */
data class NewLastPostDataModel(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("last_post")
    val lastPostDataModel: LastPostDataModel
)
