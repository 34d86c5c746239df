package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class MetaMentionRequestModel {
    @SerializedName("user_id")
    private var userId: Int? = null

    @SerializedName("start_index")
    private var startIndex: Int? = null

    @SerializedName("length")
    private var length: Int? = null

    fun setUserId(userId: Int?): MetaMentionRequestModel {
        this.userId = userId
        return this
    }

    fun setStartIndex(startIndex: Int?): MetaMentionRequestModel {
        this.startIndex = startIndex
        return this
    }

    fun setLength(length: Int?): MetaMentionRequestModel {
        this.length = length
        return this
    }
}
