/*
 * Lists pending users, one data-bound row each, with accept and reject buttons. Each bind wraps
 * the user at that position in a fresh ItemGroupPendingViewModel. Button taps go to the registered
 * Callback with the user's id and the holder's current adapter position, so the receiver can act
 * on the request and update that row.
 */
package co.norrilin.android.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2RowGroupPendingBinding
import co.norrilin.android.ui.BaseRecyclerAdapter
import co.norrilin.android.viewmodel.UserViewModel

class GroupPendingAdapterV2 : BaseRecyclerAdapter<UserViewModel>() {

    private var callback: Callback? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PendingItemViewHolder) {
            // A null item is shown as an empty UserViewModel.
            holder.bind(ItemGroupPendingViewModel(getItem(position) ?: UserViewModel()))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every view type gets the same pending row layout.
        val binding = V2RowGroupPendingBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PendingItemViewHolder(binding)
    }

    inner class PendingItemViewHolder(private val binding: V2RowGroupPendingBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(viewModel: ItemGroupPendingViewModel) {
            binding.viewModel = viewModel
            binding.acceptButton.setOnClickListener {
                // adapterPosition is read at tap time, not at bind time, so it follows any later
                // moves of the row.
                callback?.onAccept(viewModel.getUser().getId(), adapterPosition)
            }
            binding.rejectButton.setOnClickListener {
                callback?.onReject(viewModel.getUser().getId(), adapterPosition)
            }
        }
    }

    fun setCallback(listener: Callback) {
        this.callback = listener
    }

    interface Callback {
        fun onAccept(userId: Int, position: Int)
        fun onReject(userId: Int, position: Int)
    }

}
