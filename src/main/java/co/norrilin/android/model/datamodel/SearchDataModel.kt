package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A page of users; nextCursor is the cursor to ask for the next page with.
 */
data class SearchDataModel(
    @SerializedName("data")
    val data: List<UserDataModel> = ArrayList(),
    @SerializedName("next_cursor")
    val nextCursor: Int? = null,
    @SerializedName("metadata")
    val metadata: Metadata? = null
)
