package co.norrilin.android.v2.data.model

import com.google.gson.annotations.SerializedName

/**
 * A chat message; userId is the sender's chat user id.
 */
data class Message(
        @SerializedName("id") val id: Int = 0,
        @SerializedName("conversation_id") val conversationId: Int = 0,
        @SerializedName("user_id") val userId: String? = null,
        @SerializedName("body") val body: String? = null,
        @SerializedName("updated_at") val updatedAt: String? = null
)
