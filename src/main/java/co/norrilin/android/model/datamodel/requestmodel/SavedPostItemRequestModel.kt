package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class SavedPostItemRequestModel {
    @SerializedName("post_id")
    private var postId: Int? = null

    fun setPostId(postId: Int?): SavedPostItemRequestModel {
        this.postId = postId
        return this
    }
}
