/*
 * Gson target carrying top-level presigned and secure URLs, plus optional nested URL pairs for a
 * video and its thumbnail.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class AwsSignMultipleContentDataModel(
    @SerializedName("presigned_url")
    val presignedUrl: String = "",
    @SerializedName("secure_url")
    val secureUrl: String = "",
    @SerializedName("video")
    val video: AwsSignDataModel? = null,
    @SerializedName("thumbnail")
    val thumbnail: AwsSignDataModel? = null
)
