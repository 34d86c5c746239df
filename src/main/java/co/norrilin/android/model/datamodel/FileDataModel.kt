package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * One attached file; size is in bytes.
 */
data class FileDataModel(
    @SerializedName("file_name")
    val fileName: String = "",
    @SerializedName("url")
    val url: String = "",
    @SerializedName("size")
    val size: Long = 0
)
