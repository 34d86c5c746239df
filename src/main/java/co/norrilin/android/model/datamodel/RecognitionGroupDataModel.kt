/*
 * Same shape as the user-targeted recognition, but the "group" key maps to a single GroupDataModel
 * stored in targetUsers.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * targetUsers has no default, so Kotlin callers must pass it.
 */
data class RecognitionGroupDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("caption")
    val caption: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("group")
    val targetUsers: GroupDataModel,
    @SerializedName("skills")
    val skills: ArrayList<SkillDataModel> = ArrayList(),
    @SerializedName("values")
    val values: ArrayList<SkillDataModel> = ArrayList()
)
