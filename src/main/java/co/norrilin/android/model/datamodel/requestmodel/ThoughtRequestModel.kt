package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class ThoughtRequestModel {
    @SerializedName("caption")
    private var caption: String? = null

    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    fun setCaption(caption: String?): ThoughtRequestModel {
        this.caption = caption
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): ThoughtRequestModel {
        this.metaMentions = metaMentions
        return this
    }
}
