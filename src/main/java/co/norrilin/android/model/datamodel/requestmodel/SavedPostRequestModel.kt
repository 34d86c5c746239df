package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class SavedPostRequestModel {
    @SerializedName("saved_post")
    private var savedPost: SavedPostItemRequestModel? = null

    fun setSavedPost(savedPost: SavedPostItemRequestModel?): SavedPostRequestModel {
        this.savedPost = savedPost
        return this
    }
}
