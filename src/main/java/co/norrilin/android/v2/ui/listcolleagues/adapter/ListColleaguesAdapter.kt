/*
 * Drives a colleague list that shows up to four kinds of rows: colleague rows, a trailing
 * load-more row, and, when there are no colleagues, either a loading row or an empty row. The
 * public show and add methods update the list and three flags, then call notifyDataSetChanged.
 * getItemCount and getItemViewType work out the row layout from the list size and those flags.
 * Each view holder fills its row in bindItem by reading adapter state at bind time. Clicks and
 * load-more requests go to the Callback given in setCallback.
 */
package co.norrilin.android.v2.ui.listcolleagues.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2ItemColleagueBinding
import co.norrilin.android.databinding.V2ItemEmptyListColleagueBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class ListColleaguesAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    interface Callback {
        fun onColleagueClick(colleagueId: Int)

        fun onLoadMore()
    }

    /**
     * The adapter owns this list, and colleague rows index into it by position.
     */
    private val colleagues: MutableList<ItemColleaguesViewModel> = mutableListOf()
    private var callback: Callback? = null
    /**
     * loadingRowShown only matters while the list is empty, where it picks the loading row over
     * the empty row.
     */
    private var loadingRowShown = false
    /**
     * loadingMore is only read when a load-more row is bound, to set its loading state.
     */
    private var loadingMore = false
    /**
     * While reachedEnd is true, the trailing load-more row is dropped from the count.
     */
    private var reachedEnd = false

    companion object {
        const val VIEW_TYPE_EMPTY = 0
        const val VIEW_TYPE_NORMAL = 1
        const val VIEW_TYPE_LOADING = 2
        const val VIEW_TYPE_LOAD_MORE = 3
    }

    /**
     * For example, 3 colleagues with reachedEnd false gives 4 rows; with reachedEnd true it gives
     * 3; with no colleagues it is always 1, the loading or empty row.
     */
    override fun getItemCount(): Int {
        // a trailing load-more row is shown until the end of the list is reached
        return if (colleagues.isNotEmpty()) {
            if (reachedEnd)
                colleagues.size
            else
                colleagues.size + 1
        } else {
            1
        }
    }

    /**
     * Any position at or past colleagues.size can only be the single trailing row, because
     * getItemCount adds at most one extra row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (colleagues.isNotEmpty()) {
            if (position < colleagues.size) VIEW_TYPE_NORMAL
            else
                VIEW_TYPE_LOAD_MORE
        } else {
            if (loadingRowShown) VIEW_TYPE_LOADING else VIEW_TYPE_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_EMPTY -> {
                val binding = V2ItemEmptyListColleagueBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                EmptyViewHolder(binding)
            }
            VIEW_TYPE_NORMAL -> {
                val binding =
                    V2ItemColleagueBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                ColleagueItemViewHolder(
                    binding
                )
            }
            VIEW_TYPE_LOADING -> {
                val binding =
                    V2ItemLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                LoadingViewHolder(binding)
            }
            VIEW_TYPE_LOAD_MORE -> {
                val binding =
                    V2ItemLoadMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                LoadMoreViewHolder(binding)
            }

            else -> {
                // Unknown view types fall back to the empty row, so this function always returns a
                // holder.
                val binding = V2ItemEmptyListColleagueBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
                EmptyViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder reads the adapter's list and flags itself, so this call only passes the
        // position on.
        holder.bindItem(position)
    }

    /**
     * Clears the colleagues and shows the loading row. reachedEnd is cleared so that later pages
     * bring back the load-more row.
     */
    fun showLoadingRow() {
        // With the list cleared, getItemCount drops to 1, and the flag set below turns that row
        // into the loading row.
        clearColleagues()
        loadingMore = false
        loadingRowShown = true
        reachedEnd = false
        notifyDataSetChanged()
    }

    /**
     * reachedEnd is left as it is, so if it is true the load-more row stays hidden and the spinner
     * state is never shown.
     */
    fun showLoadingMore() {
        loadingRowShown = false
        loadingMore = true
        notifyDataSetChanged()
    }

    /**
     * When the list is also empty, clearing loadingRowShown makes the single row the empty row.
     */
    fun showEndOfList() {
        loadingRowShown = false
        loadingMore = false
        reachedEnd = true
        notifyDataSetChanged()
    }

    /**
     * Appends without resetting reachedEnd. The given view models are stored as they are, so later
     * changes to their fields show in the bound rows.
     */
    fun addColleagues(data: MutableList<ItemColleaguesViewModel>) {
        colleagues.addAll(data)
        loadingRowShown = false
        loadingMore = false
        notifyDataSetChanged()
    }

    /**
     * The flags are left unchanged. Afterwards the single row is the loading row or the empty row,
     * depending on loadingRowShown.
     */
    fun clearColleagues() {
        colleagues.clear()
        notifyDataSetChanged()
    }

    /**
     * Until this is called, callback is null, and clicks and load-more requests are dropped by the
     * safe calls.
     */
    fun setCallback(listener: Callback) {
        callback = listener
    }

    inner class EmptyViewHolder(private val mBinding: V2ItemEmptyListColleagueBinding) :
        BaseViewHolder(mBinding.root),
        ItemEmptyListColleaguesViewModel.EmptyListColleaguesListener {
        override fun bindItem(position: Int) {
            // A fresh view model is made on each bind, with this holder as its listener.
            val emptyListColleagueViewModel = ItemEmptyListColleaguesViewModel(this)
            mBinding.viewModel = emptyListColleagueViewModel
        }
    }

    inner class ColleagueItemViewHolder(private val mBinding: V2ItemColleagueBinding) :
        BaseViewHolder(mBinding.root), View.OnClickListener {
        override fun bindItem(position: Int) {
            // getItemViewType only gives VIEW_TYPE_NORMAL for positions below colleagues.size, so
            // this index is in range.
            val viewModel = colleagues[position]
            mBinding.viewModel = viewModel
            mBinding.itemLayout.setOnClickListener(this)
            // Applies the new bindings right away, so a recycled row does not briefly show the
            // previous colleague's values.
            mBinding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // If colleagueId was never set, the click does nothing.
            mBinding.viewModel?.colleagueId?.get()?.let { id ->
                callback?.onColleagueClick(id)
            }
        }
    }

    inner class LoadingViewHolder(private val mBinding: V2ItemLoadingBinding) :
        BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadingViewModel()
            mBinding.viewModel = viewModel
        }
    }

    inner class LoadMoreViewHolder(private val mBinding: V2ItemLoadMoreBinding) :
        BaseViewHolder(mBinding.root),
        ItemLoadMoreViewModel.LoadingViewModelListener {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadMoreViewModel(this)
            // The loading state is copied at bind time. Later changes to loadingMore reach the row
            // only when one of the show or add methods calls notifyDataSetChanged.
            viewModel.loading.set(loadingMore)
            mBinding.viewModel = viewModel
        }

        /**
         * Load-more requests from the row's view model are passed on to the adapter's callback.
         */
        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }
}
