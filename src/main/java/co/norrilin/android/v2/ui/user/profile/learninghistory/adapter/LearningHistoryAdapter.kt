/*
 * Feeds a RecyclerView with learning history rows plus one status row: an empty message or a
 * spinner when there are no items, or a load-more footer after the items until the end is marked.
 * Callers drive it through showLoading, showLoadingMore, addItems, markEndReached and clearItems.
 * These set the loading, loadingMore and endReached flags that getItemCount and getItemViewType
 * read. The inner holders read the adapter's items, loadingMore flag and listener directly, and a
 * load-more request is forwarded to the registered Callback.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.ItemLearningHistoryBinding
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class LearningHistoryAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    private val items: MutableList<ItemLearningHistoryViewModel> = ArrayList()
    private var loadingMore = false
    private var listener: Callback? = null
    private var loading = false
    private var endReached = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE_EMPTY -> {
                val emptyBinding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(emptyBinding)
            }
            ITEM_VIEW_TYPE_CONTENT ->{
                val contentBinding = ItemLearningHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LearningHistoryViewHolder(contentBinding)
            }
            ITEM_VIEW_TYPE_LOADING ->{
                val loadingBinding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(loadingBinding)
            }
            ITEM_VIEW_TYPE_LOAD_MORE ->{
                val loadMoreBinding = V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadMoreViewHolder(loadMoreBinding)
            }
            else -> {
                val emptyBinding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(emptyBinding)
            }
        }
    }

    /**
     * An empty list gives one placeholder row; otherwise the items plus a footer until the end is
     * reached. For example, 5 items give 6 rows with the footer at position 5, or 5 rows once
     * markEndReached has run.
     */
    override fun getItemCount() = if (items.isNotEmpty())
        if (endReached) items.size else items.size + 1
    else 1

    /**
     * With no items, the single row is a spinner only while loading is set and the empty message
     * otherwise; with items, any position past the last item is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty())
            when {
                loading -> ITEM_VIEW_TYPE_LOADING
                loadingMore -> ITEM_VIEW_TYPE_EMPTY
                else -> ITEM_VIEW_TYPE_EMPTY
            }
        else
            when {
                position < items.size -> ITEM_VIEW_TYPE_CONTENT
                else -> ITEM_VIEW_TYPE_LOAD_MORE
            }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * Used for a fresh load: it clears endReached so a later page can bring the footer back.
     */
    fun showLoading() {
        loadingMore = false
        loading = true
        endReached = false
        notifyDataSetChanged()
    }

    /**
     * LoadMoreViewHolder reads this flag when the footer is rebound, which turns on its loading
     * state.
     */
    fun showLoadingMore() {
        loading = false
        loadingMore = true
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces, so call clearItems first to reload from scratch.
     */
    fun addItems(data: ArrayList<ItemLearningHistoryViewModel>) {
        items.addAll(data)
        loadingMore = false
        loading = false
        notifyDataSetChanged()
    }

    fun setListener(listener: Callback) {
        this.listener = listener
    }

    fun markEndReached() {
        loading = false
        loadingMore = false
        endReached = true
        notifyDataSetChanged()
    }

    /**
     * Leaves the flags unchanged, so with loading still set the single row shows the spinner
     * instead of the empty message.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class LearningHistoryViewHolder(private val binding: ItemLearningHistoryBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // executePendingBindings applies the new view model now, so a recycled row does not
            // briefly show the previous item.
            binding.viewModel = items[position]
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val stringProvider = StringProvider.getInstance()
            // The English texts serve as lookup keys for StringProvider.
            val title = stringProvider.getString("You haven’t completed any learning task")
            val sub = stringProvider.getString("\"Every history starts with learning something and ends with making impact\"")

            val viewModel = ItemEmptyV2ViewModel(title, sub)
            viewModel.setVisibility(3)
            binding.viewModel = viewModel
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadingViewModel()
            binding.viewModel = viewModel
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) : BaseViewHolder(binding.root),
        ItemLoadMoreViewModel.LoadingViewModelListener {

        override fun bindItem(position: Int) {
            // The holder passes itself as the listener so a load-more request reaches the
            // adapter's Callback; with no listener set, the request does nothing.
            val viewModel = ItemLoadMoreViewModel(this)
            viewModel.loading.set(loadingMore)
            binding.viewModel = viewModel
        }

        override fun onLoadMore() {
            listener?.onLoadMore()
        }
    }

    interface Callback {
        fun onLoadMore()
    }

    companion object {
        const val ITEM_VIEW_TYPE_EMPTY = 0
        const val ITEM_VIEW_TYPE_CONTENT = 1
        const val ITEM_VIEW_TYPE_LOADING = 2
        const val ITEM_VIEW_TYPE_LOAD_MORE = 3
    }
}
