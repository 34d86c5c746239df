/*
 * Shows notification rows followed by at most one extra row that depends on state. An empty list
 * gets a single empty or loading row; a non-empty list gets a load-more row until endReached.
 * getItemViewType returns codes 0 to 3, and createItemViewHolder uses them to pick the holder
 * class. The state methods change the flags and redraw the whole list with notifyDataSetChanged.
 * Row clicks and load-more taps go back to the screen through Callback.
 */
package co.norrilin.android.v2.ui.listactivities.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemActivityBinding
import co.norrilin.android.databinding.V2ItemEmptyListActivitiesBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class ListActivitiesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This list is shared with the holders, and CompanyItemViewHolder indexes it directly by
     * adapter position.
     */
    private var items: MutableList<ItemActivityViewModel> = mutableListOf()
    /**
     * loading only matters while items is empty. error is only read when a load-more row is bound.
     */
    private var loading = false
    private var error = false
    private var endReached = false
    private var callback: Callback? = null

    interface Callback {
        fun onActivityClick(
            id: Int,
            type: String,
            idResource: Int,
            status: String?,
            seen: Boolean
        )
        fun onLoadMore()
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(group, i)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        bindViewHolder((holder as BaseViewHolder), i)
    }

    override fun getItemCount(): Int {
        // Worked counts: 0 items gives 1 row, 5 items not at the end give 6, and 5 items with
        // endReached give 5.
        return if (items.isNotEmpty()) if (endReached) items.size else 1 + items.size else 1
    }

    override fun getItemViewType(i: Int): Int {
        // Codes: 0 empty, 1 notification, 2 loading, 3 load more. A position at or past items.size
        // can only occur when endReached is false.
        var type = 0
        if (items.isEmpty()) {
            // with no items, an error falls back to the empty view
            if (loading) {
                type = 2
            }
        } else if (i >= items.size) {
            type = 3//Load More
        } else {
            type = 1//Company Item
        }
        return type
    }

    fun bindViewHolder(holder: BaseViewHolder, i: Int) {
        holder.bindItem(i)
    }

    fun createItemViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        val viewHolder: BaseViewHolder
        // Codes outside 0 to 3 also produce the empty row.
        when (i) {
            0 -> {
                val emptyListActivitiesBinding = V2ItemEmptyListActivitiesBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                viewHolder = EmptyViewHolder(emptyListActivitiesBinding)
            }
            1 -> {
                val binding = V2ItemActivityBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                viewHolder = CompanyItemViewHolder(binding)
            }
            2 -> {//Loading
                val binding = V2ItemLoadingBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                viewHolder = LoadingViewHolder(binding)
            }
            3 -> {//Load More
                val binding = V2ItemLoadMoreBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                viewHolder = LoadMoreViewHolder(binding)
            }
            else -> {
                val emptyListActivitiesBinding = V2ItemEmptyListActivitiesBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false)
                viewHolder = EmptyViewHolder(emptyListActivitiesBinding)
            }
        }
        return viewHolder
    }

    /**
     * Clears the rows and resets every flag, so the list shows a single loading row.
     */
    fun showLoading() {
        clearItems()
        loading = true
        error = false
        endReached = false
        notifyDataSetChanged()
    }

    /**
     * Keeps the rows. The load-more row rebinds with the new error value.
     */
    fun showError() {
        loading = false
        error = true
        notifyDataSetChanged()
    }

    /**
     * Removing the trailing row drops getItemCount by one.
     */
    fun showEndReached() {
        loading = false
        error = false
        endReached = true
        notifyDataSetChanged()
    }

    /**
     * Appends rows and clears loading and error. endReached is left unchanged.
     */
    fun addItems(data: List<ItemActivityViewModel>) {
        items.addAll(data)
        loading = false
        error = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    inner class EmptyViewHolder(mBinding: V2ItemEmptyListActivitiesBinding) : BaseViewHolder(mBinding.root), ItemEmptyListActivitiesViewModel.EmptyListActivitiesListener {
        private val binding: V2ItemEmptyListActivitiesBinding = mBinding

        override fun bindItem(i: Int) {
            // Each bind creates a fresh model with this holder as its listener.
            val viewModel = ItemEmptyListActivitiesViewModel(this)
            binding.viewModel = viewModel
        }
    }

    inner class LoadingViewHolder(mBinding: V2ItemLoadingBinding): BaseViewHolder(mBinding.root) {
        private val binding: V2ItemLoadingBinding = mBinding

        override fun bindItem(i: Int) {
            val viewModel = ItemLoadingViewModel()
            binding.viewModel = viewModel
        }
    }

    inner class LoadMoreViewHolder(mBinding: V2ItemLoadMoreBinding) : BaseViewHolder(mBinding.root), ItemLoadMoreViewModel.LoadingViewModelListener {
        private val binding: V2ItemLoadMoreBinding = mBinding

        override fun bindItem(i: Int) {
            // The holder passes itself as listener, so a tap reaches onLoadMore, which forwards to
            // the adapter callback when one is set.
            val viewModel = ItemLoadMoreViewModel(this)
            viewModel.loading.set(error)
            binding!!.viewModel = viewModel
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    inner class CompanyItemViewHolder(mBinding: V2ItemActivityBinding) : BaseViewHolder(mBinding.root), View.OnClickListener {
        private val binding: V2ItemActivityBinding = mBinding

        override fun bindItem(i: Int) {
            val model = items[i]
            // Binds the shared item model. executePendingBindings applies it at once, so a
            // recycled row does not briefly show old values.
            binding.viewModel = model
            binding.container.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            // Returns without calling back if the model, type, idResource or id is null; status
            // may be null. After the callback the item is marked seen, and the shared model keeps
            // that on rebind.
            if (binding.viewModel == null) return
            if (binding.viewModel?.getType()?.get() == null) return
            if (binding.viewModel?.getIdResource()?.get() == null) return
            if (binding.viewModel?.getId()?.get() == null) return
            val seen = binding.viewModel?.getSeen()?.get()!!
            callback?.onActivityClick(
                binding.viewModel?.getId()?.get()!!,
                binding.viewModel?.getType()?.get()!!,
                binding.viewModel?.getIdResource()?.get()!!,
                binding.viewModel?.getStatus()?.get(),
                seen
            )
            binding.viewModel?.getSeen()?.set(true)
        }
    }

    companion object
}
