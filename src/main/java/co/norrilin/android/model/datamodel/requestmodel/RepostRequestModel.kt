package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class RepostRequestModel {
    @SerializedName("repost")
    private var repost: RepostItemRequestModel? = null

    fun setRepost(repost: RepostItemRequestModel?): RepostRequestModel {
        this.repost = repost
        return this
    }
}
