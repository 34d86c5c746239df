/*
 * Resource summary parsed by Gson. The JSON key "notificationType" feeds type, while "type_v2"
 * feeds typeV2.
 */
package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Absent keys leave id at -1 and the strings empty.
 */
data class ResourceDataModel (
    @SerializedName("id")
    val id: Int = -1,
    @SerializedName("notificationType")
    val type: String = "",
    @SerializedName("type_v2")
    val typeV2: String = "",
    @SerializedName("status")
    val status: String = "",
    @SerializedName("imageUrl")
    val imageUrl: String = ""

)
