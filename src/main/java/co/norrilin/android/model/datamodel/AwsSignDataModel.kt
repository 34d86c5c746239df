/*
 * Gson target pairing a presigned URL with a secure URL, both defaulting to empty strings.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class AwsSignDataModel(
    @SerializedName("presigned_url")
    val presignedUrl: String = "",
    @SerializedName("secure_url")
    val secureUrl: String = ""
)
