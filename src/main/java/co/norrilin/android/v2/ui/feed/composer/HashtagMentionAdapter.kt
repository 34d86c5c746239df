/*
 * Shows hashtag suggestions in a RecyclerView, one data-bound row per ItemHashtagMentionViewModel,
 * with a single view type. setItems swaps in a list and redraws every row. Each bound row reports
 * taps on its root view to the Callback registered with setCallback, by position. getItem lets
 * that callback turn the position back into the tapped view model.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemHashtagMentionBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder

class HashtagMentionAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * After setItems runs this is the caller's own list, not a copy.
     */
    private var items: MutableList<ItemHashtagMentionViewModel> = ArrayList()
    private var listener: Callback? = null


    override fun getItemCount(): Int{
        return items!!.size
    }

    override fun getItemViewType(position: Int): Int{
        return 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val binding = ItemHashtagMentionBinding.inflate(
            LayoutInflater.from(parent!!.getContext()),
            parent, false
        )
        return HashtagMentionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        holder.bindItem(position)
    }

    inner class HashtagMentionViewHolder(private val binding:  ItemHashtagMentionBinding)
        : BaseViewHolder(binding.getRoot()),
        View.OnClickListener {
        /**
         * Sets the row's view model and click handler, then executes pending bindings so the row
         * shows its data before it is drawn. With no callback set, a tap does nothing.
         */
        override fun bindItem(position: Int) {
            val viewModel = items!![position]
            binding.setViewModel(viewModel)
            binding.root.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    (listener as Callback).onHashtagItemClick(position)
                }
            })
            binding.executePendingBindings()
        }

        override fun onClick(v: View?) {
        }

    }


    fun setItems(data: MutableList<ItemHashtagMentionViewModel>) {
        this.items = data
        this.notifyDataSetChanged()
    }
    fun setCallback(listener: Callback) {
        this.listener = listener
    }

    fun getItem(i: Int): ItemHashtagMentionViewModel {
        return items[i]
    }


    companion object {


    }

    interface Callback {
        fun onHashtagItemClick(position: Int)
    }
}
