/*
 * Shows home-screen rows from a list of ItemHomeViewModel in a RecyclerView, with one placeholder
 * row when the list is empty. The data-binding adapter bindHomeItems clears the list and refills
 * it. The loading flag it sets decides whether that placeholder is a loading view or an empty
 * view. getItemViewType picks the type, createItemViewHolder inflates the matching holder, and
 * each holder fills itself in bindItem. Tapping a group row's first icon removes that row and
 * stores a dismissal flag in Prefs.
 */
package co.norrilin.android.v2.ui.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemHomeBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.listener.ViewListener
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.viewmodel.CreateGroupViewModel
import co.norrilin.life.android.R

class HomeAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing rows. Only addItems, clear and removeItemAt change it, and each calls
     * notifyDataSetChanged afterwards.
     */
    private val items: MutableList<ItemHomeViewModel> = mutableListOf()
    private var listener: ViewListener? = null
    /**
     * Set only by bindHomeItems. True turns the single placeholder row into a loading view instead
     * of an empty view, and addItems resets it to false.
     */
    private var loading: Boolean = false
    private var hasError = false

    /**
     * Appends rather than replaces, so a caller wanting a fresh list calls clear first, as
     * bindHomeItems does.
     */
    fun addItems(data: ArrayList<ItemHomeViewModel>) {
        items.addAll(data)
        loading = false
        hasError = false
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because createItemViewHolder builds only BaseViewHolder subclasses.
        return bindViewHolder(holder as BaseViewHolder, position)
    }

    override fun getItemCount(): Int {
        // An empty list still reports one row so the placeholder has a slot: 0 items give 1, and 4
        // items give 4.
        return if (items.isNotEmpty()) items.size else 1
    }

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type. Rows are either all home items or the single
        // placeholder, chosen first by whether the list is empty and then by the loading flag.
        return when {
            items.isNotEmpty() -> TYPE_HOME
            loading -> TYPE_LOADING
            else -> TYPE_EMPTY
        }
    }

    fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position)
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            TYPE_HOME -> {
                val binding = V2ItemHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                HomeItemViewHolder(binding)
            }
            TYPE_LOADING -> {
                val binding = V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                LoadingViewHolder(binding)
            }
            TYPE_EMPTY -> {
                val binding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
            else -> {
                val binding = V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                EmptyViewHolder(binding)
            }
        }
    }

    inner class LoadingViewHolder(mBinding: V2ItemLoadingBinding) : BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
        }
    }

    inner class EmptyViewHolder(mBinding: V2ItemEmptyBinding) : BaseViewHolder(mBinding.root) {

        override fun bindItem(position: Int) {
            val stringProvider = StringProvider.getInstance()
        }
    }



    inner class HomeItemViewHolder(mBinding: V2ItemHomeBinding) : BaseViewHolder(mBinding.root) {
        private val binding = mBinding

        override fun bindItem(position: Int) {
            binding.item = items[position]
            // Only the row at position 0 hands its photo view to the listener.
            if (position == 0) listener?.onViewReady(binding.photoView)

            // The click handler keeps the position from this bind. The full refresh in
            // removeItemAt rebinds the remaining rows, so their handlers pick up their new
            // positions.
            binding.firstIcon.setOnClickListener {
                val model =
                    if (items[position].item is CreateGroupViewModel) {
                        items[position].item as CreateGroupViewModel
                    } else return@setOnClickListener

                removeItemAt(position)

                // The close-friends illustration marks that card as dismissed; any other image is
                // treated as the same-project card.
                when (model.imageResource) {
                    R.drawable.ic_illustration_close_friends -> {
                        dismissCloseFriends()
                    }

                    else -> {
                        dismissSameProject()
                    }
                }
            }

            // Applies the new item at once, so a recycled view does not show the previous row's
            // data until the next frame.
            binding.executePendingBindings()
        }
    }

    private fun removeItemAt(position: Int) {
        items.removeAt(position)
        notifyDataSetChanged()
    }

    fun dismissCloseFriends() {
        Prefs.putBoolean(KEY_DISMISS_CLOSE_FRIENDS, true)
    }

    fun dismissSameProject() {
        Prefs.putBoolean(KEY_DISMISS_SAME_PROJECT, true)
    }

    companion object {
        /**
         * View type ids shared by getItemViewType and createItemViewHolder; the values only need
         * to be distinct.
         */
        private const val TYPE_HOME = 1
        private const val TYPE_LOADING = 2
        private const val TYPE_EMPTY = 0
        private const val KEY_DISMISS_CLOSE_FRIENDS = "dismissCloseFriends"
        private const val KEY_DISMISS_SAME_PROJECT = "dismissSameProject"

        /**
         * Hands the home screen's group list to the adapter already set on the list, replacing
         * what it showed.
         */
        @JvmStatic
        @BindingAdapter("homeItems")
        fun bindHomeItems(view: RecyclerView, items: List<ItemHomeViewModel>?) {
            val adapter = view.adapter as? HomeAdapter ?: return
            // A null list means no data yet: loading becomes true and clear leaves zero items, so
            // the placeholder shows as loading. A non-null list, even an empty one, goes through
            // addItems, which sets loading to false, so it shows the empty view.
            adapter.loading = items == null
            adapter.clear()
            if (items != null) adapter.addItems(ArrayList(items))
        }
    }
}
