/*
 * RecyclerView adapter for leaderboard rows plus one extra cell. View type 0 is the empty
 * placeholder, 1 a row, 2 a loading cell and 3 the load-more footer. The flags isLoading, isError
 * and isEndReached decide which extra cell appears, and every state change redraws the whole list
 * with notifyDataSetChanged. Row clicks and footer load-more requests are passed to the registered
 * Callback.
 */
package co.norrilin.android.v2.ui.leaderboard.item.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemLeaderboardBinding
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class LeaderboardItemAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Grows only through appendItems and empties only through clearItems.
     */
    private val items: MutableList<ItemLeaderboardViewModel> = mutableListOf()
    private var isError = false
    private var isLoading = false
    private var isEndReached = false

    private var callback: Callback? = null

    interface Callback {
        fun onItemClick(userId: Int?)
        fun onLoadMore()
    }


    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        var viewHolder: BaseViewHolder? = null
        // Unknown view types fall back to the empty placeholder, so the non-null assertion below
        // always holds.
        when (viewType) {
            0 -> {
                val binding: V2ItemEmptyBinding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                viewHolder = EmptyViewHolder(binding)
            }
            1 -> {
                val binding: ItemLeaderboardBinding = ItemLeaderboardBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                viewHolder = LeaderboardItemViewHolder(binding)
            }
            2 -> {
                val binding: V2ItemLoadingBinding = V2ItemLoadingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                viewHolder = LoadingViewHolder(binding)
            }
            3 -> {
                val binding: V2ItemLoadMoreBinding = V2ItemLoadMoreBinding.inflate(
                        LayoutInflater.from(parent.context), parent,
                        false)
                viewHolder = LoadMoreViewHolder(binding)
            }
            else -> {
                val binding: V2ItemEmptyBinding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context),
                        parent, false)
                viewHolder = EmptyViewHolder(binding)
            }

        }
        return viewHolder!!
    }

    override fun getItemCount(): Int {
        // With 20 rows and more to load, the count is 21, the last cell being the load-more
        // footer. After the end is reached it is 20. With no rows it is 1 for the placeholder or
        // loading cell.
        return if (items.isNotEmpty()) {
            if (isEndReached) {
                items.size
            } else {
                items.size + 1
            }
        } else {
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            items.isNotEmpty() -> {
                // Only the position one past the last row is the footer.
                if (position >= items.size) {
                    3
                } else {
                    1
                }
            }
            // Without rows, a loading cell shows while isLoading is set. Otherwise, error or not,
            // the empty placeholder shows.
            isLoading -> 2
            isError -> 0
            else -> 0
        }
    }

    fun showLoading() {
        isError = false
        isLoading = true
        // Clearing the end flag brings the footer back once rows exist.
        isEndReached = false
        notifyDataSetChanged()
    }

    fun showError() {
        isLoading = false
        isError = true
        notifyDataSetChanged()
    }

    fun appendItems(data: ArrayList<ItemLeaderboardViewModel>) {
        // Rows are not deduplicated, so appending the same page twice shows it twice.
        items.addAll(data)
        isError = false
        isLoading = false
        notifyDataSetChanged()
    }

    fun showEndOfList() {
        isLoading = false
        isError = false
        isEndReached = true
        notifyDataSetChanged()
    }

    /**
     * Paging flags are kept, so an adapter past its end stays there until showLoading is called.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    inner class LeaderboardItemViewHolder(mBinding: ItemLeaderboardBinding) : BaseViewHolder(mBinding.root), View.OnClickListener {
        private val binding: ItemLeaderboardBinding

        init {
            binding = mBinding
        }

        override fun bindItem(i: Int) {
            val model = items[i]
            binding.viewModel = model
            // The listener is attached on every bind because recycled holders reuse the same view.
            binding.rootLayout.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            // Reports the userId of the model bound at click time, which may be null if nothing is
            // bound.
            callback?.onItemClick(binding.viewModel?.userId)
        }
    }

    inner class EmptyViewHolder(mBinding: V2ItemEmptyBinding) : BaseViewHolder(mBinding.root) {
        private val binding: V2ItemEmptyBinding

        init {
            binding = mBinding
        }

        override fun bindItem(i: Int) {
            val emptyViewModel = ItemEmptyV2ViewModel()
            binding.viewModel = emptyViewModel
        }
    }

    inner class LoadMoreViewHolder(mBinding: V2ItemLoadMoreBinding) :
            BaseViewHolder(mBinding.root),
            ItemLoadMoreViewModel.LoadingViewModelListener {

        private val binding: V2ItemLoadMoreBinding

        init {
            binding = mBinding
        }

        override fun bindItem(i: Int) {
            // A new footer model is built on each bind, with this holder as its listener.
            val model = ItemLoadMoreViewModel(this)
            model.loading.set(isError)
            binding.viewModel = model
        }

        override fun onLoadMore() {
            // Forwards the footer's request to the registered callback, or drops it if no callback
            // is set.
            callback?.onLoadMore()
        }
    }

    inner class LoadingViewHolder(mBinding: V2ItemLoadingBinding) : BaseViewHolder(mBinding.root) {
        private val binding: V2ItemLoadingBinding

        init {
            binding = mBinding
        }

        override fun bindItem(i: Int) {
            val model = ItemLoadingViewModel()
            binding.viewModel = model
        }
    }
}
