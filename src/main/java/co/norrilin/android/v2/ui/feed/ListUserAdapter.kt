/*
 * Feeds a RecyclerView with user rows plus at most one status row, whose kind depends on the
 * adapter's flags. Callers switch state through startLoading, addItems, showEmpty and
 * markEndReached, and each of these redraws the whole list. getItemCount and getItemViewType work
 * out the rows from the item list, loading and reachedEnd, and onCreateViewHolder maps each view
 * type to a holder. Taps on a user row and load-more requests go to the registered Callback.
 */
package co.norrilin.android.v2.ui.feed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.databinding.V2ItemUserBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class ListUserAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * When there are no items, this picks the loading row when true and the empty row when false.
     */
    private var loading = false
    private var empty = false
    /**
     * Once set, no load-more row follows the items; only startLoading clears it again.
     */
    private var reachedEnd = false
    private var listener: Callback? = null
    private val items: MutableList<ItemUserV2ViewModel>

    init {
        items = ArrayList()
    }

    /**
     * Appends rather than replaces, so a fresh list needs clearItems or startLoading first.
     */
    fun addItems(data: List<ItemUserV2ViewModel>) {
        items.addAll(data)
        loading = false
        empty = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun markEndReached() {
        loading = false
        empty = false
        reachedEnd = true
        notifyDataSetChanged()
    }

    fun startLoading() {
        // Drops the old rows so that only the loading row shows until addItems runs.
        clearItems()
        loading = true
        empty = false
        reachedEnd = false
        notifyDataSetChanged()
    }

    fun showEmpty() {
        loading = false
        empty = true
        notifyDataSetChanged()
    }

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    /**
     * While the end is not reached, a load more row is shown below the items. Without any items,
     * a single loading or empty row is shown.
     */
    override fun getItemCount(): Int {
        // With 10 items and more to load the count is 11, and after markEndReached it is 10.
        return if (items.isNotEmpty()) {
            if (reachedEnd) {
                items.size
            } else {
                items.size + 1
            }
        } else {
            1
        }
    }

    /**
     * Without items, the only row is the loading or the empty one; past the items comes the load
     * more row.
     */
    override fun getItemViewType(position: Int): Int {
        // With 10 items, position 10 gives type 3, the load-more row; with no items, position 0
        // gives 2 while loading and 0 otherwise.
        val result: Int
        if (items.isEmpty()) {
            result = if (loading) {
                2
            } else {
                0
            }
        } else {
            if (position >= items.size) {
                result = 3
            } else {
                result = 1
            }
        }
        return result
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): BaseViewHolder {
        val context = viewGroup.context
        // These view type numbers must match the ones getItemViewType returns; any other type
        // falls back to the empty row.
        when (viewType) {
            0 -> {
                return EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            1 -> {
                return ItemUserViewHolder(V2ItemUserBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            2 -> {
                return LoadingViewHolder(V2ItemLoadingBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }

            3 -> {
                return LoadMoreViewHolder(
                    V2ItemLoadMoreBinding.inflate(
                        LayoutInflater.from(context),
                        viewGroup,
                        false
                    )
                )
            }

            else -> {
                return EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(context), viewGroup, false))
            }
        }
    }

    inner class ItemUserViewHolder(private val binding: V2ItemUserBinding) : BaseViewHolder(
        // getRoot(): the binding's own root field is the inner row, already in the layout.
        binding.getRoot()
    ), View.OnClickListener {
        /**
         * onClick reads the view model set here, so a reused holder reports the user at its
         * current position.
         */
        override fun bindItem(position: Int) {
            val data = items.get(position)
            binding.viewModel = data
            binding.root.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Nothing happens unless the row has a view model with a user id and a listener is
            // registered.
            binding.viewModel?.userId?.let { userId ->
                listener?.onUserClick(userId)
            }
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) : BaseViewHolder(
        binding.root
    ), ItemLoadMoreViewModel.LoadingViewModelListener {
        override fun onLoadMore() {
            listener?.onLoadMore()
        }

        override fun bindItem(position: Int) {
            // Each bind creates a new view model with this holder as its listener, which sends the
            // load-more action on to the adapter's Callback.
            val data = ItemLoadMoreViewModel(this)
            binding.setViewModel(data)
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) : BaseViewHolder(
        binding.root
    ) {
        override fun bindItem(position: Int) {
            val data = ItemEmptyV2ViewModel()
            binding.viewModel = data
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) : BaseViewHolder(
        binding.root
    ) {
        override fun bindItem(position: Int) {
            val data = ItemLoadingViewModel()
            binding.viewModel = data
        }
    }

    /**
     * UsersDialog implements this to open profiles and request the next page.
     */
    interface Callback {
        fun onUserClick(userId: Int)
        fun onLoadMore()
    }

    companion object
}
