/*
 * Holds one media item that Gson reads from JSON, with snake_case keys mapped to fields. It nests
 * a list of mentions and a video resource that may be null.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so keys missing from the JSON keep their zero, empty or null
 * values.
 */
data class MediaDataModel(
        @SerializedName("id")
        val id: Int = 0,

        @SerializedName("caption")
        val caption: String = "",

        @SerializedName("secure_url")
        val secureUrl: String = "",

        @SerializedName("width")
        val width: Int = 0,

        @SerializedName("height")
        val height: Int = 0,

        @SerializedName("resource_type")
        val resourceType: String = "",

        @SerializedName("meta_mentions")
        val metaMentions: ArrayList<MetaMentionDataModel> = arrayListOf(),

        @SerializedName("video")
        val video: MediaResourceDataModel? = null
)
