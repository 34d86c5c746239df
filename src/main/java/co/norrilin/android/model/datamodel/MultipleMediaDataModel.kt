/*
 * Groups media resources under one shared caption and their mention metadata, with no id or files.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Defaults are empty lists and an empty caption.
 */
data class MultipleMediaDataModel(
    @SerializedName("resources")
    val resources: ArrayList<MediaDataModel> = ArrayList(),

    @SerializedName("caption")
    val caption: String = "",

    @SerializedName("meta_mentions")
    val metaMentions: ArrayList<MetaMentionDataModel> = ArrayList()

)
