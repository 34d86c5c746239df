/*
 * One recognition aimed at individual users, parsed by Gson from snake_case keys, carrying
 * recipients plus two SkillDataModel lists.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * All parameters have defaults, so absent list keys yield empty lists.
 */
data class RecognitionDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("caption")
    val caption: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("target_users")
    val targetUsers: ArrayList<UserDataModel> = ArrayList(),
    @SerializedName("skills")
    val skills: ArrayList<SkillDataModel> = ArrayList(),
    @SerializedName("values")
    val values: ArrayList<SkillDataModel> = ArrayList()
)
