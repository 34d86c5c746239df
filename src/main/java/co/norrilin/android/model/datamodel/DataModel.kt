/*
 * Wraps a decoded response: a nullable payload of type T, plus a nullable cursor and flag.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

data class DataModel<out T>(
    @SerializedName("data")
    val data: T? = null,
    @SerializedName("next_cursor")
    val nextCursor: Int? = 0,
    @SerializedName("use_tfa")
    val use_tfa: Boolean? = false
)
