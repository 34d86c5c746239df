/*
 * Holds one poll choice, read by Gson from entries of a poll's poll_options list.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * The count and voted values belong to this option alone.
 */
data class PollOptionDataModel(@SerializedName("id")
                               val id: Int = 0,
                               @SerializedName("option")
                               val option: String = "",
                               @SerializedName("count")
                               val count: Int = 0,
                               @SerializedName("voted")
                               val voted: Boolean = false)
