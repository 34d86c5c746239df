package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class InviteMemberRequestModel {
    @SerializedName("target_ids")
    private var targetIds: List<Int>? = null

    @SerializedName("all")
    private var all: Boolean? = null

    fun setTargetIds(targetIds: List<Int>?): InviteMemberRequestModel {
        this.targetIds = targetIds
        return this
    }

    fun setAll(all: Boolean?): InviteMemberRequestModel {
        this.all = all
        return this
    }
}
