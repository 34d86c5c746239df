/*
 * Shows a mixed list of member rows and section headers built from GroupItem wrappers, choosing
 * each row's layout from the item's view type. onCreateViewHolder inflates a data-bound layout for
 * type 0 or 1 and otherwise defers to the base adapter. onBindViewHolder then hands the matching
 * view model to the holder. Taps on a member row go to the registered Callback with that row's
 * user.
 */
package co.norrilin.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2RowGroupMemberBinding
import co.norrilin.android.databinding.V2RowGroupSectionBinding
import co.norrilin.android.ui.BaseRecyclerAdapter
import co.norrilin.android.viewmodel.UserViewModel
import co.norrilin.life.android.R

class GroupMembersSectionAdapterV2 : BaseRecyclerAdapter<GroupItem>() {

    private var callback: Callback? = null

    override fun getItemViewType(position: Int): Int {
        // An item that comes back null falls back to the base class view type.
        return getItem(position)?.getViewType() ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Keeps the parent's context in the inherited field, which the inflation below reads.
        context = parent.context

        when (viewType) {
            0 -> {
                val binding: V2RowGroupMemberBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v2_row_group_member, parent, false)
                return ItemMemberViewHolder(binding)
            }
            1 -> {
                val binding: V2RowGroupSectionBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.v2_row_group_section, parent, false)
                return ItemSectionViewHolder(binding)
            }
        }
        // Any view type other than 0 or 1 is built by the base adapter.
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The base bind runs for every holder; only the two holder types below also get a view
        // model.
        super.onBindViewHolder(holder, position)
        if (holder is ItemMemberViewHolder) {
            // A missing item or view model binds an entry built from an empty UserViewModel, so a
            // row is not left showing a recycled user.
            val viewModel = getItem(position)?.getMembersViewModel() ?: ItemGroupMembersViewModel(UserViewModel())
            holder.bind(viewModel)
        } else if (holder is ItemSectionViewHolder) {
            // A missing section binds an empty title for the same reason.
            val viewModel = getItem(position)?.getSectionViewModel() ?: ItemGroupSectionViewModel("")
            holder.bind(viewModel)
        }
    }

    inner class ItemMemberViewHolder(private val binding: V2RowGroupMemberBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ItemGroupMembersViewModel) {
            // The listener is replaced on each bind, so a recycled row reports the user it now
            // shows; with no callback set, taps do nothing.
            binding.frameLayout.setOnClickListener {
                callback?.onSelectedItem(viewModel.getUser())
            }
            binding.viewModel = viewModel
        }
    }

    inner class ItemSectionViewHolder(private val binding: V2RowGroupSectionBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ItemGroupSectionViewModel) {
            binding.viewModel = viewModel
        }
    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    interface Callback {
        fun onSelectedItem(user: UserViewModel)
    }

}
