/*
 * Drives the conversation list: the view type chosen for each position selects one of four row
 * layouts, and onBindViewHolder hands the position to that holder's bindItem. Every public mutator
 * changes the item list or the two row flags and then calls notifyDataSetChanged. The whole list
 * is therefore rebound after each change, and no per-item change events are sent.
 */
package co.norrilin.android.v2.ui.conversation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemConversationEmptyBinding
import co.norrilin.android.databinding.V2ItemConversationMessageLeftBinding
import co.norrilin.android.databinding.V2ItemConversationMessageRightBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.ui.listactivities.adapter.ItemEmptyListActivitiesViewModel

/**
 * Shows one placeholder row while there are no messages, otherwise one row per message. The inner
 * holders read `items` and `emptySubTitle` at bind time.
 */
class ConversationAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * EmptyViewHolder reads this during binding, so a new value shows only after the next rebind,
     * such as the one that showEmptyRow triggers.
     */
    var emptySubTitle: String = ""
    private val items = ArrayList<ItemConversationDataViewModel>()
    /**
     * The show methods set emptyRowShown and loadingRowShown as a pair, and they only matter while
     * items is empty, because getItemViewType checks them only then.
     */
    private var emptyRowShown = false
    private var loadingRowShown = false

    companion object {}

    // View types: 0 empty, 1 message from others, 2 own message, 3 loading
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            0 -> {
                val binding = V2ItemConversationEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }

            3 -> {
                val binding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }

            2 -> {
                val binding =
                    V2ItemConversationMessageRightBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                RightConversationItemViewHolder(binding)
            }

            1 -> {
                val binding =
                    V2ItemConversationMessageLeftBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LeftConversationItemViewHolder(binding)
            }

            else -> {
                // An unknown view type falls back to the empty-row layout instead of throwing.
                val binding = V2ItemConversationEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    override fun getItemCount(): Int {
        // This never returns 0. With no messages, position 0 holds the single placeholder row, so
        // even a reset list shows one row. Example: 0 messages gives 1, and 5 messages give 5.
        return if (items.isNotEmpty()) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        return when {
            // While the list is empty, loading wins over the empty state. With neither flag set,
            // as after reset or clearItems, the empty row is still used.
            items.isEmpty() -> when {
                loadingRowShown -> 3
                emptyRowShown -> 0
                else -> 0
            }

            else -> when {
                // Messages where isMine is true use the right-side layout (type 2), and all others
                // use the left-side layout (type 1).
                items[position].isMine() -> 2
                else -> 1
            }
        }
    }

    /**
     * Switches the placeholder to the loading row. This has no visible effect while messages
     * exist, because the flags are ignored then.
     */
    fun showLoadingRow() {
        loadingRowShown = true
        emptyRowShown = false
        notifyDataSetChanged()
    }

    /**
     * Both flags are cleared before clearItems, and clearItems sends the notification, so the list
     * falls back to the empty row.
     */
    fun reset() {
        loadingRowShown = false
        emptyRowShown = false
        clearItems()
    }

    fun showEmptyRow() {
        loadingRowShown = false
        emptyRowShown = true
        notifyDataSetChanged()
    }

    /**
     * Adds to the end of the existing messages instead of replacing them, so call clearItems or
     * reset first to start over. If both data and items are empty, the flags are now clear and the
     * placeholder shows the empty row.
     */
    fun appendItems(data: List<ItemConversationDataViewModel>) {
        items.addAll(data)
        emptyRowShown = false
        loadingRowShown = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    inner class LeftConversationItemViewHolder(private val binding: V2ItemConversationMessageLeftBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // The position indexes straight into items, because this view type is only chosen for
            // positions where items is non-empty. executePendingBindings applies the view model at
            // once, so a recycled row does not show its old message for a frame.
            binding.viewModel = items[position]
            binding.executePendingBindings()
        }
    }

    inner class RightConversationItemViewHolder(private val binding: V2ItemConversationMessageRightBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemConversationEmptyBinding) :
        BaseViewHolder(binding.root), ItemEmptyListActivitiesViewModel.EmptyListActivitiesListener {
        override fun bindItem(position: Int) {
            // A new view model is built on each bind so it picks up the current emptySubTitle.
            binding.viewModel = ItemEmptyV2ViewModel(subTitle = emptySubTitle)
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // A new ItemLoadingViewModel is set on every bind, and the position is not used.
            binding.viewModel = ItemLoadingViewModel()
        }
    }
}
