package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class CommentRequestModel {
    @SerializedName("comment")
    private var comment: CommentItemRequestModel? = null

    fun setComment(comment: CommentItemRequestModel?): CommentRequestModel {
        this.comment = comment
        return this
    }
}
