/*
 * Drives a RecyclerView list of selectable values that has a placeholder row and an optional
 * load-more footer. The row count and the view types come from the items list plus the loading and
 * reachedEnd flags. showLoading, addItems and markEnd switch between the loading, filled and
 * finished states, and each is followed by a full refresh. Each inner view holder binds one row
 * type: item rows highlight the one whose id equals selectedId, and clicks or load-more taps go
 * out through the Callback.
 */
package co.norrilin.android.v2.ui.recognition.value.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyListSelectValueBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.databinding.V2ItemValueListBinding
import co.norrilin.android.ui.skill.ValueSelected
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.life.android.R

class ListSelectValueAdapter() : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Row view type ids, returned by getItemViewType and switched on in createItemViewHolder.
         */
        private val VIEW_TYPE_EMPTY = 0
        private val VIEW_TYPE_ITEM = 1
        private val VIEW_TYPE_LOADING = 2
        private val VIEW_TYPE_LOAD_MORE = 3
    }

    private var listener: Callback? = null
    private val items = mutableListOf<V2ItemValueListViewModel>()
    private var loading = false
    private var loadingMore = false
    private var reachedEnd = false
    /**
     * Id of the highlighted row; the default 0 highlights nothing unless an item has id 0.
     */
    private var selectedId = 0


    interface Callback {
        fun onValueSelected(item: ValueSelected)

        fun onLoadMoreRequested()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by createItemViewHolder extends BaseViewHolder, so this cast holds.
        bindViewHolder(holder as BaseViewHolder, position)
    }

    override fun getItemCount(): Int {
        // An empty list still yields one placeholder row; otherwise one extra footer row follows
        // the items until reachedEnd is set, so 3 items give 4 rows, or 3 after markEnd.
        return when {
            items.isEmpty() -> 1
            reachedEnd -> items.size
            else -> items.size + 1
        }
    }

    override fun getItemViewType(position: Int): Int =
        when {
            // With no items, the single row is a spinner while loading and the empty message
            // otherwise; once there are items, position items.size is the footer.
            items.isEmpty() ->
                when {
                    loading -> VIEW_TYPE_LOADING
                    else -> VIEW_TYPE_EMPTY
                }
            position < items.size -> VIEW_TYPE_ITEM
            else -> VIEW_TYPE_LOAD_MORE
        }

    fun bindViewHolder(holder: BaseViewHolder, i: Int) {
        holder.bindItem(i)
    }

    fun createItemViewHolder(parent: ViewGroup, i: Int): BaseViewHolder {
        // Unknown view types fall back to the empty-state row rather than failing.
        when (i) {
            VIEW_TYPE_ITEM -> {
                return SelectValueItemViewHolder(V2ItemValueListBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_EMPTY -> {
                return EmptyViewHolder(V2ItemEmptyListSelectValueBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_LOADING -> {
                return LoadingViewHolder(V2ItemLoadingBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
            }
            VIEW_TYPE_LOAD_MORE -> {
                return LoadMoreViewHolder(V2ItemLoadMoreBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
            }
            else ->
                return EmptyViewHolder(V2ItemEmptyListSelectValueBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    /**
     * Clears the items and sets loading, so the single row becomes the loading spinner; reachedEnd
     * is reset so a footer can appear again.
     */
    fun showLoading() {
        clearItems()
        loadingMore = false
        loading = true
        reachedEnd = false
        notifyDataSetChanged()
    }

    /**
     * Removes the footer row by dropping the count back to items.size.
     */
    fun markEnd() {
        loading = false
        loadingMore = false
        reachedEnd = true
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces; to get a fresh list, call clearItems or showLoading first.
     */
    fun addItems(data: List<V2ItemValueListViewModel>) {
        items.addAll(data)
        loading = false
        loadingMore = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()

    }

    fun setCallback(listener: Callback) {
        this.listener = listener
    }

    /**
     * Does not notify the adapter, so the highlight changes only when rows are next bound.
     */
    fun setSelectedId(id: Int) {
        selectedId = id

    }

    inner class LoadingViewHolder : BaseViewHolder {

        private val binding: V2ItemLoadingBinding

        constructor(viewDataBinding: V2ItemLoadingBinding) : super(viewDataBinding.root) {
            this.binding = viewDataBinding
        }

        override fun bindItem(position: Int) {
            val viewModel = ItemLoadingViewModel()
            binding.viewModel = viewModel
        }
    }

    inner class EmptyViewHolder : BaseViewHolder {

        private val binding: V2ItemEmptyListSelectValueBinding

        constructor(viewDataBinding: V2ItemEmptyListSelectValueBinding) : super(viewDataBinding.root) {
            this.binding = viewDataBinding
        }

        override fun bindItem(position: Int) {
            val viewModel = ItemEmptyV2ViewModel("It's so empty here", "It seems you don’t have any value yet")
            binding.setViewModel(viewModel)
        }
    }

    inner class LoadMoreViewHolder : BaseViewHolder, ItemLoadMoreViewModel.LoadingViewModelListener {

        private val binding: V2ItemLoadMoreBinding

        constructor(viewDataBinding: V2ItemLoadMoreBinding) : super(viewDataBinding.root) {
            this.binding = viewDataBinding
        }

        override fun bindItem(position: Int) {
            // A new view model is built on every bind with this holder as its listener, and its
            // loading state mirrors loadingMore.
            val viewModel = ItemLoadMoreViewModel(this)
            viewModel.loading.set(loadingMore)
            binding.setViewModel(viewModel)
        }

        override fun onLoadMore() {
            listener?.onLoadMoreRequested()
        }
    }

    inner class SelectValueItemViewHolder : BaseViewHolder, View.OnClickListener {
        private val binding: V2ItemValueListBinding

        // getRoot(): the binding's own root field is the inner row, already in the layout.
        constructor(viewDataBinding: V2ItemValueListBinding) : super(viewDataBinding.getRoot()) {
            this.binding = viewDataBinding
        }

        override fun bindItem(position: Int) {
            val item = items[position]
            val context = itemView.context
            binding.viewModel = item

            binding.root.setOnClickListener(this)
            // Applies the bound view model to the views right away, before the colors below are
            // set by hand.
            binding.executePendingBindings()

            // A selected row takes the primaryColor preference as its background, falling back to
            // the primary_color string resource, and gets white text.
            if (selectedId == binding.viewModel?.id?.get()) {
                binding.root.setBackgroundColor(
                    Color.parseColor(
                        Prefs.getString(
                            "primaryColor",
                            context.getString(R.string.primary_color)
                        )
                    )
                )
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                binding.descriptionText.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                // The unselected branch restores the ripple background and the default text
                // colors, since a recycled holder may still carry a previous row's highlight.
                val value = TypedValue()
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, value, true)
                binding.root.setBackgroundResource(value.resourceId)
                binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.black))
                binding.descriptionText.setTextColor(ContextCompat.getColor(context, R.color.slate_gray))
            }
        }

        /**
         * Copies the bound row into a ValueSelected, turning the numeric id into a string, and
         * hands it to the callback; the callback is skipped if no listener is set.
         */
        override fun onClick(v: View?) {
            binding.viewModel?.let {
                val item = ValueSelected()
                item.id = it.id.get().toString()
                item.name = it.title.get()
                item.description = it.description.get()
                item.imageUrl = it.iconUrl.get()
                listener?.onValueSelected(item)
            }
        }
    }
}
