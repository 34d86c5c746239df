/*
 * Feeds a RecyclerView with learning plan rows plus one status row. While the list is empty, that
 * row is a loading row or an empty message; once items exist, it is a load-more trailer until the
 * end is reached. The owner drives the adapter through showLoading, showLoadMore, addItems and
 * showEnd, and each sets the flags and calls notifyDataSetChanged. Load-more requests and row
 * clicks go back to the owner through Callback. Items are only ever appended.
 */
package co.norrilin.android.v2.ui.learning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLearningBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel

import java.util.ArrayList

class LearningAdapter(): RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Set through setCallback; while it is unset, load-more taps and row clicks do nothing.
     */
    private var callback: Callback? = null
    private var loadingMore: Boolean = false
    private var endReached: Boolean = false
    /**
     * Only the value "running" picks the active empty message; any other value, null included,
     * picks the past one.
     */
    var statusFilter: String? = "running"
    private var initialLoading: Boolean = false
    private val items = ArrayList<ItemLearningViewModel>()

    interface Callback {
        fun onLoadMore()
        fun onItemClick(item: LearningDataModel)
    }
    /**
     * View types: 0 is the empty message, 1 a learning row, 2 initial loading and 3 the load-more
     * trailer. An empty list gives 2 while initialLoading is set and 0 otherwise, whatever
     * loadingMore is.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType = 0
        viewType = if (items.isEmpty()) {
            if (initialLoading) 2 else if (loadingMore) 0 else 0
        } else if (position >= items.size) {
            3
        } else {
            1
        }
        return viewType
    }

    /**
     * Example: 5 items before showEnd give 6 rows, with position 5 mapping to type 3; after
     * showEnd they give 5. An empty list always has one row, for the loading or empty holder.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            if (endReached) items.size else items.size + 1
        } else 1
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> LearningItemViewHolder(V2ItemLearningBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            2 -> LoadingViewHolder(V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            3 -> LoadMoreViewHolder(V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            0 -> EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Leaves items untouched, so the loading row appears only if the list is still empty.
     */
    fun showLoading() {
        loadingMore = false
        initialLoading = true
        endReached = false
        notifyDataSetChanged()
    }

    fun showLoadMore() {
        initialLoading = false
        loadingMore = true
        notifyDataSetChanged()
    }

    /**
     * Appends the new page after the items already held.
     */
    fun addItems(data: ArrayList<ItemLearningViewModel>) {
        items.addAll(data)
        loadingMore = false
        initialLoading = false
        notifyDataSetChanged()
    }

    fun showEnd() {
        initialLoading = false
        loadingMore = false
        endReached = true
        notifyDataSetChanged()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    inner class LearningItemViewHolder(private val binding: V2ItemLearningBinding) : BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            binding.setViewModel(items[position])
            // The position captured at bind time is used to look up the item again when the row is
            // clicked.
            binding.container.setOnClickListener { callback?.onItemClick(items[position].model) }
        }
    }

    inner class LoadingViewHolder(binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {}
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) : BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {

        override fun bindItem(position: Int) {
            val viewModel = ItemLoadMoreViewModel(this)
            // A new view model is made on each bind and copies loadingMore, so the spinner follows
            // the state from the last notifyDataSetChanged.
            viewModel.loading.set(loadingMore)
            binding.setViewModel(viewModel)
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    inner class EmptyViewHolder(
            private val binding: V2ItemEmptyBinding) : BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            val message =
                    StringProvider.getInstance().getString(if (statusFilter == "running") "There is no active learning plan" else "There is no past learning plan")
            val description = StringProvider.getInstance().getString("You can initiate yours first while we are still planning on it")
            val viewModel = ItemEmptyV2ViewModel(message, description)
            binding.setViewModel(viewModel)
        }
    }

    companion object
}
