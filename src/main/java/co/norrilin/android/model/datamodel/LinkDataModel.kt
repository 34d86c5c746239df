/*
 * Holds one link record parsed by Gson, which maps snake_case JSON keys onto fields. Defaults mean
 * a missing key yields an empty string, zero or an empty mention list.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also generates a no-argument constructor
 * for this class.
 */
data class LinkDataModel(@SerializedName("id") val id: Int = 0,
                         @SerializedName("caption") val caption: String = "",
                         @SerializedName("url_link") val urlLink: String = "",
                         @SerializedName("url_desc") val urlDesc: String = "",
                         @SerializedName("url_domain") val urlDomain: String = "",
                         @SerializedName("image_url") val imageUrl: String = "",
                         @SerializedName("image_width") val imageWidth: Int = 0,
                         @SerializedName("image_height") val imageHeight: Int = 0,
                         @SerializedName("meta_mentions") val metaMentions: ArrayList<MetaMentionDataModel> = ArrayList())
