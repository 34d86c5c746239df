/*
 * Describes one uploaded video for a request: its URL, width, height and file extension. Setters
 * return this so calls chain.
 */
package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Request body; under Gson's default settings a field never set stays out of the JSON.
 */
class VideoRequestModel {
    @SerializedName("secure_url")
    private var secureUrl: String? = null

    @SerializedName("width")
    private var width: Int? = null

    @SerializedName("height")
    private var height: Int? = null

    /**
     * Kept apart from the URL, so it is not parsed out of secureUrl here.
     */
    @SerializedName("file_extension")
    private var fileExtension: String? = null

    /**
     * Stored exactly as given; no scheme or URL check is made.
     */
    fun setSecureUrl(secureUrl: String?): VideoRequestModel {
        this.secureUrl = secureUrl
        return this
    }

    fun setWidth(width: Int?): VideoRequestModel {
        this.width = width
        return this
    }

    fun setHeight(height: Int?): VideoRequestModel {
        this.height = height
        return this
    }

    fun setFileExtension(fileExtension: String?): VideoRequestModel {
        this.fileExtension = fileExtension
        return this
    }
}
