package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class CreateSkillRequestModel {
    @SerializedName("skill")
    private var skill: SkillRequestModel? = null

    fun setSkill(skill: SkillRequestModel?): CreateSkillRequestModel {
        this.skill = skill
        return this
    }
}
