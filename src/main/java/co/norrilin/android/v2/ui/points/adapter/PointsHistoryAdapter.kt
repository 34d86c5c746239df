/*
 * Feeds a RecyclerView with learning-history rows, or with one placeholder row when the list is
 * empty. getItemCount and getItemViewType use the item list and the loading flag to pick which
 * kind of row to show. createBaseViewHolder inflates the matching binding, and each inner holder
 * binds itself by reading the adapter's shared items list. Callers append data with addItems and
 * empty it with clear, and each change rebinds the whole list.
 */
package co.norrilin.android.v2.ui.points.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.ItemEmptyListPointsBinding
import co.norrilin.android.databinding.ItemLearningHistoryBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel

class PointsHistoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row models in display order; inner holders index into it directly, so positions passed to
     * bindItem must stay below its size.
     */
    private val items = arrayListOf<ItemLearningHistoryViewModel>()
    private var hasError: Boolean = false
    private var isLoading: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBaseViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder made by createBaseViewHolder extends BaseViewHolder, which is what lets
        // this cast succeed before delegating.
        bindViewHolder(holder as BaseViewHolder, position)
    }

    /**
     * An empty list still reports one row so the loading or empty placeholder has a slot; for
     * example 3 items give 3 rows, 0 items give 1.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size
        } else {
            1
        }
    }

    /**
     * Type 1 means a history row at every position; with no items, 2 selects the loading row and
     * STATIC_VIEW_TYPE selects the empty row whatever hasError holds.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isNotEmpty()) {
            1
        } else {
            if (isLoading) {
                2
            } else {
                if (hasError) {
                    STATIC_VIEW_TYPE
                } else {
                    STATIC_VIEW_TYPE
                }
            }
        }
    }

    /**
     * Any type other than 1 or 2, including STATIC_VIEW_TYPE, falls through to the empty-list
     * layout.
     */
    fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                val binding =
                    ItemLearningHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false);
                LearningHistoryViewHolder(binding)
            }
            2 -> {
                val binding =
                    V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false);
                LoadingViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemEmptyListPointsBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false);
                EmptyViewHolder(binding)
            }
        }
    }

    fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position);
    }


    inner class LearningHistoryViewHolder(private val binding: ItemLearningHistoryBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]
            binding.executePendingBindings()
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val itemLoadingViewModel = ItemLoadingViewModel()
            binding.viewModel = itemLoadingViewModel
        }
    }

    inner class EmptyViewHolder(private val binding: ItemEmptyListPointsBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Shows a fixed title; nothing here depends on position.
         */
        override fun bindItem(position: Int) {
            val stringProvider = StringProvider.getInstance()
            val itemEmptyViewModel =
                ItemEmptyListPointsViewModel(
                    title = "You haven’t completed any mission"
                )
            binding.viewModel = itemEmptyViewModel
        }
    }

    /**
     * Appends rather than replaces, so repeated calls accumulate rows; both flags are reset and
     * the whole list is redrawn, switching from the placeholder to real rows once data is
     * non-empty.
     */
    fun addItems(data: ArrayList<ItemLearningHistoryViewModel>) {
        items.addAll(data)
        hasError = false
        isLoading = false
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }


    companion object {
        private const val STATIC_VIEW_TYPE = 0
    }
}
