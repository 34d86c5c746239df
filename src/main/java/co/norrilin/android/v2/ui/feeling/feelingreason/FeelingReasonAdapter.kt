/*
 * Shows a list of feeling reasons followed by one extra "Other Reason" row, or a single
 * placeholder row while no reasons are held. The flags set by showLoading, showEmpty and showError
 * decide what that placeholder looks like, while setReasons appends items and clearReasons drops
 * them. A tap on any reason row goes to the Callback set through setCallback, with isOther telling
 * the custom-reason row apart from a listed one. Every state change calls notifyDataSetChanged, so
 * the whole list rebinds.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemFeelingReasonBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.life.android.R

class FeelingReasonAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Item view models in display order; the "Other Reason" row is not stored here but added after
     * them.
     */
    private val reasons = mutableListOf<ItemFeelingReasonViewModel>()
    private var callback: Callback? = null
    /**
     * These flags are consulted only while reasons is empty, to pick the placeholder row.
     */
    private var isLoading = false
    private var isEmpty = false
    private var hasError = false

    /**
     * Both reason types inflate the same layout and differ only by the isOther flag; any unknown
     * view type falls back to the empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder = when (viewType) {
        VIEW_TYPE_EMPTY -> {
            EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        VIEW_TYPE_ITEM_FEELING_REASON -> {
            ItemFeelingReasonViewHolder(V2ItemFeelingReasonBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false))
        }
        VIEW_TYPE_LOADING -> {
            LoadingViewHolder(V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        VIEW_TYPE_LOAD_MORE -> {
            LoadMoreViewHolder(V2ItemLoadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
        VIEW_TYPE_ITEM_FEELING_REASON_OTHER -> {
            ItemFeelingReasonViewHolder(V2ItemFeelingReasonBinding.inflate(LayoutInflater.from(parent.context),
                    parent, false), true)
        }
        else -> {
            EmptyViewHolder(V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount(): Int {
        // With 3 reasons the count is 4: positions 0 to 2 are listed reasons and position 3 is the
        // "Other Reason" row. With no reasons there is exactly one placeholder row.
        return if (reasons.isNotEmpty()) reasons.size + 1 else 1
    }

    /**
     * Reasons take precedence over every flag. Without reasons, loading shows the spinner row, and
     * the empty and error states both use the empty layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            reasons.isNotEmpty() -> {
                if (position < reasons.size) {
                    VIEW_TYPE_ITEM_FEELING_REASON
                } else {
                    VIEW_TYPE_ITEM_FEELING_REASON_OTHER
                }
            }
            isLoading -> VIEW_TYPE_LOADING
            isEmpty -> VIEW_TYPE_EMPTY
            hasError -> VIEW_TYPE_EMPTY
            else -> VIEW_TYPE_EMPTY
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) : BaseViewHolder(binding.root) {

        override fun bindItem(position: Int) {
            val itemEmptyViewModel = ItemEmptyV2ViewModel()
            binding.setViewModel(itemEmptyViewModel)
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val itemLoadingViewModel = ItemLoadingViewModel()
            binding.setViewModel(itemLoadingViewModel)
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) : BaseViewHolder(binding.root),
            ItemLoadMoreViewModel.LoadingViewModelListener {

        override fun bindItem(position: Int) {
            val itemLoadMoreViewModel = ItemLoadMoreViewModel(this)

            itemLoadMoreViewModel.loading.set(isEmpty)

            binding.setViewModel(itemLoadMoreViewModel)
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    inner class ItemFeelingReasonViewHolder(private val binding: V2ItemFeelingReasonBinding,
                                            private val isOther: Boolean = false) : BaseViewHolder(binding.root), View.OnClickListener {
        override fun bindItem(position: Int) {
            // A listed row binds the stored view model for its position, which is in range because
            // that type is only given for positions below reasons.size. The other row gets a fresh
            // view model carrying only the title and is restyled with its own background and white
            // text.
            if (!isOther) {
                binding.viewModel = reasons[position]
            } else {
                // Other Reason
                binding.viewModel = ItemFeelingReasonViewModel().apply {
                    this.title.set(StringProvider.getInstance().getString("Other Reason"))
                }

                // modify UI
                binding.container.setBackgroundResource(R.drawable.shape_button_feeling_other_reason)
                binding.container.setTextColor(ContextCompat.getColor(binding.container.context, R.color.white))
            }
            // Set on every bind because holders are reused between positions.
            binding.container.setOnClickListener(this)
            // Applies the new view model at once instead of on the next frame, so a reused row
            // does not briefly show its previous item.
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
            // Reads whatever view model is bound now, so the reported id and title match the row's
            // latest bind; nothing happens if no callback was set.
            callback?.onReasonSelected(isOther, binding.viewModel?.reasonId, binding.viewModel?.title?.get())
        }
    }

    /**
     * Reasons are cleared first because getItemViewType checks them before isLoading; with items
     * still present the loading row would never appear.
     */
    fun showLoading() {
        clearReasons()

        isEmpty = false
        isLoading = true
        hasError = false
        notifyDataSetChanged()
    }

    /**
     * Leaves reasons untouched, so the empty layout shows only if the list is already empty.
     */
    fun showEmpty() {
        isLoading = false
        isEmpty = true
        notifyDataSetChanged()
    }

    fun showError() {
        isLoading = false
        isEmpty = false
        hasError = true
        notifyDataSetChanged()
    }

    /**
     * Appends rather than replaces: loading 3 reasons and then 2 more without clearReasons shows 5
     * reason rows plus the other row.
     */
    fun setReasons(reasons: List<ItemFeelingReasonViewModel>) {
        this.reasons.addAll(reasons)
        isLoading = false
        isEmpty = false
        notifyDataSetChanged()
    }

    fun clearReasons() {
        this.reasons.clear()
        notifyDataSetChanged()
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * Implemented by the screen to receive row taps and load-more requests.
     */
    interface Callback {
        fun onLoadMore()

        fun onReasonSelected(isOther: Boolean, reasonId: Int?, title: String?)
    }

    companion object {
        /**
         * These values only need to be distinct, since RecyclerView uses them to choose and
         * recycle holder types.
         */
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_LOAD_MORE = 3
        private const val VIEW_TYPE_ITEM_FEELING_REASON = 1
        private const val VIEW_TYPE_ITEM_FEELING_REASON_OTHER = 4
    }
}
