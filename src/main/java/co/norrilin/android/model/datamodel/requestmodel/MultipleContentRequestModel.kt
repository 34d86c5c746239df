/*
 * Builds the JSON body for a post with several pieces of media: a caption with its mentions,
 * uploaded file URLs and a list of media descriptions. Setters return this so calls chain.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class MultipleContentRequestModel {
    @SerializedName("caption")
    private var caption: String? = null

    @SerializedName("file_url")
    private var fileUrl: List<String>? = null

    /**
     * The property is named resource but the JSON key is "resources"; only the annotation decides
     * the key.
     */
    @SerializedName("resources")
    private var resource: ArrayList<MediaRequestModel>? = null

    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    fun setCaption(caption: String?): MultipleContentRequestModel {
        this.caption = caption
        return this
    }

    fun setFileUrl(fileUrl: List<String>?): MultipleContentRequestModel {
        this.fileUrl = fileUrl
        return this
    }

    fun setResource(resource: ArrayList<MediaRequestModel>?): MultipleContentRequestModel {
        this.resource = resource
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): MultipleContentRequestModel {
        this.metaMentions = metaMentions
        return this
    }
}
