/*
 * Drives a RecyclerView of group rows plus one extra row whose kind comes from three state flags.
 * The show and add methods change the items list and flags, then each calls notifyDataSetChanged.
 * getItemCount and getItemViewType turn that state into rows: with items present, a load-more
 * footer follows them until showAllLoaded; with no items, a single loading or empty row stands
 * alone. Taps on group rows and on the footer go out through Callback.
 */
package co.norrilin.android.v2.ui.auth.group

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyListActivitiesBinding
import co.norrilin.android.databinding.V2ItemGroupBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel
import co.norrilin.android.v2.ui.listactivities.adapter.ItemEmptyListActivitiesViewModel

class SelectGroupV2Adapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Stays null until setCallback, so clicks before then are ignored.
     */
    private var callback: Callback? = null

    private val items = ArrayList<ItemGroupV2ViewModel>()
    private var loading: Boolean = false
    /**
     * Both branches that read this yield the empty row, so it does not change the view type; it is
     * also copied into the load-more row's loading flag.
     */
    private var isEmpty: Boolean = false
    /**
     * When true the footer row is dropped; only showLoading resets it.
     */
    private var allLoaded: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_NORMAL -> {
                val binding = V2ItemGroupBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ItemGroupViewHolder(binding)
            }
            VIEW_TYPE_EMPTY -> {
                val binding = V2ItemEmptyListActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            VIEW_TYPE_LOADING -> {
                val binding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            VIEW_TYPE_LOAD_MORE -> {
                val binding = V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadMoreViewHolder(binding)
            }
            else -> {
                val binding = V2ItemEmptyListActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount(): Int {
        // One extra row for the load-more footer until everything is loaded,
        // or a single placeholder row when there are no items.
        return when {
            // For example, 10 items give 11 rows with the footer at position 10, or 10 rows after
            // showAllLoaded, and zero items give 1 row.
            items.isNotEmpty() -> if (allLoaded) items.size else items.size.plus(1)
            else -> 1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // Position items.size is the only one past the list, so it is the footer; with no
            // items, position 0 is the loading or empty row.
            items.isNotEmpty() -> if (position < items.size) VIEW_TYPE_NORMAL else VIEW_TYPE_LOAD_MORE
            else -> when {
                loading -> VIEW_TYPE_LOADING
                isEmpty -> VIEW_TYPE_EMPTY
                else -> VIEW_TYPE_EMPTY
            }
        }
    }

    fun showLoading() {
        // Clearing first makes the loading row the only row, since the flags are read only when
        // items is empty; clearItems notifies too, so the list is redrawn twice.
        clearItems()
        isEmpty = false
        loading = true
        allLoaded = false
        notifyDataSetChanged()
    }

    fun showEmpty() {
        // Leaves items in place, so if any remain they still render as normal rows and this has no
        // visible effect.
        loading = false
        isEmpty = true
        notifyDataSetChanged()
    }

    fun showAllLoaded() {
        loading = false
        isEmpty = false
        allLoaded = true
        notifyDataSetChanged()
    }

    fun addItems(data: List<ItemGroupV2ViewModel>) {
        // Appends without checking duplicates, so a page added twice shows twice.
        items.addAll(data)
        loading = false
        isEmpty = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    inner class ItemGroupViewHolder constructor(private val mBinding: V2ItemGroupBinding) : BaseViewHolder(mBinding.root), View.OnClickListener
    {

        override fun bindItem(position: Int) {
            mBinding.setViewModel(items[position])
            mBinding.containerGroup.setOnClickListener(this)
            // Applies the binding now so a recycled row does not briefly show the previous group.
            mBinding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Values are read from the bound view model at click time and any of them may be null.
            callback?.onGroupClick(mBinding.viewModel?.groupId?.get(), mBinding.viewModel?.name?.get(), mBinding.viewModel?.groupType?.get())
        }

    }

    inner class EmptyViewHolder constructor(private val mBinding: V2ItemEmptyListActivitiesBinding) : BaseViewHolder(mBinding.root), ItemEmptyListActivitiesViewModel.EmptyListActivitiesListener {

        override fun bindItem(position: Int) {
            // A fresh view model is built on every bind, with this holder as its listener.
            val viewModel = ItemEmptyListActivitiesViewModel(this)
            mBinding.setViewModel(viewModel)

        }
    }

    inner class LoadingViewHolder constructor(private val mBinding: V2ItemLoadingBinding) : BaseViewHolder(mBinding.root) {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadingViewModel()
            mBinding.setViewModel(viewModel)
        }
    }

    inner class LoadMoreViewHolder constructor(private val mBinding: V2ItemLoadMoreBinding) : BaseViewHolder(mBinding.root), ItemLoadMoreViewModel.LoadingViewModelListener {

        override fun bindItem(position: Int) {
            val viewModel = ItemLoadMoreViewModel(this)
            viewModel.loading.set(isEmpty)
            mBinding.setViewModel(viewModel)

        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_LOAD_MORE = 3
    }

    interface Callback{
        fun onGroupClick(id: Int? , name: String?,groupType: String?)
        fun onLoadMore()
    }
}
