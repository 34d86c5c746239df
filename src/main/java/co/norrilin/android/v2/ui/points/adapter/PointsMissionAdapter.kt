/*
 * Feeds a RecyclerView with mission rows, an optional trailing view-all row, and a single loading
 * or empty placeholder when there are no missions. Row count and type come from the items list
 * plus the showViewAll and isLoading flags, and createBaseViewHolder inflates the matching
 * binding. The inner holders read the shared items list and selectedPosition when bound, and send
 * taps on a mission or the view-all card to the Callback. Callers fill the list with addItems and
 * enable the extra row with showViewAllItem.
 */
package co.norrilin.android.v2.ui.points.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.ItemEmptyListPointsBinding
import co.norrilin.android.databinding.ItemLearningViewAllBinding
import co.norrilin.android.databinding.V2ItemLearningBinding
import co.norrilin.android.databinding.V2ItemLoadingBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.ui.base.BaseViewHolder
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel

class PointsMissionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = arrayListOf<ItemLearningViewModel>()
    private var hasError: Boolean = false
    private var isLoading: Boolean = false
    /**
     * Once set by showViewAllItem, this adds one extra row after the missions; clear does not
     * reset it.
     */
    private var showViewAll: Boolean = false
    /**
     * Public, so it can be assigned directly or through setCallback; a null listener makes taps do
     * nothing.
     */
    var listener: Callback? = null
    /**
     * Passed to the view-all row's view model each time that row binds.
     */
    private var selectedPosition = 0

    interface Callback {
        fun onItemClick(item: LearningDataModel)
        fun onViewAllClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createBaseViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as BaseViewHolder, position)
    }

    fun setCallback(listener: Callback) {
        this.listener = listener
    }

    /**
     * Example: 4 missions with showViewAll give 5 rows, without it 4; no missions give 1
     * placeholder row whatever showViewAll holds.
     */
    override fun getItemCount(): Int {
        return when {
            items.isNotEmpty() -> if (showViewAll) items.size + 1 else items.size
            else -> 1
        }
    }

    /**
     * Positions below items.size are missions and the one after them is the view-all row, so with
     * 4 missions position 4 gets ITEM_VIEW_ALL_TYPE; with no missions, 2 marks loading and
     * STATIC_VIEW_TYPE the empty row.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            items.isNotEmpty() -> if (position < items.size) ITEM_VIEW_TYPE else ITEM_VIEW_ALL_TYPE
            else -> if (isLoading) 2 else STATIC_VIEW_TYPE
        }
    }

    /**
     * The loading type is the literal 2; any type not matched, including STATIC_VIEW_TYPE, gets
     * the empty layout.
     */
    fun createBaseViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            ITEM_VIEW_TYPE -> {
                val binding =
                    V2ItemLearningBinding.inflate(LayoutInflater.from(parent.context), parent, false);
                LearningItemViewHolder(binding)
            }
            2 -> {
                val binding =
                    V2ItemLoadingBinding.inflate(LayoutInflater.from(parent.context), parent, false);
                LoadingViewHolder(binding)
            }
            ITEM_VIEW_ALL_TYPE -> {
                val binding =
                    ItemLearningViewAllBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false);
                ViewAllLearningViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemEmptyListPointsBinding.inflate(LayoutInflater.from(parent.context),
                        parent,
                        false);
                EmptyViewHolder(binding)
            }
        }
    }

    fun bindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.bindItem(position);
    }


    inner class LearningItemViewHolder(private val binding: V2ItemLearningBinding) :
        BaseViewHolder(binding.root) {
        /**
         * The click handler looks the model up again by the position captured at bind time and
         * passes its LearningDataModel to the listener.
         */
        override fun bindItem(position: Int) {
            binding.viewModel = items[position]
            binding.container.setOnClickListener {
                val item = items[position]
                listener?.onItemClick(item.model)
            }
        }
    }

    inner class LoadingViewHolder(binding: V2ItemLoadingBinding) :
        BaseViewHolder(binding.root) {
        /**
         * Binds nothing; the loading layout is shown as inflated.
         */
        override fun bindItem(position: Int) {

        }
    }

    inner class ViewAllLearningViewHolder(private val binding: ItemLearningViewAllBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            // selectedPosition is read here, so a value from setSelectedPosition only shows after
            // this row binds again.
            val viewModel = ItemLearningViewAllViewModel(selectedPosition)
            binding.viewModel = viewModel
            binding.cardView.setOnClickListener {
                listener?.onViewAllClick()
            }
        }
    }

    inner class EmptyViewHolder(private val binding: ItemEmptyListPointsBinding) :
        BaseViewHolder(binding.root) {
        override fun bindItem(position: Int) {
            val stringProvider = StringProvider.getInstance()
            val itemEmptyViewModel =
                ItemEmptyListPointsViewModel(
                    title = "There is no mission"
                )
            binding.viewModel = itemEmptyViewModel
        }
    }

    fun addItems(data: ArrayList<ItemLearningViewModel>) {
        items.addAll(data)
        hasError = false
        isLoading = false
        notifyDataSetChanged()
    }

    fun clear() {
        items.clear()
        notifyDataSetChanged()
    }

    fun showViewAllItem() {
        showViewAll = true
        notifyDataSetChanged()
    }

    /**
     * Does not notify the adapter; the new value appears on the next bind of the view-all row.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }


    /**
     * Values 0, 1 and 3 are named here and 2 is used literally for loading, so a new type must
     * avoid all four.
     */
    companion object {
        private const val STATIC_VIEW_TYPE = 0
        private const val ITEM_VIEW_TYPE = 1
        private const val ITEM_VIEW_ALL_TYPE = 3
    }
}
