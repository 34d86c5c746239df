/*
 * Gson target holding AwsSignDataModel URL pairs for a video and its thumbnail, either of which
 * may be null.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class AwsSignVideoDataModel(
    @SerializedName("video")
    val video: AwsSignDataModel? = null,
    @SerializedName("thumbnail")
    val thumbnail: AwsSignDataModel? = null
)
