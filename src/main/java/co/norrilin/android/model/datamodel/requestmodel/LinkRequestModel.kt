/*
 * Builds the JSON body for a link post: the caption and its mentions, plus the preview of the
 * link, namely its URL, description, domain, image and image size. Setters return the same
 * instance so a caller fills it in one chain, and any field left null is omitted by Gson, so a
 * preview without an image sends no image keys.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class LinkRequestModel {
    @SerializedName("caption")
    private var caption: String? = null

    @SerializedName("url_link")
    private var urlLink: String? = null

    @SerializedName("url_desc")
    private var urlDesc: String? = null

    @SerializedName("url_domain")
    private var urlDomain: String? = null

    @SerializedName("image_url")
    private var imageUrl: String? = null

    /**
     * Width and height are nullable, so a preview with no known size can leave them unset and send
     * no size rather than 0.
     */
    @SerializedName("image_width")
    private var imageWidth: Int? = null

    @SerializedName("image_height")
    private var imageHeight: Int? = null

    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    fun setCaption(caption: String?): LinkRequestModel {
        this.caption = caption
        return this
    }

    /**
     * The link itself; the url_desc, url_domain and image fields only describe it.
     */
    fun setUrlLink(urlLink: String?): LinkRequestModel {
        this.urlLink = urlLink
        return this
    }

    fun setUrlDesc(urlDesc: String?): LinkRequestModel {
        this.urlDesc = urlDesc
        return this
    }

    fun setUrlDomain(urlDomain: String?): LinkRequestModel {
        this.urlDomain = urlDomain
        return this
    }

    fun setImageUrl(imageUrl: String?): LinkRequestModel {
        this.imageUrl = imageUrl
        return this
    }

    fun setImageWidth(imageWidth: Int?): LinkRequestModel {
        this.imageWidth = imageWidth
        return this
    }

    fun setImageHeight(imageHeight: Int?): LinkRequestModel {
        this.imageHeight = imageHeight
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): LinkRequestModel {
        this.metaMentions = metaMentions
        return this
    }
}
