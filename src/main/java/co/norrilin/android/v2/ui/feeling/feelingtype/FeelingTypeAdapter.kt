/*
 * Drives a RecyclerView of feeling types that shows one extra row, whose kind depends on three
 * state flags. The host calls showLoading, appendItems, showError and showEndOfList. Each of these
 * sets isLoading, hasError and isEndOfList and calls notifyDataSetChanged. getItemCount and
 * getItemViewType then read those flags together with the item list to pick the rows. With items
 * present, each item gets a row, plus a load-more footer until the end of the list; with none, a
 * single loading or empty placeholder is shown. Item clicks and footer taps go out through the
 * Callback given to setCallback.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemFeelingTypeBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.util.ViewUtils

class FeelingTypeAdapter :
    androidx.recyclerview.widget.RecyclerView.Adapter<BaseViewHolder>() {
    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_NORMAL = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_LOAD_MORE = 3
    }

    /**
     * Receives row selections and footer load-more requests; until a callback is set, both are
     * dropped.
     */
    interface Callback {
        fun onItemSelected(item: ItemFeelingTypeViewModel?)

        fun onLoadMore()
    }

    /**
     * Rows bound by ItemFeelingTypeViewHolder; adapter positions map directly to indices in this
     * list.
     */
    private val items = mutableListOf<ItemFeelingTypeViewModel>()
    private var callback: FeelingTypeAdapter.Callback? = null

    /**
     * Read by getItemViewType and getItemCount: isLoading picks the placeholder kind when the list
     * is empty, and isEndOfList drops the footer row.
     */
    private var isLoading = false
    private var hasError = false
    private var isEndOfList = false

    /**
     * Clears the items first so getItemCount falls to the single placeholder, which isLoading
     * turns into the loading row; isEndOfList is reset so a later append shows the footer again.
     */
    fun showLoading() {
        clearItems()
        hasError = false
        isLoading = true
        isEndOfList = false
        notifyDataSetChanged()
    }

    /**
     * Keeps any existing items; with an empty list the placeholder becomes the empty row because
     * isLoading is now false.
     */
    fun showError() {
        isLoading = false
        hasError = true
        notifyDataSetChanged()
    }

    /**
     * Hides the footer, since getItemCount stops adding the extra row once isEndOfList is true.
     */
    fun showEndOfList() {
        isLoading = false
        hasError = false
        isEndOfList = true
        notifyDataSetChanged()
    }

    /**
     * Adds after the existing rows without touching isEndOfList, so appending after showEndOfList
     * still shows no footer.
     */
    fun appendItems(data: List<ItemFeelingTypeViewModel>) {
        items.addAll(data)
        isLoading = false
        hasError = false
        notifyDataSetChanged()
    }

    /**
     * The state flags are not reset, so the placeholder type follows whatever isLoading and hasError
     * were last set to.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Example: three items with isEndOfList false give four rows, position 3 being the footer;
        // with isEndOfList true they give three.
        return if (items.isNotEmpty()) {
            // One extra row for the load-more footer until the end of the list is reached
            if (isEndOfList) items.size else items.size + 1
        } else {
            // A single placeholder row while there are no items
            1
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()) {
            // A position at or past items.size can only be the footer, because getItemCount adds
            // at most one row.
            if (position < items.size)
                VIEW_TYPE_NORMAL
            else
                VIEW_TYPE_LOAD_MORE
        } else {
            // Only an empty list reaches this branch, and only for position 0.
            if (isLoading) {
                VIEW_TYPE_LOADING
            } else if (hasError) {
                VIEW_TYPE_EMPTY
            } else {
                VIEW_TYPE_EMPTY
            }
        }
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        // Each holder fetches its own data in bindItem; only ItemFeelingTypeViewHolder uses the
        // position.
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        // Any unknown view type falls back to the empty row.
        return when (viewType) {
            VIEW_TYPE_NORMAL -> ItemFeelingTypeViewHolder(
                V2ItemFeelingTypeBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_LOADING -> LoadingViewHolder(
                V2ItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_EMPTY -> EmptyViewHolder(
                V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            VIEW_TYPE_LOAD_MORE -> LoadMoreViewHolder(
                V2ItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> EmptyViewHolder(
                V2ItemEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class ItemFeelingTypeViewHolder(private val binding: V2ItemFeelingTypeBinding) :
        BaseViewHolder(binding.root), View.OnClickListener {

        override fun bindItem(position: Int) {
            // Reads the adapter's list at bind time; getItemViewType gives this holder only
            // positions below items.size.
            val item = items[position]
            binding.viewModel = item
            binding.container.background = ViewUtils.createColorStateDrawable("${item.colorCode}", "AA${item.colorCode}")
            binding.container.setOnClickListener(this)
            // Applies the bindings now rather than on the next frame, so a recycled row does not
            // briefly show the previous item.
            binding.executePendingBindings()
        }

        override fun onClick(view: View) {
            // Sends the view model last bound to this holder, so a recycled holder reports its
            // current row.
            callback?.onItemSelected(binding.viewModel)
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) :
        BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {
        override fun bindItem(position: Int) {
            // A fresh view model on each bind routes its load-more request back through this
            // holder to the adapter callback.
            val viewModel = ItemLoadMoreViewModel(this)
            viewModel.loading.set(hasError)
            binding.setViewModel(viewModel)
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadingViewModel()
            binding.setViewModel(viewModel)
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val viewModel = ItemEmptyV2ViewModel()
            binding.setViewModel(viewModel)
        }
    }

    /**
     * Replaces any earlier listener, since only one callback is held.
     */
    fun setCallback(listener: Callback) {
        callback = listener
    }
}
