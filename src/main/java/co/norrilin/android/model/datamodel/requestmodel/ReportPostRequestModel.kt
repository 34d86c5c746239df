package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class ReportPostRequestModel {
    @SerializedName("reason")
    private var reason: String? = null

    @SerializedName("comment")
    private var comment: String? = null

    fun setReason(reason: String?): ReportPostRequestModel {
        this.reason = reason
        return this
    }

    fun setComment(comment: String?): ReportPostRequestModel {
        this.comment = comment
        return this
    }
}
