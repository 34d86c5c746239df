/*
 * One file's type, format and name, serialized by Gson under snake_case keys; each field may stay
 * null.
 */
package co.norrilin.android.v2.data.model.request

import com.google.gson.annotations.SerializedName

data class AwsSignRequest(
        @SerializedName("file_type")
        var fileType: String? = null,

        @SerializedName("file_format")
        var fileFormat: String? = null,

        @SerializedName("file_name")
        var fileName: String? = null
)
