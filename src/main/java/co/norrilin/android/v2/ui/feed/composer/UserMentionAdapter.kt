/*
 * Shows user suggestions in a RecyclerView, one data-bound row per ItemUserMentionViewModel, with
 * a single view type. setItems replaces the list and redraws everything. Each bound row reports
 * taps on its rootLayout view by position to the Callback from setCallback, and getItem maps that
 * position back to the view model.
 */
package co.norrilin.android.v2.ui.feed.composer

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemUserMentionBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder

class UserMentionAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    /**
     * After setItems runs this is the caller's own list, not a copy.
     */
    private var items: MutableList<ItemUserMentionViewModel> = ArrayList()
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
        val binding = ItemUserMentionBinding.inflate(
            LayoutInflater.from(parent!!.getContext()),
            parent, false
        )
        return UserMentionViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder,
        position: Int
    ) {
        holder.bindItem(position)
    }

    inner class UserMentionViewHolder(private val binding:  ItemUserMentionBinding)
        : BaseViewHolder(binding.getRoot()) {
        /**
         * With no callback set, a tap does nothing. Pending bindings run at once so the row shows
         * its data before it is drawn.
         */
        override fun bindItem(position: Int) {
            val viewModel = items!![position]
            binding.setViewModel(viewModel)
            binding.rootLayout.setOnClickListener(View.OnClickListener {
                if (listener != null) {
                    (listener as Callback).onItemClick(position)
                }
            })
            binding.executePendingBindings()
        }

    }


    fun setItems(data: MutableList<ItemUserMentionViewModel>) {
        this.items = data
        this.notifyDataSetChanged()
    }

    fun getItem(i: Int): ItemUserMentionViewModel {
        return items[i]
    }

    fun setCallback(listener: Callback) {
        this.listener = listener
    }

    interface Callback {
        fun onItemClick(position: Int)
    }

    companion object {


    }
}
