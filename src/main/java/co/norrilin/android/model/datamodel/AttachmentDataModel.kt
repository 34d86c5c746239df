/*
 * Gson-mapped attachment holding a caption plus lists of files and mentions; constructor defaults
 * give id 0, an empty caption and new empty ArrayLists.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class AttachmentDataModel(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("caption") val caption: String = "",
        @SerializedName("files") val files: ArrayList<FileDataModel> = arrayListOf(),
        @SerializedName("meta_mentions") val metaMentions: ArrayList<MetaMentionDataModel> = arrayListOf()
)
