package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class RepostItemRequestModel {
    @SerializedName("group_id")
    private var groupId: Int? = null

    fun setGroupId(groupId: Int?): RepostItemRequestModel {
        this.groupId = groupId
        return this
    }
}
