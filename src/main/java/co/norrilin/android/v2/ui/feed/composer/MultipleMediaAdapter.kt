/*
 * Lists the media attached to a post, one RowMultipleMediaBinding row per
 * MultipleMediaAdapterItem. Every bind builds a fresh view model that decides whether the row
 * shows the video marker or a loading indicator. The layout calls back into discardItem, which
 * hands the item to the ClickDiscardListener and then redraws all rows.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.RowMultipleMediaBinding
import co.norrilin.android.ui.util.FileUtil
import co.norrilin.android.v2.data.item.MultipleMediaAdapterItem
import co.norrilin.android.v2.ui.base.BaseViewHolder

class MultipleMediaAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    /**
     * Must be set through setClickDiscardListener before any discard, since reading an unset
     * lateinit throws.
     */
    private lateinit var discardClickListener: ClickDiscardListener
    private var items: MutableList<MultipleMediaAdapterItem> = ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = RowMultipleMediaBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        // Gives the layout a reference to this adapter so its discard control can call
        // discardItem.
        binding.setAdapter(this)
        return MultipleMediaItemViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        holder.bindItem(position)
    }

    inner class MultipleMediaItemViewHolder(private val mBinding: RowMultipleMediaBinding) :
        BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            // Both flags are false for files FileUtil does not treat as MP4. For an MP4 exactly
            // one is true, chosen by isVideoLoading.
            var viewModel = MultipleMediaAdapterViewModel().apply {
                item.set(items[position])
                videoVisible.set(FileUtil.isMp4File(items[position].path) && items[position].isVideoLoading.not())
                loadingVisible.set(FileUtil.isMp4File(items[position].path) && items[position].isVideoLoading)
            }

            mBinding.setViewModel(viewModel)
            mBinding.executePendingBindings()
        }

    }

    fun getItems(): MutableList<MultipleMediaAdapterItem>{
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list do not
     * reach it.
     */
    fun setItems(list: List<MultipleMediaAdapterItem>) {
        this.items.clear()
        this.items.addAll(list)
        this.notifyDataSetChanged()
    }

    fun clearItems(){
        this.items.clear()
        this.notifyDataSetChanged()
    }

    fun setClickDiscardListener(clickListener: ClickDiscardListener) {
        this.discardClickListener = clickListener
    }


    /**
     * A null item is ignored. Otherwise the redraw comes after the listener runs, so any change it
     * made to the list shows.
     */
    fun discardItem(view: View, item: MultipleMediaAdapterItem?){
        if (item != null) {
            discardClickListener.onDiscard(view, item)
            this.notifyDataSetChanged()
        }
    }

    interface ClickDiscardListener {
        fun onDiscard(view: View, item: MultipleMediaAdapterItem)
    }

}
