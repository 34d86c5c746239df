package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * A round-cropped copy of a picture.
 */
data class RoundPictureDataModel(
    @SerializedName("secure_url")
    val secureUrl: String = "",
    @SerializedName("width")
    val width: Int = 0,
    @SerializedName("height")
    val height: Int = 0
)
