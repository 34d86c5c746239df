package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A page of posts found by a search; the next cursor is in metadata.
 */
data class SearchPostDataModel(
    @SerializedName("data")
    val data: ArrayList<FeedDataModel> = ArrayList(),
    @SerializedName("metadata")
    val metadata: MetadataDataModel = MetadataDataModel()
)
