package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class SkillRequestModel {
    @SerializedName("title")
    private var title: String? = null

    fun setTitle(title: String?): SkillRequestModel {
        this.title = title
        return this
    }
}
