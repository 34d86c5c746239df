/*
 * JSON body for posting one message to a conversation.
 */
package co.norrilin.android.v2.data.remote.request

import com.google.gson.annotations.SerializedName

data class AddMessageRequest(
        @SerializedName("conversation_id")
        val conversationId: Int,
        @SerializedName("body")
        val body: String
)
