/*
 * Gson request body wrapping several AwsSignRequest entries under "files".
 */
package co.norrilin.android.v2.data.model.request

import com.google.gson.annotations.SerializedName

data class AwsSignMultipleRequest(
        @SerializedName("files")
        var files: List<AwsSignRequest>? = null
)
