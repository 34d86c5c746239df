/*
 * Drives a RecyclerView of feeling stickers that can also show a single loading or empty row and a
 * load-more footer. The three flags and the items list decide both getItemCount and
 * getItemViewType. The show, append and clear methods set them and call notifyDataSetChanged so
 * the grid rebuilds. Each view holder binds by position, and sticker taps and footer load requests
 * go out through the one registered Callback. That callback stays null until setCallback, so
 * events before then are dropped.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemFeelingStickerBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel

class FeelingStickerAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * When the list is empty, this flag takes priority over isLoading in choosing what the lone
     * row shows.
     */
    private var showEmpty: Boolean = false
    private var isLoading: Boolean = false
    /**
     * Once true, getItemCount drops the footer row; only showLoading clears it again.
     */
    private var isEndReached: Boolean = false

    /**
     * Grows only through appendItems and empties only through clearItems; indices line up with
     * adapter positions below items.size.
     */
    private val items: MutableList<ItemFeelingStickerViewModel> = mutableListOf()
    private var callback: Callback? = null

    companion object {
        /**
         * View types returned by getItemViewType and mapped to holders in onCreateViewHolder.
         */
        const val TYPE_EMPTY = 0
        const val TYPE_ITEM = 1
        const val TYPE_LOADING = 2
        const val TYPE_LOAD_MORE = 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        when (viewType) {
            TYPE_ITEM -> {
                val binding =
                    V2ItemFeelingStickerBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return ItemFeelingStickerViewHolder(binding)
            }
            TYPE_EMPTY -> {
                val binding =
                    V2ItemEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return EmptyViewHolder(binding)
            }
            TYPE_LOAD_MORE -> {
                val binding =
                    V2ItemLoadMoreBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return LoadMoreViewHolder(binding)
            }

            TYPE_LOADING -> {
                val binding =
                    V2ItemLoadingBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return LoadingViewHolder(binding)
            }
            else -> {
                // Unknown view types fall back to the empty-view layout instead of failing.
                val binding =
                    V2ItemEmptyBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return EmptyViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        // Each holder fetches its own data by position; only the sticker holder reads items, and
        // the others build fresh view models.
        holder.bindItem(position)
    }

    override fun getItemCount(): Int {
        // An empty list still shows exactly one row, either the loading view or the empty view.
        return when {
            items.isNotEmpty() -> {
                // one extra row for the load-more footer until the end is reached
                if (isEndReached) {
                    // For example, 8 stickers give 9 rows with position 8 as the footer, and 8
                    // rows after showNoMore.
                    items.size
                } else {
                    items.size + 1
                }

            }
            else -> 1
        }
    }

    /**
     * Must agree with getItemCount: any position at or past items.size is the footer, and the lone
     * row of an empty list is the loading row while stickers load, else the empty view.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items.isNotEmpty() -> {
                when (position >= items.size) {
                    true -> TYPE_LOAD_MORE
                    else -> TYPE_ITEM
                }
            }
            else -> when (showEmpty) {
                true -> TYPE_EMPTY
                else -> if (isLoading) TYPE_LOADING else TYPE_EMPTY
            }
        }
    }

    inner class ItemFeelingStickerViewHolder(private val binding: V2ItemFeelingStickerBinding) :
        BaseViewHolder(binding.root), View.OnClickListener {

        override fun bindItem(position: Int) {
            // Only TYPE_ITEM positions reach this holder, and getItemViewType gives that type only
            // below items.size, so the index is in range.
            val model = items[position]
            binding.setViewModel(model)
            // The listener is attached again on each bind because holders are recycled across
            // positions.
            binding.stickerContainer.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Reads the bound view model rather than a stored position, so the tap reports
            // whichever sticker the holder currently shows; both values are null if nothing is
            // bound.
            callback?.onStickerClick(binding.viewModel?.feelingId, binding.viewModel?.label?.get())
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) :
        BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            val model = ItemEmptyV2ViewModel()
            binding.setViewModel(model)
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) :
        BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            val model = ItemLoadingViewModel()
            binding.setViewModel(model)
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) :
        BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {

        override fun bindItem(position: Int) {
            // The holder itself is the model's listener, so a load-more request from the footer
            // reaches Callback.onLoadMore.
            val model = ItemLoadMoreViewModel(this)
            model.loading.set(showEmpty)
            binding.setViewModel(model)
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    fun showLoading() {
        // Clearing first empties the list, so with isLoading set the single row becomes the
        // loading row; isEndReached is reset so the footer can come back once new items arrive.
        clearItems()
        showEmpty = false
        isLoading = true
        isEndReached = false
        notifyDataSetChanged()
    }

    fun showEmptyState() {
        // Items are kept; the empty view only appears if the list is already empty.
        isLoading = false
        showEmpty = true
        notifyDataSetChanged()
    }

    fun showNoMore() {
        isLoading = false
        showEmpty = false
        isEndReached = true
        notifyDataSetChanged()
    }

    fun appendItems(data: List<ItemFeelingStickerViewModel>) {
        // Adds after existing stickers without removing duplicates; clearing the flags lets the
        // footer take the place of the loading row.
        items.addAll(data)
        isLoading = false
        showEmpty = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    interface Callback {
        fun onLoadMore()
        fun onStickerClick(feelingId: Int?, stickerName: String?)
    }
}
