/*
 * Describes one uploaded media item for Gson serialization, filled by setters that return this for
 * chaining. The object is either nested directly in a post or listed under resources in
 * MultipleMediaRequestModel. Width and height are nullable Int, so under Gson's default settings
 * unset dimensions are left out rather than sent as 0.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Model with multiple attributes used to send media.
 */

class MediaRequestModel {

    @SerializedName("secure_url")
    private var secureUrl: String? = null

    @SerializedName("width")
    private var width: Int? = null

    @SerializedName("height")
    private var height: Int? = null

    @SerializedName("file_extension")
    private var fileExtension: String? = null

    @SerializedName("caption")
    private var caption: String? = null

    /**
     * Stored by reference, so later edits to the caller's list appear in the serialized body.
     */
    @SerializedName("meta_mentions")
    private var metaMentions: ArrayList<MetaMentionRequestModel>? = null

    @SerializedName("video_attributes")
    private var videoAttributes: VideoRequestModel? = null


    fun setSecureUrl(secureUrl: String?): MediaRequestModel {
        this.secureUrl = secureUrl
        return this
    }

    fun setWidth(width: Int?): MediaRequestModel {
        this.width = width
        return this
    }

    fun setHeight(height: Int?): MediaRequestModel {
        this.height = height
        return this
    }

    fun setCaption(caption: String?): MediaRequestModel {
        this.caption = caption
        return this
    }

    fun setMetaMentions(metaMentions: ArrayList<MetaMentionRequestModel>?): MediaRequestModel {
        this.metaMentions = metaMentions
        return this
    }

    /**
     * Unlike the other setters, this one takes a non-null value, so once video attributes are set
     * this method cannot clear them back to null.
     */
    fun setVideoAttributes(videoAttributes: VideoRequestModel): MediaRequestModel {
        this.videoAttributes = videoAttributes
        return this
    }

    fun setFileExtension(fileExtension: String?): MediaRequestModel {
        this.fileExtension = fileExtension
        return this
    }

}
