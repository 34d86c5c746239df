/*
 * Feeds a RecyclerView with compact leaderboard rows and reports taps on them through a Callback.
 * When the list is empty, a single placeholder row is shown instead, either loading or empty
 * depending on isLoading. getItemViewType picks the row kind, createBaseViewHolder inflates the
 * matching binding, and the inner holders read the shared items list at bind time. The host
 * registers a listener with setListener, then fills the list with addItems or empties it with
 * clear, each call redrawing every row.
 */
package co.norrilin.android.v2.ui.points.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.ItemLeaderboardSmallBinding
import co.norrilin.android.databinding.V2ItemEmptyBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel
import co.norrilin.android.v2.ui.base.ItemLoadingViewModel
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel

class PointsLeaderboardAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Leaderboard row models, read by position; the item holders take their data only from here.
     */
    private val items = arrayListOf<ItemLeaderboardViewModel>()
    private var hasError: Boolean = false
    private var isLoading: Boolean = false
    private var listener: Callback? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBaseViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as BaseViewHolder, position)
    }

    /**
     * With data, one row per item; with none, a single placeholder row, so 0 items yield 1.
     */
    override fun getItemCount(): Int {
        return if (items.isNotEmpty()) {
            items.size
        } else {
            1
        }
    }

    /**
     * Returns 1 for every row once items exist; otherwise 2 while loading, else STATIC_VIEW_TYPE
     * for both hasError values.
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
     * Types other than 1 and 2 get the generic empty layout.
     */
    fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            1 -> {
                val binding =
                    ItemLeaderboardSmallBinding.inflate(LayoutInflater.from(parent.context), parent, false);
                LeaderboardItemViewHolder(binding)
            }
            2 -> {
                val binding =
                    V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false);
                LoadingViewHolder(binding)
            }
            else -> {
                val binding =
                    V2ItemEmptyBinding.inflate(LayoutInflater.from(parent.context), parent, false);
                EmptyViewHolder(binding)
            }
        }
    }

    fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position);
    }


    inner class LeaderboardItemViewHolder(private val binding: ItemLeaderboardSmallBinding) :
        BaseViewHolder(binding.root), View.OnClickListener {
        /**
         * The holder registers itself as the click listener on each bind; onClick reads
         * binding.viewModel at tap time, so a recycled holder reports the item it currently shows.
         */
        override fun bindItem(position: Int) {
            val viewModel = items[position]
            binding.viewModel = viewModel
            binding.rootLayout.setOnClickListener(this)
            binding.executePendingBindings()
        }

        /**
         * Nothing is sent when the bound model, its userId or the listener is null; otherwise the
         * userId is what onItemClick receives.
         */
        override fun onClick(view: View?) {
            binding.viewModel?.userId?.let { userId ->
                listener?.onItemClick(userId)
            }
        }
    }

    inner class LoadingViewHolder(private val binding: V2ItemLoadingBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val itemLoadingViewModel = ItemLoadingViewModel()
            binding.viewModel = itemLoadingViewModel
        }
    }

    inner class EmptyViewHolder(private val binding: V2ItemEmptyBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val itemEmptyViewModel =
                ItemEmptyV2ViewModel()
            binding.viewModel = itemEmptyViewModel
        }
    }

    /**
     * Adds to the existing rows instead of replacing them, clears both flags and redraws
     * everything.
     */
    fun addItems(data: ArrayList<ItemLeaderboardViewModel>) {
        items.addAll(data)
        hasError = false
        isLoading = false
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    /**
     * Holds one listener; a later call replaces the earlier one.
     */
    fun setListener(listener: Callback) {
        this.listener = listener
    }

    interface Callback {
        fun onItemClick(index: Int)
    }


    companion object {
        private const val STATIC_VIEW_TYPE = 0
    }
}
