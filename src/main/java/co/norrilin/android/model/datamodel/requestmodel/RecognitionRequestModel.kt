/*
 * Builds the JSON body for a recognition post: a caption, the ids of the skills and values
 * recognised, the receivers, an optional group and an optional image with its size. Setters return
 * this, so a caller fills only what applies in one chain and Gson leaves out the rest.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class RecognitionRequestModel {
    @SerializedName("caption")
    private var caption: String? = null

    /**
     * Skills and values go in separate id lists, and either may stay null when only the other is
     * chosen.
     */
    @SerializedName("skill_ids")
    private var skillIds: List<Int>? = null

    @SerializedName("value_ids")
    private var valueIds: List<Int>? = null

    @SerializedName("group_id")
    private var groupId: Int? = null

    /**
     * Receivers of the recognition; nothing here limits how many ids the list holds.
     */
    @SerializedName("user_ids")
    private var userIds: List<Int>? = null

    @SerializedName("image_url")
    private var imageUrl: String? = null

    @SerializedName("image_width")
    private var imageWidth: Int? = null

    @SerializedName("image_height")
    private var imageHeight: Int? = null

    fun setCaption(caption: String?): RecognitionRequestModel {
        this.caption = caption
        return this
    }

    fun setSkillIds(skillIds: List<Int>?): RecognitionRequestModel {
        this.skillIds = skillIds
        return this
    }

    fun setValueIds(valueIds: List<Int>?): RecognitionRequestModel {
        this.valueIds = valueIds
        return this
    }

    fun setGroupId(groupId: Int?): RecognitionRequestModel {
        this.groupId = groupId
        return this
    }

    fun setUserIds(userIds: List<Int>?): RecognitionRequestModel {
        this.userIds = userIds
        return this
    }

    fun setImageUrl(imageUrl: String?): RecognitionRequestModel {
        this.imageUrl = imageUrl
        return this
    }

    fun setImageWidth(imageWidth: Int?): RecognitionRequestModel {
        this.imageWidth = imageWidth
        return this
    }

    fun setImageHeight(imageHeight: Int?): RecognitionRequestModel {
        this.imageHeight = imageHeight
        return this
    }
}
