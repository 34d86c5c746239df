/*
 * Drives the conversation list screen and the flow that starts a new conversation, and reports
 * each result to a navigator. loadConversations fetches conversations through the data manager,
 * and its success handler turns them into item view models published on conversationItemsLiveData;
 * when none come back, it asks the navigator to reset the list instead. startConversationWithUser
 * chains two requests: it loads the colleague's profile, and only when that profile has user data
 * does it build metadata for both sides and create the conversation, which is then opened. Each
 * async step raises the Espresso idling counter before subscribing and lowers it in its success or
 * error handler, so tests wait until the chain settles.
 */
package co.norrilin.android.v2.ui.listconversations

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.data.model.Metadata
import co.norrilin.android.v2.data.remote.request.CreateConversationRequest
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ListConversationsViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) :
    BaseViewModel<ListConversationsNavigator>(dataManager, schedulerProvider) {
    /**
     * Bindable list that addConversationItems appends to; the load handler clears it but puts the
     * new items only into the LiveData below.
     */
    val conversationItems =
        ObservableArrayList<ItemListConversationViewModel>()
    /**
     * Set only when a load returns at least one conversation, so an empty result leaves the
     * previous value in place.
     */
    val conversationItemsLiveData =
        MutableLiveData<List<ItemListConversationViewModel>>()

    fun loadConversations() {
        // Balanced by the decrement in onConversationsLoaded or onLoadError.
        EspressoIdlingResource.increment()
        navigator?.showListLoading()
        disposables.add(
            dataManager.getListConversations()
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ this.onConversationsLoaded(it) }, {this@ListConversationsViewModel.onLoadError(it) })
        )
    }

    override fun handleEvent(event: Any) {}

    private fun onConversationsLoaded(conversations: List<Conversation>) {
        // Cleared on every successful load, including an empty one, before the new result is
        // handled.
        conversationItems.clear()
        if (conversations.isEmpty()) {
            navigator?.resetList()
        } else {
            conversationItemsLiveData.value = buildConversationItems(conversations)
        }
        EspressoIdlingResource.decrement()
    }

    private fun onLoadError(throwable: Throwable) {
        navigator?.showError(getErrorMessage(throwable))
        navigator?.showEmptyList()
        EspressoIdlingResource.decrement()
    }

    /**
     * Appends without clearing, so calling it twice with the same items leaves duplicates in the
     * bindable list.
     */
    fun addConversationItems(conversationItemListViewModels: List<ItemListConversationViewModel>) {
        conversationItems.addAll(conversationItemListViewModels)
    }

    fun openNewConversation() {
        navigator?.openSelectColleague()
    }

    /**
     * Get the user based on userId & start a conversation with him/her
     *
     * @param userId the user id of colleague
     */
    fun startConversationWithUser(userId: Int) {
        // Released in onProfileLoaded or onProfileError; createConversation takes its own count
        // for the second request.
        EspressoIdlingResource.increment()
        navigator?.showProgressDialog()
        disposables.add(
            dataManager.getProfile(userId)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ this.onProfileLoaded(it) }, { this.onProfileError(it) }))
    }

    /**
     * A null model or null data ends the flow through dismissProgressDialog, and no conversation is
     * created.
     */
    private fun onProfileLoaded(it: DataModel<UserDataModel>?) {
        // When user data is present, the progress dialog stays up until onConversationCreated or
        // onCreateError dismisses it.
        val user = it?.data
        user?.let {
            val userMetadata = Metadata(user.profilePicture?.secureUrl, user.layerId, user.fullName)
            createConversation(userMetadata)
        } ?: kotlin.run {
            navigator?.dismissProgressDialog()
        }
        // The profile request is released here whichever branch ran; the create request, if one
        // started, is counted separately.
        EspressoIdlingResource.decrement()
    }

    private fun onProfileError(it: Throwable) {
        navigator?.showError(getErrorMessage(it))
        navigator?.dismissProgressDialog()
        EspressoIdlingResource.decrement()
    }

    /**
     * Create a new conversation with other user
     *
     * @param recipientMetadata was retrieve from user
     */
    private fun createConversation(recipientMetadata: Metadata) {
        // Covers the create request and is paired with the decrement in onConversationCreated or
        // onCreateError.
        EspressoIdlingResource.increment()
        // The current user's metadata is built the same way as the recipient's, so the request
        // lists both participants.
        val profilePicture = dataManager.getUserData().profilePicture
        val activityMetadata = Metadata(profilePicture?.secureUrl, dataManager.getUserData().layerId,
            dataManager.getUserData().fullName)
        val request = CreateConversationRequest(
            recipientMetadata.userId!!, listOf(recipientMetadata, activityMetadata))
        disposables.add(
            dataManager.createConversation(request)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ this.onConversationCreated(it) }, { this.onCreateError(it) }))
    }

    private fun onConversationCreated(conversation: Conversation) {
        navigator?.dismissProgressDialog()
        navigator?.openConversation(conversation)
        EspressoIdlingResource.decrement()
    }

    private fun onCreateError(it: Throwable) {
        navigator?.showError(getErrorMessage(it))
        navigator?.dismissProgressDialog()
        EspressoIdlingResource.decrement()
    }

    /**
     * Convert the [List] of [Conversation]
     * to [List] of [ItemListConversationViewModel]
     *
     * @param conversations     received from [DataManager]
     * @return the list of [ItemListConversationViewModel]
     */
    private fun buildConversationItems(
        conversations: List<Conversation>
    ): List<ItemListConversationViewModel> {
        val conversationItemViewModels = ArrayList<ItemListConversationViewModel>()
        // Input order is kept, and each conversation yields at most one item.
        for (conversation in conversations) {
            // Drops the metadata entries that belong to the signed-in chat user and keeps the
            // other participants.
            val recipients = conversation.metadata
                .filter { it.userId != dataManager.getChatUserId() }
            // Example: metadata [self, A, B] yields one item showing A, while a conversation whose
            // only entry is self yields none, so the result can be shorter than the input.
            if (recipients.isNotEmpty()){
                conversationItemViewModels.add(
                    ItemListConversationViewModel(
                        recipients[0], conversation))
            }
        }
        return conversationItemViewModels
    }
}
