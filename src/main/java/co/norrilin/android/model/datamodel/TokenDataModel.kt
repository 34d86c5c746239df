package co.norrilin.android.model.datamodel

import com.google.gson.annotations.SerializedName

/**
 * Share token of a post, put into the shared link.
 */
data class TokenDataModel(
    @SerializedName("token")
    val token: String = ""
)
