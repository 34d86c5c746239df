/*
 * Adapts conversation item view models to a RecyclerView and shows either the item rows or a
 * single placeholder row. While the item list is empty, the adapter reports one row, which is the
 * loading type when loadingShown is set and the empty type otherwise; once items exist, every row
 * is a normal conversation row. showLoading, showEmpty, setItems, reset and clearItems change the
 * flags or the list and then call notifyDataSetChanged, so the RecyclerView asks for counts and
 * view types again. Clicking a conversation row passes its Conversation to the registered
 * callback.
 */
package co.norrilin.android.v2.ui.listconversations.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemConversationBinding
import co.norrilin.android.databinding.V2ItemConversationEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.data.model.Conversation
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.ui.listactivities.adapter.ItemEmptyListActivitiesViewModel

class ListConversationsAdapter() : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Rows in display order, where position n binds items[n].
     */
    private val items = ArrayList<ItemListConversationViewModel>()
    private var callback: Callback? = null

    /**
     * Consulted only while items is empty, to choose the placeholder row type.
     */
    private var loadingShown: Boolean = false
    /**
     * Set by showEmpty, but the placeholder is the empty row whether or not it is set, because
     * loading is the only other choice.
     */
    private var emptyStateShown: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        // Unknown view types fall back to the empty row.
        return when (viewType) {
            VIEW_TYPE_EMPTY -> {
                val binding = V2ItemConversationEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }
            VIEW_TYPE_NORMAL -> {
                val binding = V2ItemConversationBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                ConversationItemViewHolder(binding)
            }
            VIEW_TYPE_LOADING -> {
                val binding = V2ItemLoadingBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                LoadingViewHolder(binding)
            }
            else -> {
                val binding = V2ItemConversationEmptyBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                EmptyViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount(): Int {
        // Example: 0 items give 1 placeholder row, and 3 items give 3 rows with no placeholder.
        return if (items.isNotEmpty()) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        if (items.isEmpty()) {
            // Example: with an empty list, this returns 2 (loading) after showLoading and 0
            // (empty) after showEmpty or reset.
            return if (loadingShown) {
                VIEW_TYPE_LOADING
            } else if (emptyStateShown) {
                VIEW_TYPE_EMPTY
            } else {
                VIEW_TYPE_EMPTY
            }
        }
        return VIEW_TYPE_NORMAL
    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    fun showLoading() {
        loadingShown = true
        emptyStateShown = false
        notifyDataSetChanged()
    }

    /**
     * Clears both flags and the list, so the next layout shows the empty placeholder.
     */
    fun reset() {
        loadingShown = false
        emptyStateShown = false
        clearItems()
    }

    fun showEmpty() {
        loadingShown = false
        emptyStateShown = true
        notifyDataSetChanged()
    }

    fun setItems(data: List<ItemListConversationViewModel>) {
        // Appends to the existing rows rather than replacing them; call clearItems or reset first
        // to show only the new data.
        items.addAll(data)

        emptyStateShown = false
        loadingShown = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        this.items.clear()
        notifyDataSetChanged()
    }

    interface Callback {
        fun onConversationClick(conversation: Conversation)
    }

    inner class LoadingViewHolder(private val mBinding: V2ItemLoadingBinding) :
        BaseViewHolder(mBinding.root) {

        /**
         * Each bind creates a fresh loading view model, and the position is not used.
         */
        override fun bindItem(position: Int) {
            mBinding.viewModel = ItemLoadingViewModel()
        }
    }

    inner class EmptyViewHolder(private val mBinding: V2ItemConversationEmptyBinding) :
        BaseViewHolder(mBinding.root), ItemEmptyListActivitiesViewModel.EmptyListActivitiesListener {

        /**
         * Each bind creates a fresh empty-state view model, and the position is not used.
         */
        override fun bindItem(position: Int) {
            mBinding.viewModel = ItemEmptyV2ViewModel()
        }
    }

    inner class ConversationItemViewHolder(private val mBinding: V2ItemConversationBinding) :
        BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            mBinding.viewModel = items[position]
            // The listener reads items at the position given when the row was bound.
            mBinding.container.setOnClickListener {
                // With no callback set, clicks are ignored.
                callback?.onConversationClick(items[position].conversation)
            }
            // Applies the binding at once, so the row shows its data in this layout pass rather
            // than on a later frame.
            mBinding.executePendingBindings()
        }
    }

    companion object {

        private val VIEW_TYPE_NORMAL = 1
        private val VIEW_TYPE_EMPTY = 0
        private val VIEW_TYPE_LOADING = 2
    }
}
