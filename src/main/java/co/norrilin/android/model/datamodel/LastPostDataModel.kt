package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * The newest post of a group; createdAt is the timestamp the group list compares.
 */
data class LastPostDataModel(
    @SerializedName("id")
    val id: Int = 0,
    @SerializedName("created_at")
    val createdAt: String = ""
)
