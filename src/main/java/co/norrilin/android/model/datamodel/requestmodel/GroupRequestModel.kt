package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class GroupRequestModel {
    @SerializedName("group")
    private var group: GroupItemRequestModel? = null

    fun setGroup(group: GroupItemRequestModel?): GroupRequestModel {
        this.group = group
        return this
    }
}
