package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class PostRequestModel {
    @SerializedName("post")
    private var post: PostItemRequestModel? = null

    fun setPost(post: PostItemRequestModel?): PostRequestModel {
        this.post = post
        return this
    }

    fun getPost(): PostItemRequestModel? {
        return post
    }
}
