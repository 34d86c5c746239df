package co.norrilin.android.model.datamodel.requestmodel

import com.google.gson.annotations.SerializedName

/**
 * Model with multiple attributes used to send picture attributes.
 *
 * @property secureUrl url of the picture.
 * @property width int width of the picture.
 * @property height int picture height.
 */

class PictureRequestModel {

    /**
     * Defaults are "" and 0 rather than null, so all three keys are written even if no setter
     * runs; passing null to a setter drops that default.
     */
    @SerializedName("secure_url")
    private var secureUrl: String? = ""

    @SerializedName("width")
    private var width: Int? = 0

    @SerializedName("height")
    private var height: Int? = 0

    fun setSecureUrl(secureUrl: String?): PictureRequestModel {
        this.secureUrl = secureUrl
        return this
    }

    fun setWidth(width: Int?): PictureRequestModel {
        this.width = width
        return this
    }

    fun setHeight(height: Int?): PictureRequestModel {
        this.height = height
        return this
    }
}
