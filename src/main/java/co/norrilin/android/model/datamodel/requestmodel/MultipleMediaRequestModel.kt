/*
 * Groups several MediaRequestModel items with one shared caption and mention list. The setters
 * store their arguments and return this for chaining, and PostItemRequestModel carries the result.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Model with multiple attributes used to send requests for sending media under 'multiple_media_attributes' key.
 */

class MultipleMediaRequestModel {

    @SerializedName("caption")
    private var caption: String? = null

    /**
     * The property is named resource but is written under the plural key resources. The list is
     * kept by reference.
     */
    @SerializedName("resources")
    private var resource: ArrayList<MediaRequestModel>? = null

    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    fun setCaption(caption: String?): MultipleMediaRequestModel {
        this.caption = caption
        return this
    }

    fun setResource(resource: ArrayList<MediaRequestModel>?): MultipleMediaRequestModel {
        this.resource = resource
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): MultipleMediaRequestModel {
        this.metaMentions = metaMentions
        return this
    }

}
