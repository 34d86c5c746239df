package co.norrilin.android.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * Answer of the chat service's token routes.
 */
data class Success(
        @SerializedName("success") val success: Boolean = false
)
