/*
 * Splits skills into important and other lists, each empty rather than null when missing.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class EntireSkillDataModel(
    @SerializedName("important")
    val important: ArrayList<SkillDataModel> = arrayListOf(),
    @SerializedName("others")
    val others: ArrayList<SkillDataModel> = arrayListOf()
)
