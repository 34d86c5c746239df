/*
 * Shows gallery media items in a RecyclerView and tracks which of them the user has picked, either
 * as a single selection or as an ordered multi-selection. Pages of item view models arrive through
 * addItems. Each bind reads the shared selectedPath and selectedPaths state to set an item's
 * highlight, its selected flag and its 1-based order label. Taps in the view holder change that
 * state, report the chosen path and URI through the Callback, and rebind every row. Without a
 * callback, selections are still recorded but not reported.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemGalleryPickerV2Binding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import java.io.File

/**
 * Adapter that creates the UI to represent Media available on a device
 * in the Image/Video Gallery of the device.
 */
class GalleryPickerV2Adapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Implements this interface for the Callbacks that will notify when an item
     * is selected from the Gallery
     * Or when no further item can be selected because the selection limit is reached
     */
    interface Callback {
        fun onItemSelected(path: String, uri: Uri)

        fun onMaxSelectionReached()
    }

    /**
     * Null until setCallback runs; every report uses a safe call, so selections made before then
     * go unreported.
     */
    private var callback: Callback? = null

    /**
     * Path of the highlighted item, which is the one most recently tapped or auto-selected; after
     * a multi-select deselect it moves to the last entry of selectedPaths.
     */
    private var selectedPath: String? = null

    private var multiSelect = false

    /**
     * Selected paths in tap order; an item's index here plus one is the number shown on it in
     * multi-select mode.
     */
    private var selectedPaths = ArrayList<String>()
    private val items: MutableList<ItemGalleryPickerV2ViewModel> = ArrayList()
    /**
     * Stays 0 until setMaxSelectionCount is called, and with 0 every multi-select tap on an
     * unselected item reports onMaxSelectionReached.
     */
    private var maxSelectionCount = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as BaseViewHolder, position)
    }

    /**
     * Returns the adapter's own list, not a copy, so changes made by the caller alter the
     * selection directly.
     */
    fun getSelectedPaths(): ArrayList<String> {
        return selectedPaths
    }

    fun setSelectedPath(path: String?) {
        selectedPath = path
    }

    fun getSelectedPath(): String? {
        return selectedPath
    }

    fun setMaxSelectionCount(maxSelectionCount: Int) {
        this.maxSelectionCount = maxSelectionCount
    }

    fun getMaxSelectionCount(): Int {
        return maxSelectionCount
    }

    /**
     * Each Holder is the UI that is used for each Media Item in the Gallery
     * This class takes care of all the UI Actions and returns the URI of the
     * selected item
     */
    inner class GalleryPickerViewHolder constructor(
        private val binding: ItemGalleryPickerV2Binding
    ) : BaseViewHolder(binding.root), View.OnClickListener {

        override fun bindItem(position: Int) {
            // Flags are reset first because view models outlive recycled rows and would otherwise
            // keep a stale selected state or order number.
            val item = this@GalleryPickerV2Adapter.items[position]
            item.getSelected().set(false)
            item.getSelectionOrderField().set("")
            item.getMultiSelectEnabled().set(multiSelect)
            if (item.path == getSelectedPath()) {
                item.getHighlighted().set(true)
                // When nothing is selected yet, the highlighted path becomes the first selection,
                // so numbering starts from it.
                if (getSelectedPaths().isEmpty()) {
                    this@GalleryPickerV2Adapter.selectedPath?.let { getSelectedPaths().add(it) }
                }
            } else {
                item.getHighlighted().set(false)
            }
            // For example, with selectedPaths [a, b, c] the item for b is marked selected and, in
            // multi-select mode, shows "2".
            var i = 0
            for (uri in getSelectedPaths()) {
                val order = i + 1
                if (uri == item.path) {
                    item.getSelected().set(true)
                    if (multiSelect) {
                        item.getSelectionOrderField().set("" + order)
                    }
                }
                i = order
            }
            binding.setViewModel(item)
            binding.imageView.setOnClickListener(this)
            binding.executePendingBindings()
        }

        override fun onClick(view: View?) {
            // Holds the tapped item's path if it is already selected; an empty list means this tap
            // adds a new item.
            val media = ArrayList<String>()
            for (selected in selectedPaths) {
                val viewModel: ItemGalleryPickerV2ViewModel? = binding.getViewModel()
                val itemPath: String? = viewModel?.path
                if (selected == itemPath) {
                    media.add(selected)
                }
            }

            // A tap is refused only in multi-select mode, on an unselected item, when the limit is
            // already reached. For example, with a limit of 3 and [a, b, c], tapping d reports the
            // limit, while tapping b still deselects it.
            if ((multiSelect && selectedPaths.size >= getMaxSelectionCount() && media.isEmpty())
                    .not()) {
                this@GalleryPickerV2Adapter
                        .setSelectedPath(binding.getViewModel()?.path)

                // The tapped item is reported first, even when the tap deselects it in
                // multi-select mode.
                if (binding.getViewModel()?.uri != null && this@GalleryPickerV2Adapter.callback != null) {
                    this@GalleryPickerV2Adapter.callback?.onItemSelected(
                            binding.getViewModel()?.path ?: "",
                            binding.getViewModel()?.uri as Uri
                    )
                }
                binding.getViewModel()?.path?.let { itemPath ->

                    if (!multiSelect) {
                        selectedPaths.clear()
                        selectedPaths.add(itemPath)
                    } else if (media.isNotEmpty()) {
                        // The last remaining selection cannot be removed. For example, [a, b, c]
                        // with b tapped becomes [a, c] and c is highlighted and reported, while
                        // [a] with a tapped stays unchanged.
                        if (selectedPaths.size > 1) {
                            selectedPaths.remove(media[0])
                        }
                        selectedPath = selectedPaths[selectedPaths.size - 1]
                        callback?.onItemSelected(selectedPath
                                ?: "", (Uri.fromFile(File(selectedPath!!)) as Uri))
                    } else {
                        selectedPaths.add(itemPath)
                    }
                }

                // Every row is rebound because one change to selectedPaths can shift the order
                // numbers shown on other items.
                notifyDataSetChanged()
            } else {
                callback?.onMaxSelectionReached()
            }
        }
    }
    

    override fun getItemViewType(position: Int): Int {
        // Only one view type exists, so createItemViewHolder ignores viewType.
        return 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = ItemGalleryPickerV2Binding.inflate(LayoutInflater.from(parent.context),
                parent,
                false)

        return GalleryPickerViewHolder(binding)
    }

    /**
     * Appends a page of items and selects the first one when nothing usable is selected yet
     */
    fun addItems(data: List<ItemGalleryPickerV2ViewModel>) {
        // An empty page changes nothing, which also keeps selectItem from reading data[0] on an
        // empty list.
        if (data.isNotEmpty()) {
            if (selectedPaths.size == 0) {
                selectItem(data)
            } else if (selectedPaths.size == 1 && !multiSelect) {
                selectedPaths.clear()
                selectItem(data)
            }

            this.items.addAll(data)
            notifyDataSetChanged()
        }
    }

    /**
     * When a new Item is selected, the callback is invoked to let
     * the container/screen know the correct URI that is newly selected
     */
    fun selectItem(data: List<ItemGalleryPickerV2ViewModel>) {
        // Needs a non-empty list; a first item with a null uri is not selected, and a null path is
        // stored and reported as an empty string.
        if (data[0].uri != null) {
            selectedPath = data[0].path ?: ""
            selectedPaths.add(data[0].path ?: "")
            callback?.onItemSelected(data[0].path ?: "", data[0].uri as Uri)
        }
    }

    /**
     * Selection state is kept, so selectedPaths can still hold paths whose items are gone.
     */
    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Sets the multi-select mode; without multi-select the current selection is cleared
     */
    fun resetSelection(multiSelect: Boolean, afterClearData: () -> Unit) {
        this.multiSelect = multiSelect
        // Switching to multi-select keeps the current selections; selectedPath is left as it is in
        // both modes.
        if (!multiSelect) {
            selectedPaths.clear()
        }
        // The hook runs after the mode change and before the rebind, so any data it changes is
        // drawn in the new mode.
        afterClearData()
        notifyDataSetChanged()
    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    companion object
}
