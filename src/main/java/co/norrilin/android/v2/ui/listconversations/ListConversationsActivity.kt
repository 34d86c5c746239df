/*
 * Shows the user's conversations in a list using an injected adapter, layout manager and view
 * model. In onCreate it registers itself as the view model's navigator and as the adapter's
 * callback. It also observes the view model's conversation LiveData and hands each list back to
 * the view model. Loading starts in onResume, so it happens after setup and again each time the
 * screen returns. Choosing a colleague in SelectColleagueActivity leads, through onActivityResult,
 * to the view model starting a conversation with that user.
 */
package co.norrilin.android.v2.ui.listconversations

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.conversation.ConversationActivity
import co.norrilin.android.v2.ui.listconversations.adapter.ListConversationsAdapter
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueActivity
import co.norrilin.life.android.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.v2_activity_list_conversations.*

class ListConversationsActivity : BaseActivity<androidx.databinding.ViewDataBinding, ListConversationsViewModel>(),
    ListConversationsNavigator,
    ListConversationsAdapter.Callback {
    @Inject
    lateinit var listConversationsAdapter: ListConversationsAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    internal lateinit var viewModel: ListConversationsViewModel

    override fun getViewModel(): ListConversationsViewModel = viewModel

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, ListConversationsActivity::class.java)
        }
    }

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_list_conversations

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set first so that view model callbacks such as showListLoading have a
        // target before any loading starts in onResume.
        viewModel.setNavigator(this)
        setUpToolbar(getString(R.string.chat), true)
        setupRecyclerView()

        observeConversations()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from a conversation or from colleague selection
        // reloads the list.
        refreshConversations()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves the same as the back button.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    private fun setupRecyclerView() {
        listConversationsAdapter.setCallback(this)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL

        rvListConversations.layoutManager = linearLayoutManager
        rvListConversations.adapter = listConversationsAdapter
    }

    private fun observeConversations() {
        // The observer is tied to this activity's lifecycle. Null emissions are skipped, and each
        // non-null list goes to viewModel.addConversationItems.
        viewModel.conversationItemsLiveData.observe(
            this@ListConversationsActivity,
            Observer { list ->
                list?.let {
                    viewModel.addConversationItems(it)
                }
            }
        )
    }

    fun refreshConversations() {
        viewModel.loadConversations()
    }

    override fun showListLoading() {
        // This and the next two navigator methods only forward to the adapter.
        listConversationsAdapter.showLoading()
    }

    override fun showEmptyList() {
        listConversationsAdapter.showEmpty()
    }

    override fun resetList() {
        listConversationsAdapter.reset()
    }

    override fun onConversationClick(conversation: Conversation) {
        openConversation(conversation)
    }

    override fun openConversation(conversation: Conversation) {
        startActivity(ConversationActivity.newIntent(this, conversation))
    }

    override fun openSelectColleague() {
        // Request code 1 must match the check in onActivityResult.
        startActivityForResult(SelectColleagueActivity.createIntent(this), 1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 1) {
            // Only an OK result with data is used. If the user id extra is missing, 0 is passed to
            // startConversationWithUser.
            if (resultCode == Activity.RESULT_OK && data != null) {
                viewModel.startConversationWithUser(
                    data.getIntExtra(
                        SelectColleagueActivity.getUserIdKey(),
                        0
                    )
                )
            }
        } else {
            // Other request codes are left to the superclass.
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
