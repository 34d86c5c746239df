/*
 * Feeds a RecyclerView with mission rows, plus one extra trailing row for loading more, or a
 * single placeholder row when the list is empty. Callers drive it through showLoading,
 * showLoadingRow, addItems, showEnd and clearItems, which change the loading, ended and
 * loadingRowShown flags or the item list and then redraw everything. getItemCount and
 * getItemViewType read those flags to pick the row count and row type. Mission rows set
 * per-position flags on their view models at bind time and send clicks to the Callback given to
 * setCallback.
 */
package co.norrilin.android.v2.ui.learning.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.databinding.V2ItemMissionBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel

class MissionAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private var callback: Callback? = null
    /**
     * Read at every mission bind as the starting missed state for that row.
     */
    var editMode = false
    private var loading: Boolean = false
    private var ended: Boolean = false
    private var loadingRowShown: Boolean = false
    private val items = ArrayList<ItemMissionViewModel>()

    interface Callback {
        fun onLoadMore()
        fun onItemClick(model: MissionDataModel)
        fun onPostView(model: MissionDataModel)
    }

    /**
     * For example, 5 items not ended gives 6 rows with a load-more row last, and 5 items ended
     * gives 5. An empty list gives 1 row whatever ended says.
     */
    override fun getItemCount(): Int {
        return when {
            items.isNotEmpty() -> {
                if (ended) {
                    items.size
                } else {
                    // this is to add extra item for progress bar
                    items.size + 1
                }
            }
            else -> {
                // to show the empty or loading view
                1
            }
        }
    }

    /**
     * position >= items.size is reached only by the extra row. With no items, a spinner shows only
     * when loadingRowShown is set; loading and the default case both give the empty view.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!items.isEmpty()) {
            when {
                position >= items.size -> VIEW_TYPE_MORE
                else -> VIEW_TYPE_NORMAL
            }
        } else {
            when {
                loadingRowShown -> VIEW_TYPE_LOADING
                loading -> VIEW_TYPE_EMPTY
                else -> VIEW_TYPE_EMPTY
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_EMPTY -> {
                val v2ItemEmptyBinding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(v2ItemEmptyBinding)
            }
            VIEW_TYPE_NORMAL -> {
                val binding = V2ItemMissionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                MissionItemViewHolder(binding)
            }
            VIEW_TYPE_LOADING -> {
                val binding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            VIEW_TYPE_MORE -> {
                val v2ItemLoadMoreBinding = V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadMoreViewHolder(v2ItemLoadMoreBinding)
            }
            else -> {
                val v2ItemEmptyBinding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(v2ItemEmptyBinding)
            }
        }
    }

    /**
     * ended is cleared so the trailing load-more row comes back once items exist.
     */
    fun showLoadingRow() {
        loading = false
        loadingRowShown = true
        ended = false
        notifyDataSetChanged()
    }

    /**
     * ended is left as is, so an ended list keeps hiding its load-more row.
     */
    fun showLoading() {
        loadingRowShown = false
        loading = true
        notifyDataSetChanged()
    }

    /**
     * Appends to the current items and leaves ended unchanged.
     */
    fun addItems(items: ArrayList<ItemMissionViewModel>) {
        this.items.addAll(items)
        loading = false
        loadingRowShown = false
        notifyDataSetChanged()
    }

    /**
     * Only the items are cleared; the flags stay, so the empty-list row type depends on whatever
     * loadingRowShown was before.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun showEnd() {
        loading = false
        loadingRowShown = false
        ended = true
        notifyDataSetChanged()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    inner class EmptyViewHolder(mBinding: V2ItemEmptyBinding) : BaseViewHolder(mBinding.getRoot()) {

                override fun bindItem(position: Int) {
                    StringProvider.getInstance()
                }

    }

    inner class MissionItemViewHolder(mBinding: V2ItemMissionBinding) : BaseViewHolder(mBinding.getRoot()) {
        private val binding: V2ItemMissionBinding = mBinding
        override fun bindItem(position: Int) {
            val itemMissionViewModel = items[position]
            itemMissionViewModel.run {

                // With 3 editable items, row 0 gets visible false and row 2 gets buttonEnabled
                // false. Rows that are not editable get false for both.
                visible.set(position != 0 && isEditable)
                buttonEnabled.set(position != items.size - 1 && isEditable)
                var rowMissed = editMode
                if (this.state == "ended" && getShowMissed().get() == true && this.isEditable) {
                    // This marks only this row as missed; the adapter-wide flag is left as is.
                    rowMissed = true
                }
                // When rowMissed is false, isMissed and isSubmitted keep the values left by
                // earlier binds, because the view model is reused.
                if (rowMissed) {
                    isMissed = rowMissed
                    isSubmitted = !rowMissed
                }
                // This sets the view model's own loading field, not the adapter's flag. It is only
                // ever set to true here.
                if (position > 0 && items[position - 1].getShowSubmitted().get() == true) {
                    loading.set(true)
                }

                // The lambda looks up items[position] when clicked, using the position captured at
                // this bind.
                setStartAction {
                    callback?.onItemClick(items[position].model)
                }
                if (this.model.type == "post.view") {
                    // The end action is installed only in this case; in every other case any
                    // action set earlier stays in place.
                    if (this.enabled.get() == false && (this.isMissed || this.isSubmitted)) {
                        setEndAction {
                            callback?.onPostView(items[position].model)
                        }
                    }
                }
            }


            binding.viewModel = itemMissionViewModel
        }

    }

    inner class LoadingViewHolder : BaseViewHolder {

        constructor(mBinding: V2ItemLoadingBinding) : super(mBinding.getRoot()) {

        }

        override fun bindItem(position: Int) {

        }

    }

    inner class LoadMoreViewHolder : BaseViewHolder, ItemLoadMoreViewModel.LoadingViewModelListener {
        private val binding: V2ItemLoadMoreBinding

        constructor(mBinding: V2ItemLoadMoreBinding) : super(mBinding.getRoot()) {
            this.binding = mBinding
        }

        /**
         * A new view model is made on each bind, with this holder as its listener, and it copies
         * the adapter's loading flag.
         */
        override fun bindItem(position: Int) {
            val viewModel = ItemLoadMoreViewModel(this)

            viewModel.loading.set(loading)
            binding.setViewModel(viewModel)
        }

        /**
         * Nothing happens if setCallback has not been called.
         */
        override fun onLoadMore() {
            callback?.onLoadMore()
        }

    }

    /**
     * onCreateViewHolder falls back to the empty view for any value not listed here.
     */
    companion object {
        private val VIEW_TYPE_NORMAL = 1
        private val VIEW_TYPE_EMPTY = 0
        private val VIEW_TYPE_LOADING = 2
        private val VIEW_TYPE_MORE = 3
    }
}
