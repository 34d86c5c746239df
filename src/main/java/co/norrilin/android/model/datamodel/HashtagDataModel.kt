/*
 * Gson model of a hashtag with its post count; each field takes its default when its key is
 * absent.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class HashtagDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("post_count")
    val postCount: Int = 0
)
