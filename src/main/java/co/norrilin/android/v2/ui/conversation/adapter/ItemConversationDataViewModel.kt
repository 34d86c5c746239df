/*
 * Wraps one message for data binding, keeps the sender metadata field it was given, and carries a
 * fixed flag that ConversationAdapter uses to choose the row side.
 */
package co.norrilin.android.v2.ui.conversation.adapter

import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.model.Message
import co.norrilin.android.v2.data.model.Metadata

class ItemConversationDataViewModel(
    msg: Message, 
    user: ObservableField<Metadata>, 
    mine: Boolean
) {
    val message = ObservableField<Message>(msg)
    val user: ObservableField<Metadata> = user
    private val mine: Boolean = mine
    
    fun isMine(): Boolean = mine
}
