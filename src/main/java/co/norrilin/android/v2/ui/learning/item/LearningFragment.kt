/*
 * Shows a paged list of learning plan entries filtered by a state string taken from the fragment
 * arguments. newInstance stores that state under "extra_state", and onViewCreated copies it into
 * the view model, asks for the first page, and wires up the adapter, a scroll listener and a
 * LiveData observer. The view model publishes each page through itemsLiveData, and the fragment
 * feeds it back into replaceItems. The view model reports the end of the list or a failure through
 * the LearningNavigator methods, which switch the adapter's footer. The adapter calls back for
 * item clicks and load-more requests.
 */
package co.norrilin.android.v2.ui.learning.item

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.R
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel
import co.norrilin.android.v2.ui.learning.adapter.LearningAdapter
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity

class LearningFragment : BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), LearningAdapter.Callback, LearningNavigator {


    /**
     * Being lateinit, this must be assigned before onCreate runs, since onCreate calls
     * setNavigator on it and createViewModel returns it; otherwise Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: LearningViewModel
    lateinit var learningAdapter: LearningAdapter

    override fun getBindingVariable(): Int = 1


    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_fragment_learning
    }

    override fun createViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registers this fragment so that showError and showEndOfList calls from the view model
        // reach the adapter.
        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 1. Get state from fragment arguments
        val args = arguments
        // With no arguments the state is never set, and no page is requested from here.
        if (args != null) {
            val state = args.getString("extra_state", "")
            if (state != null) {
                viewModel.state.set(state)
                // The view model ignores this call while a request is in flight or after the last
                // page has been seen.
                viewModel.loadNextPage()
            }
        }

        // 2. Setup RecyclerView
        val rv = requireView().findViewById<RecyclerView>(R.id.rvLearning)
        rv.adapter = learningAdapter
        learningAdapter.setCallback(this)

        // 3. Pass status filter to adapter
        learningAdapter.statusFilter = arguments?.getString("extra_state", "running")

        setupRecyclerView()
        observeItems()

    }

    /**
     * The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     * Each emitted page replaces listItems as a whole rather than being appended to it.
     */
    private fun observeItems() {
        viewModel.itemsLiveData.observe(
            viewLifecycleOwner,
            Observer<ArrayList<ItemLearningViewModel>> { items ->
                viewModel.replaceItems(items)
            })
    }

    /**
     * Opens the detail screen with the clicked entry and the state from the arguments. If there
     * are no arguments, the click does nothing.
     */
    override fun onItemClick(learningDataModel: LearningDataModel) {
        val args = arguments
        if (args != null) {
            val state = args.getString("extra_state", "")
            if (state != null) {

                // If the fragment is detached, activity is null and this cast throws.
                LearningDetailActivity.start(activity as Context, learningDataModel, state)
            }
        }
    }

    override fun onLoadMore() {
        viewModel.loadNextPage()
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Binds the adapter and loads more items whenever scrolling settles at the bottom of the list.
     */
    private fun setupRecyclerView() {
        val rv = requireView().findViewById<RecyclerView>(R.id.rvLearning)
        rv.adapter = learningAdapter

        // Load the next page once the list can no longer scroll down
        requireView().findViewById<RecyclerView>(R.id.rvLearning).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once no more content lies below. Repeated
                // triggers while the list sits at the bottom are dropped by the view model's
                // loading flag.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadNextPage()
                }
            }
        })

        learningAdapter.showLoading()
    }

    /**
     * After a failed request the footer switches to its load-more state. The view model clears its
     * loading flag, so a later onLoadMore call requests the same page again.
     */
    override fun showError() {
        learningAdapter.showLoadMore()
    }

    override fun showEndOfList() {
        learningAdapter.showEnd()
    }

    companion object {
        /**
         * The "extra_state" key written here must match the key read in onViewCreated and
         * onItemClick.
         */
        fun newInstance(state: String): LearningFragment {
            val fragment = LearningFragment()
            val args = Bundle()
            args.putString("extra_state", state)
            fragment.arguments = args
            return fragment
        }
    }
}
