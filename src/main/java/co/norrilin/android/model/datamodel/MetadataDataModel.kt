/*
 * Holds metadata read by Gson: counts, timing, post ids, a query and a next_cursor string. Each
 * key has a default, so absent keys leave zero, empty or null.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class MetadataDataModel(
        @SerializedName("timems")
        val timems: Int = 0,

        @SerializedName("found")
        val found: Int = 0,

        @SerializedName("next_cursor")
        val nextCursor: String = "",

        @SerializedName("hit")
        val hit: Int = 0,

        @SerializedName("start")
        val start: Int = 0,

        @SerializedName("post_ids")
        val postIds: ArrayList<Int> = arrayListOf(),

        @SerializedName("query")
        val query: QueryDataModel? = null
)
