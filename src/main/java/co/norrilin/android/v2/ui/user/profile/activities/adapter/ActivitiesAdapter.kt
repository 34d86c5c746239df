/*
 * A RecyclerView adapter that shows a flat list of activity rows, each bound to an
 * ItemActivitiesViewModel through data binding. Callers fill it with addItems and empty it with
 * clearItems, and both redraw the whole list. A tap on a row passes that row's menuType string to
 * the Callback registered with setCallback. Every position uses the same single view type.
 */
package co.norrilin.android.v2.ui.user.profile.activities.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemActivitiesBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder

class ActivitiesAdapter : RecyclerView.Adapter<BaseViewHolder>() {

    private val items: MutableList<ItemActivitiesViewModel> = ArrayList()
    /**
     * Stays null until setCallback is called, so taps made before then are dropped.
     */
    private var callback: Callback? = null
    private var loadingMore = false
    private var exhausted = false

    interface Callback {
        fun onActivityClick(label: String)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return CONTENT
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = V2ItemActivitiesBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ActivitiesItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    inner class ActivitiesItemViewHolder(private val binding: V2ItemActivitiesBinding) : BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // Binds the item that sits at this position now; the click handler below looks its
            // item up again when the tap happens.
            val viewModel = items[position]
            binding.setViewModel(viewModel)
            binding.itemLayout.setOnClickListener {
                // read the item at click time, not at bind time
                val menuType = items.getOrNull(adapterPosition)?.menuType?.get()
                // The tap is ignored when adapterPosition no longer matches an item (getOrNull
                // returns null for -1 or an index past the end) or when the row has no menuType.
                if (menuType != null) {
                    callback?.onActivityClick(menuType)
                }
            }
            // Applies the new values right away instead of on the next frame, so a recycled row
            // does not briefly show the previous item.
            binding.executePendingBindings()
        }

    }

    /**
     * Appends to the current rows instead of replacing them, so passing the same list twice shows
     * every row twice.
     */
    fun addItems(data: ArrayList<ItemActivitiesViewModel>) {
        items.addAll(data)
        loadingMore = false
        exhausted = false
        notifyDataSetChanged()
    }

    fun clearItems() {
        items.clear()
        notifyDataSetChanged()
    }

    companion object {
        private const val CONTENT = 0
    }

    fun setCallback(listener: Callback) {
        callback = listener
    }

}
