/*
 * Pairs a conversation with the participant shown for it, and wraps that participant in an
 * ObservableField so data binding can observe it.
 */
package co.norrilin.android.v2.ui.listconversations.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.data.model.Metadata

class ItemListConversationViewModel(recipient: Metadata, val conversation: Conversation) {
    val recipient = ObservableField(recipient)
}
