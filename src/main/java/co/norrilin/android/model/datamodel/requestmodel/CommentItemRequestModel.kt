/*
 * Builds the inner comment object of a comment request: the text, an admin flag and its mentions.
 * CommentRequestModel wraps it under "comment", and setters chain.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class CommentItemRequestModel {
    @SerializedName("content")
    private var content: String? = null

    @SerializedName("admin_comment")
    private var adminComment: Boolean? = null

    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    fun setContent(content: String?): CommentItemRequestModel {
        this.content = content
        return this
    }

    /**
     * Boolean? rather than Boolean, so a flag never set is left out instead of being sent as
     * false.
     */
    fun setAdminComment(adminComment: Boolean?): CommentItemRequestModel {
        this.adminComment = adminComment
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): CommentItemRequestModel {
        this.metaMentions = metaMentions
        return this
    }
}
