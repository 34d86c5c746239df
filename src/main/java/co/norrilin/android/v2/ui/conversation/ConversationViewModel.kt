/*
 * Holds a conversation's state and talks to DataManager to load and send its messages.
 * loadMessages fetches the whole message list, clears the current items and posts new item view
 * models on conversationItemsLiveData; the observing screen passes them back to
 * addConversationItems. A push notification event or a successful send triggers a reload. Each
 * network call is tracked by EspressoIdlingResource, and its disposable is added to disposables.
 */
package co.norrilin.android.v2.ui.conversation

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.event.PushNotificationEvent
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.data.model.Message
import co.norrilin.android.v2.data.model.Metadata
import co.norrilin.android.v2.data.remote.request.AddMessageRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ConversationViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<ConversationNavigator>(dataManager, schedulerProvider) {

    val conversation = ObservableField<Conversation>()

    /**
     * The participant shown as the other side, chosen by selectOtherParticipant.
     */
    val metadata = ObservableField<Metadata>()

    val message: ObservableField<String> = ObservableField()

    /**
     * Bound item list; filled only through addConversationItems and cleared at the start of each
     * successful load.
     */
    val conversationItems: ObservableArrayList<ItemConversationDataViewModel> = ObservableArrayList()

    /**
     * Carries one freshly built batch per successful non-empty load.
     */
    val conversationItemsLiveData = MutableLiveData<List<ItemConversationDataViewModel>>()

    override fun handleEvent(event: Any) {
        // Other event types are ignored.
        if (event is PushNotificationEvent) {
            loadMessages()
        }
    }

    fun selectOtherParticipant() {
        conversation.get()?.let {
            // First participant that is not the current chat user
            val otherParticipants = it.metadata.filter { it.userId != dataManager.getChatUserId() }
            // If every participant is the chat user, metadata keeps its earlier value.
            if (otherParticipants.isNotEmpty()) {
                metadata.set(otherParticipants[0])
            }
        }
    }

    fun loadMessages() {
        EspressoIdlingResource.increment()
        navigator?.showListLoading()
        // With no conversation set, no request is made.
        conversation.get()?.let {
            disposables.add(
                    dataManager.getMessages(it.id)
                            .compose(schedulerProvider.applySchedulers())
                            .subscribe({
                                // Clearing before the new batch is appended keeps a reload from
                                // duplicating messages already shown.
                                conversationItems.clear()
                                if (it.isEmpty()) {
                                    navigator?.showEmptyState()
                                } else {
                                    // The observer appends this batch to conversationItems; no
                                    // append happens when the list is empty.
                                    conversationItemsLiveData.value = buildItemViewModels(it)
                                }

                                EspressoIdlingResource.decrement()
                            }, {
                                navigator?.showError(getErrorMessage(it))
                                navigator?.showEmptyList()
                                EspressoIdlingResource.decrement()
                            })
            )
        }
    }

    fun addConversationItems(conversationItemDataViewModels: List<ItemConversationDataViewModel>) {
        conversationItems.addAll(conversationItemDataViewModels)
    }

    /**
     * A message becomes one item per participant whose userId matches its author, so messages from
     * a user missing from the conversation's metadata are dropped. Each item gets the shared
     * metadata field and a flag true when the author is the chat user. Example: messages from
     * users A (chat user) and B, participants [A, B], gives two items, A's flagged true and B's
     * false.
     */
    private fun buildItemViewModels(messages: List<Message>): List<ItemConversationDataViewModel> {
        return mutableListOf<ItemConversationDataViewModel>().apply {
            messages.forEach { message ->
                conversation.get()!!.metadata.forEach { metadata ->
                    if (message.userId == metadata.userId) {
                        add(
                                ItemConversationDataViewModel(
                                        message,
                                        this@ConversationViewModel.metadata,
                                        (message.userId == dataManager.getChatUserId())
                                )
                        )
                    }
                }
            }
        }
    }

    fun sendMessage() {
        conversation.get()?.let {
            // A null or empty draft returns before the idling counter or the progress bar are
            // touched.
            if (message.get().isNullOrEmpty()) {
                return
            }

            EspressoIdlingResource.increment()
            navigator?.showSendProgress()

            disposables.add(
                    dataManager.addMessage(it.id, AddMessageRequest(it.id, message.get()!!))
                            .compose(schedulerProvider.applySchedulers())
                            .subscribe({
                                // The full list is reloaded so the sent message appears;
                                // onMessageSent then clears the draft.
                                loadMessages()
                                navigator?.onMessageSent()
                                EspressoIdlingResource.decrement()
                            }, {
                                navigator?.showError(getErrorMessage(it))
                                // The draft text is left in place so the user can resend.
                                navigator?.hideSendProgress()
                                EspressoIdlingResource.decrement()
                            })
            )
        }
    }

}
