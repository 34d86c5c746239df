/*
 * Drives a RecyclerView of key behavior rows and highlights the row whose id matches the selected
 * id. When the list is empty it shows one placeholder row instead, either a loading row or an
 * empty-state message, and it adds a load-more footer while more data can come. The items list and
 * the flags loading, loadingMore and endReached together decide the row count and each row's view
 * type. Callers are expected to call showLoading first, then addItems one or more times, and
 * finally showEndOfList. A row click becomes a ValueSelected passed to Callback, and the footer's
 * load-more request is passed on to Callback.onLoadMore.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior.adapter

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyListSelectValueBinding
import co.norrilin.android.databinding.V2ItemKeyBehaviorBinding
import co.norrilin.android.databinding.V2ItemLoadMoreBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.ui.skill.ValueSelected
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.life.android.R

class ListKeyBehaviorAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * Backing rows. Item view holders index this list directly by adapter position, so positions
     * below items.size must always map to entries here.
     */
    private val items = ArrayList<V2ItemKeyBehaviorListViewModel>()
    private var callback: Callback? = null
    private var loading: Boolean = false
    private var loadingMore: Boolean = false
    private var endReached: Boolean = false
    /**
     * Compared against each row model's selectedId to pick the highlighted style. With the default
     * 0, no row matches unless a model carries id 0.
     */
    private var selectedId: Int = 0

    /**
     * Row count. With 5 items and endReached false this returns 6, the last row being the footer.
     * With endReached true it returns 5. An empty list always gives 1 for the single placeholder
     * row, whatever the flags are.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            if (endReached) items.size
            else items.size + 1
        } else 1
    }

    /**
     * With no items, the single row is the loading row while loading is true and the empty message
     * otherwise. With items, for example 5 of them, positions 0 to 4 are item rows and position 5
     * is the load-more footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (items.isEmpty()) if (loading) VIEW_TYPE_LOADING
        else if (loadingMore) VIEW_TYPE_EMPTY
        else VIEW_TYPE_EMPTY
        else if (position < items.size) VIEW_TYPE_ITEM
        else VIEW_TYPE_LOAD_MORE
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    /**
     * Any unrecognised view type falls back to the empty-state row, so creation never fails on an
     * unexpected type.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            VIEW_TYPE_EMPTY -> EmptyViewHolder(
                V2ItemEmptyListSelectValueBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            VIEW_TYPE_ITEM -> KeyBehaviorItemViewHolder(
                V2ItemKeyBehaviorBinding.inflate(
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
            VIEW_TYPE_LOAD_MORE -> LoadMoreViewHolder(
                V2ItemLoadMoreBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> EmptyViewHolder(
                V2ItemEmptyListSelectValueBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    /**
     * Resets to a blank list showing only the loading row. endReached is cleared so that the
     * footer comes back once items arrive.
     */
    fun showLoading() {
        clearItems()
        loadingMore = false
        loading = true
        endReached = false
        notifyDataSetChanged()
    }

    /**
     * Removes the footer by making getItemCount drop the extra row. Items are kept, and if there
     * are none the empty-state row shows.
     */
    fun showEndOfList() {
        loading = false
        loadingMore = false
        endReached = true
        notifyDataSetChanged()
    }

    /**
     * Appends without clearing, so successive pages stack up. endReached is left unchanged, so the
     * footer stays unless showEndOfList has been called.
     */
    fun addItems(data: List<V2ItemKeyBehaviorListViewModel>) {
        items.addAll(data)
        loading = false
        loadingMore = false
        notifyDataSetChanged()
    }

    /**
     * Only the items are removed; the flags stay as they were, so the placeholder shown next
     * depends on the current value of loading.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

    /**
     * Does not notify, so the caller has to rebind the rows for the highlight to move.
     */
    fun setSelectedId(selectedId: Int) {
        this.selectedId = selectedId
    }

    interface Callback {
        fun onValueSelected(selected: ValueSelected)
        fun onLoadMore()
    }

    inner class KeyBehaviorItemViewHolder(private val binding: V2ItemKeyBehaviorBinding) :
        BaseViewHolder(binding.root), View.OnClickListener {
        override fun bindItem(position: Int) {
            val item = items[position]
            val context = this.itemView.context
            binding.item = item
            // Applies the new binding now rather than on the next frame, before the styling below
            // is set by hand.
            binding.rootLayout.setOnClickListener(this)
            binding.executePendingBindings()
            // A null selectedId on the model never equals the Int field, so such a row is styled
            // as unselected.
            if (selectedId != binding.item?.selectedId?.get()) {
                val outValue = TypedValue()
                // Restores the theme's selectable background. Recycled holders may still carry the
                // highlight colour from an earlier bind, so the unselected branch has to reset it.
                context.theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true)
                binding.rootLayout.setBackgroundResource(outValue.resourceId)
                binding.labelView.setTextColor(
                    ContextCompat.getColor(context, R.color.black)
                )
                binding.titleView.setTextColor(
                    ContextCompat.getColor(context, R.color.slate_gray)
                )
            } else {
                // The highlight colour comes from Prefs under "primaryColor", falling back to the
                // string resource. Color.parseColor throws IllegalArgumentException if the stored
                // value is not a colour string it can parse.
                val primaryColor = Prefs.getString(
                    "primaryColor",
                    context.getString(R.string.primary_color)
                )
                binding.rootLayout.setBackgroundColor(Color.parseColor(primaryColor))
                binding.labelView.setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                )
                binding.titleView.setTextColor(
                    ContextCompat.getColor(context, R.color.white)
                )
            }
        }

        /**
         * Clicks before any bind leave binding.item null and are ignored.
         */
        override fun onClick(v: View?) {
            val item = binding.item
            if (item != null) {
                val selected = ValueSelected()
                // A null Int becomes the string "null" here through Kotlin's toString on a
                // nullable value.
                selected.id = item.selectedId.get().toString()
                selected.name = item.name.get()
                // The description is filled from the model's value field, not from its description
                // field.
                selected.description = item.value.get()
                callback?.onValueSelected(selected)
            }
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyListSelectValueBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // The text is fixed, so every empty-state row looks the same whatever the position.
            val itemModel = ItemEmptyV2ViewModel(
                "It's so empty here",
                "It seems you don’t have any value yet"
            )
            binding.setViewModel(itemModel)
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val itemModel = ItemLoadingViewModel()
            binding.viewModel = itemModel
        }
    }

    inner class LoadMoreViewHolder(private val binding: V2ItemLoadMoreBinding) :
        BaseViewHolder(binding.root), ItemLoadMoreViewModel.LoadingViewModelListener {
        override fun bindItem(position: Int) {
            val itemModel = ItemLoadMoreViewModel(this)
            // The footer's spinner shows the loadingMore flag as it stands at bind time; it
            // updates only when the footer is rebound.
            itemModel.loading.set(loadingMore)
            binding.setViewModel(itemModel)
        }

        override fun onLoadMore() {
            callback?.onLoadMore()
        }
    }

    /**
     * View type ids. getItemViewType and onCreateViewHolder must agree on these values.
     */
    companion object {
        private const val VIEW_TYPE_EMPTY = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_LOADING = 2
        private const val VIEW_TYPE_LOAD_MORE = 3
    }
}
