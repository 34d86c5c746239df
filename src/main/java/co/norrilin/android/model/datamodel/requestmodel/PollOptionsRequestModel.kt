package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class PollOptionsRequestModel {
    @SerializedName("option")
    private var option: String? = null

    fun setOption(option: String?): PollOptionsRequestModel {
        this.option = option
        return this
    }
}
