/*
 * Shows a paged list of groups to pick from and reacts to a pick according to a type passed in its
 * arguments. The injected view model loads the data and calls back through the navigator methods
 * to switch the adapter between loading, empty and end-of-list states. The adapter reports clicks
 * and load-more requests back here. onCreate wires the navigator and the adapter callback before
 * onViewCreated starts loading, and the list observer is attached before the first load so that
 * delivered pages reach addGroups.
 */
package co.norrilin.android.v2.ui.group

import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.SelectGroupEvent
import co.norrilin.android.v2.data.event.SelectGroupRepostEvent
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2Adapter
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2Navigator
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.life.android.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.v2_fragment_select_group.*

class SelectGroupV2Fragment : BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), SelectGroupV2Adapter.Callback, SelectGroupV2Navigator {

    @Inject
    lateinit var viewModel: SelectGroupV2ViewModel

    @Inject
    lateinit var selectGroupAdapter: SelectGroupV2Adapter

    private var selectGroupType: Int? = null

    override fun createViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        selectGroupAdapter.setCallback(this)
        setHasOptionsMenu(true)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeGroups()
        selectGroupType = arguments?.getInt(SELECT_GROUP_TYPE)
        // Bundle.getInt returns 0 for a missing key, so selectGroupType is null only when there
        // are no arguments at all; results are shown for every type except 1.
        viewModel.setHasResults(selectGroupType == null || selectGroupType!! != 1)
        viewModel.loadGroups(selectGroupType)
        loadGroups()
    }

    // Called by the adapter; fetches the next page through the view model, the same step the
    // scroll listener takes at the bottom of the list.
    override fun onLoadMore() {
        viewModel.loadNextPage()
    }

    fun setupRecyclerView() {
        recyclerView.itemAnimator = DefaultItemAnimator()
        val context = recyclerView.context
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        recyclerView.addItemDecoration(dividerItemDecoration)
        recyclerView.adapter = selectGroupAdapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reached the bottom of the list: request the next page
                if (!recyclerView.canScrollVertically(1)) {
                    // Sends the type along with the view model's current keyword and last id, then
                    // also requests the next page; this runs on every scroll-state change while
                    // the list cannot scroll further down.
                    viewModel.loadGroups(selectGroupType, viewModel.getKeyword(), viewModel.getLastId())
                    viewModel.loadNextPage()
                }
            }
        })
    }

    private fun observeGroups() {
        // Tied to the view's lifecycle. Null emissions are ignored, so only non-null lists
        // reach addGroups.
        viewModel.getGroupsLiveData().observe(viewLifecycleOwner, Observer { groups ->
            groups?.let { viewModel.addGroups(it) }
        })
    }

    override fun onGroupClick(id: Int?, name: String?, groupType: String?) {
        // Type 3 opens the chosen group's detail screen and leaves the picker open; type 4 posts a
        // repost selection and closes; any other value, including null, posts SelectGroupEvent and
        // closes.
        if (selectGroupType != null && selectGroupType == 3) {
            startActivity(GroupDetailV2Activity.createIntent(requireActivity(), id, false, null))
        } else if (selectGroupType != null && selectGroupType == 4) {
            RxBus.getInstance().post(SelectGroupRepostEvent(id, name, groupType))
            finishScreen()
        } else {
            RxBus.getInstance().post(SelectGroupEvent(id, name, groupType))
            finishScreen()
        }
    }

    fun loadGroups() {
        viewModel.refresh()
    }

    // Navigator callbacks from the view model; each forwards to the adapter's matching state.
    override fun showListLoading() {
        selectGroupAdapter.showLoading()
    }

    override fun showListEmpty() {
        selectGroupAdapter.showEmpty()
    }

    override fun showEndOfList() {
        selectGroupAdapter.showAllLoaded()
    }

    override fun getBindingVariable() = 1

    override fun getLayoutId() = R.layout.v2_fragment_select_group

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val SELECT_GROUP_TYPE = "select_group_type"

        /**
         * Stores the type in the arguments bundle, where onViewCreated reads it back.
         */
        fun newInstance(type: Int): SelectGroupV2Fragment {
            val args = Bundle()
            args.putInt(SELECT_GROUP_TYPE, type)
            val fragment = SelectGroupV2Fragment()
            fragment.arguments = args
            return fragment
        }
    }
}
