package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A skill or a value. Values may carry key behaviours (themselves SkillDataModel) and a parent
 * value; count is the number of endorsements.
 */
data class SkillDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("title")
    val title: String = "",
    @SerializedName("description")
    val description: String = "",
    @SerializedName("count")
    val count: Int = 0,
    @SerializedName("endorsed")
    val endorsed: Boolean = false,
    @SerializedName("deleted")
    val deleted: Boolean = false,
    @SerializedName("icon_image")
    val iconImage: PictureDataModel? = null,
    @SerializedName("icon_image_attributes")
    val iconImageAttributes: PictureDataModel? = null,
    @SerializedName("endorsers")
    val endorsers: ArrayList<UserDataModel> = ArrayList(),
    @SerializedName("key_behaviours")
    val keyBehaviours: ArrayList<SkillDataModel> = ArrayList(),
    @SerializedName("parent_value")
    val parentValue: SkillDataModel? = null
)
