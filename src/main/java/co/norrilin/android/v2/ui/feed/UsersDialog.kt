/*
 * Shows the users for one post in a dialog, from which the user can open a profile or load more
 * users. onCreate connects the injected view model and adapter to this dialog. onViewCreated
 * copies the post id and type from the arguments into the view model before it wires the list and
 * starts the first load, because fetchUsers reads both. The view model reports back through the
 * navigator methods, which forward to the adapter's state calls, and new pages arrive through
 * usersLiveData.
 */
package co.norrilin.android.v2.ui.feed

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.R
import co.norrilin.android.databinding.DialogEmployeeBinding
import co.norrilin.android.v2.ui.base.BaseDialog
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import javax.inject.Inject

class UsersDialog : BaseDialog<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), ListUserAdapter.Callback, UsersDialogNavigator {
    @Inject
    lateinit var userAdapter: ListUserAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    @Inject
    lateinit var viewModel: UsersDialogViewModel

    // data binding variable id of the view model
    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.dialog_employee
    }

    override fun createViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        userAdapter.setListener(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            // Without arguments, postId stays -1 and type stays null, so fetchUsers falls back to
            // the likers request.
            viewModel.setPostId(requireArguments().getInt(KEY_POST_ID))
            viewModel.type.set(requireArguments().getString(KEY_TYPE))
        }
        initRecyclerView()
        observeUsers()
        refreshUsers()
        view.findViewById<TextView>(R.id.btnCancel).setOnClickListener { dismiss() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initRecyclerView() {
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        // Every step below uses safe calls, so a null binding leaves the list unconfigured.
        val employeeBinding = binding as DialogEmployeeBinding?
        employeeBinding?.recyclerView?.layoutManager = linearLayoutManager
        employeeBinding?.recyclerView?.itemAnimator = DefaultItemAnimator()
        employeeBinding?.recyclerView?.adapter = userAdapter
        employeeBinding?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When the list reports it cannot scroll further, the next page is requested; the
                // view model's loading and reachedEnd guards drop any extra requests.
                if (!recyclerView.canScrollVertically(RecyclerView.VERTICAL)) {
                    viewModel.fetchUsers()
                }
            }
        })
    }

    private fun observeUsers() {
        viewModel.usersLiveData.observe(this) { items: List<ItemUserV2ViewModel>? ->
            if (items != null) {
                // Each emitted page is appended to the view model's users list.
                viewModel.addUsers(items)
            }
        }
    }

    fun refreshUsers() {
        viewModel.reload()
    }

    override fun onLoadMore() {
        viewModel.fetchUsers()
    }

    override fun onUserClick(userId: Int) {
        startActivity(UserProfileV2Activity.createIntent(requireActivity(), userId))
    }

    override fun showLoading() {
        userAdapter.startLoading()
    }

    override fun showEmpty() {
        userAdapter.showEmpty()
    }

    override fun showEndOfList() {
        userAdapter.markEndReached()
    }

    companion object {
        private const val KEY_POST_ID = "post_id"
        private const val KEY_TYPE = "type"
        /**
         * onViewCreated reads these arguments back under the same keys.
         */
        fun newInstance(postId: Int, type: String): UsersDialog {
            val args = Bundle()
            args.putInt(KEY_POST_ID, postId)
            args.putString(KEY_TYPE, type)
            val fragment = UsersDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
