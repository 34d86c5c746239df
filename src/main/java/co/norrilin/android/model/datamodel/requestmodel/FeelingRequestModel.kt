/*
 * Builds the JSON body for a feeling post: the ids of the chosen feeling type and sticker and a
 * free-text reason. Setters return this so calls chain.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class FeelingRequestModel {
    /**
     * Int? rather than Int, so an id never chosen is omitted instead of being sent as 0.
     */
    @SerializedName("feeling_type_id")
    private var feelingTypeId: Int? = null

    @SerializedName("feeling_sticker_id")
    private var feelingStickerId: Int? = null

    @SerializedName("feeling_reason")
    private var feelingReason: String? = null

    fun setFeelingTypeId(feelingTypeId: Int?): FeelingRequestModel {
        this.feelingTypeId = feelingTypeId
        return this
    }

    fun setFeelingStickerId(feelingStickerId: Int?): FeelingRequestModel {
        this.feelingStickerId = feelingStickerId
        return this
    }

    fun setFeelingReason(feelingReason: String?): FeelingRequestModel {
        this.feelingReason = feelingReason
        return this
    }
}
