/*
 * Shows one conversation's message list and a send control, and relays view-model callbacks to the
 * list and the send button. onCreate reads the Conversation passed through newIntent, has the view
 * model pick the other participant for the toolbar title, then sets up the list, which starts the
 * first load. Loaded items come back through conversationItemsLiveData, and the observer hands
 * them back to the view model to append. Navigator callbacks switch the adapter between loading,
 * empty and reset rows and swap the send button with its progress bar.
 */
package co.norrilin.android.v2.ui.conversation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import co.norrilin.life.android.R
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.conversation.adapter.ConversationAdapter
import kotlinx.android.synthetic.main.v2_activity_conversation.*
import javax.inject.Inject

class ConversationActivity : BaseActivity<androidx.databinding.ViewDataBinding, ConversationViewModel>(), ConversationNavigator {

    @Inject
    internal lateinit var viewModel: ConversationViewModel

    @Inject
    lateinit var conversationAdapter: ConversationAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    override fun getViewModel(): ConversationViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.v2_activity_conversation

    override fun getBindingVariableId(): Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel.setNavigator(this)

        intent?.let {
            // getParcelableExtra needs the extra to be Parcelable, as put by newIntent; with no
            // extra the field is set to null and later steps skip their work.
            viewModel.conversation.set(it.getParcelableExtra(KEY_CONVERSATION))
            viewModel.selectOtherParticipant()
            // metadata is only filled when selectOtherParticipant found a participant other than
            // the chat user; otherwise no toolbar title is set here.
            viewModel.metadata.get()?.let {
                setUpToolbar(it.displayName.orEmpty(), true)
            }
        }

        // Must run after selectOtherParticipant, because it reads metadata for the empty-list
        // subtitle and then triggers loadMessages.
        setupRecyclerView()
        // Registered after the load starts; LiveData still delivers its latest value to a new
        // observer.
        observeConversations()
    }

    /**
     * The home (up) button acts as back; other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem) = when {
        item.itemId == android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun showListLoading() {
        conversationAdapter.showLoadingRow()
    }

    override fun showEmptyList() {
        conversationAdapter.showEmptyRow()
    }

    override fun showEmptyState() {
        conversationAdapter.reset()
    }

    private fun setupRecyclerView() {
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        // Set before the adapter is attached so the empty row can show the other participant's
        // name.
        conversationAdapter.emptySubTitle = viewModel.metadata.get()?.displayName.toString()
        rvListChat.layoutManager = linearLayoutManager
        rvListChat.adapter = conversationAdapter
        viewModel.loadMessages()
    }

    private fun observeConversations() {
        viewModel.conversationItemsLiveData.observe(this, Observer {
            it?.let {
                // The view model only posts non-empty lists, so the index is at least 0; with 5
                // items it scrolls to position 4, the newest message.
                rvListChat.scrollToPosition(it.size - 1)
                viewModel.addConversationItems(it)
            }
        })
    }

    override fun showSendProgress() {
        pbSendButton.visibility = View.VISIBLE
        // INVISIBLE keeps the button's space in the layout while the progress bar shows in its
        // place.
        btnSendButton.visibility = View.INVISIBLE
    }

    override fun hideSendProgress() {
        pbSendButton.visibility = View.GONE
        btnSendButton.visibility = View.VISIBLE
    }

    override fun onMessageSent() {
        hideSendProgress()
        // Clearing the text only after success leaves a failed message in the input for another
        // try.
        viewModel.message.set("")
    }

    companion object {

        private const val KEY_CONVERSATION = "conversation"

        /**
         * Use this to open the screen, so the extra key matches what onCreate reads.
         */
        fun newIntent(context: Context, conversation: Conversation): Intent {
            return Intent(context, ConversationActivity::class.java).apply {
                putExtra(KEY_CONVERSATION, conversation)
            }
        }
    }

}
