package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class ShareRequestModel {
    @SerializedName("share_to")
    private var shareTo: String? = null

    fun setShareTo(shareTo: String?): ShareRequestModel {
        this.shareTo = shareTo
        return this
    }
}
