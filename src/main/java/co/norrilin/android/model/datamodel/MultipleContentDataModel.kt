/*
 * Holds one content item read from JSON: an id, a caption, and the media resources, mention
 * metadata and files attached to it.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor.
 */
data class MultipleContentDataModel(
    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("resources")
    val resources: ArrayList<MediaDataModel> = ArrayList(),

    @SerializedName("caption")
    val caption: String = "",

    @SerializedName("meta_mentions")
    val metaMentions: ArrayList<MetaMentionDataModel> = ArrayList(),

    @SerializedName("files")
    val files: ArrayList<FileDataModel> = ArrayList()
)
