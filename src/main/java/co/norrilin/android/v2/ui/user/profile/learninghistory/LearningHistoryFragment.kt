/*
 * Shows a user's learning history as a paged list. The user id comes from the arguments written by
 * newInstance and is handed to the injected view model in onCreate. onViewCreated attaches the
 * injected adapter, starts observing page results, requests the first page, and then asks for more
 * whenever scrolling stops at the bottom. The view model reports through the navigator methods,
 * which switch the adapter into its load-more or end-of-list state.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.FragmentLearningHistoryBinding
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.LearningHistoryAdapter
import co.norrilin.life.android.R
import javax.inject.Inject

class LearningHistoryFragment : BaseFragment<FragmentLearningHistoryBinding, LearningHistoryViewModel>(), LearningHistoryNavigator, LearningHistoryAdapter.Callback {

    @Inject
    lateinit var viewModel: LearningHistoryViewModel

    @Inject
    lateinit var learningHistoryAdapter: LearningHistoryAdapter

    override fun getBindingVariable(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_learning_history
    }

    override fun createViewModel(): LearningHistoryViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.viewModel.setNavigator(this)
        // Without the argument the id falls back to -1, which is passed to the data request
        // unchanged.
        viewModel.userId = arguments?.getInt(KEY_USER_ID) ?: -1
        setHasOptionsMenu(true)
    }

    override fun showError() {
        learningHistoryAdapter.showLoadingMore()
    }

    override fun showEndOfList() {
        learningHistoryAdapter.markEndReached()
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        observeItems()
        // fetchPage returns early while a request is running or after the end is reached, so this
        // call, the scroll listener and onLoadMore can all trigger it without overlapping.
        viewModel.fetchPage()
        setupScrollListener()
    }

    private fun setupScrollListener() {
        binding?.let {
            it.historyList?.addOnScrollListener(object :
                RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // canScrollVertically(1) is false once nothing is left below. The check runs
                    // on every scroll state change, so repeated calls rely on the guard in
                    // fetchPage.
                    val reachedBottom = !recyclerView.canScrollVertically(1)
                    if (reachedBottom) viewModel.fetchPage()
                }
            })
        }
    }

    private fun setupAdapter() {
        learningHistoryAdapter.setListener(this)
        binding?.historyList?.adapter = learningHistoryAdapter
        // The loading state is shown before the first page arrives.
        learningHistoryAdapter.showLoading()
    }

    private fun observeItems() {
        viewModel.itemsLiveData.observe(this) {
            // When the observer is active, setValue in the view model calls it before olderThan is
            // advanced. A null cursor therefore marks the first page, and the adapter is emptied
            // before that page is shown.
            if (viewModel.olderThan == null) {
                learningHistoryAdapter.clearItems()
            }
            // Replaces the view model's item list with this page instead of appending to it.
            viewModel.replaceItems(it)
        }
    }

    override fun onLoadMore() {
        viewModel.fetchPage()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        private const val KEY_USER_ID = "user_id"
        /**
         * The id is stored in the arguments bundle so the fragment can read it again after the
         * system recreates it.
         */
        fun newInstance(userId: Int): LearningHistoryFragment {
            val fragment = LearningHistoryFragment()
            val args = Bundle()
            args.putInt(KEY_USER_ID, userId)
            fragment.arguments = args
            return fragment
        }
    }
}
