package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Link preview of a URL.
 */
data class UrlInfoDataModel(
    @SerializedName("uri")
    val uri: String = "",
    @SerializedName("title")
    val title: String = "",
    @SerializedName("image_url")
    val imageUrl: String = "",
    @SerializedName("domain")
    val domain: String = ""
)
