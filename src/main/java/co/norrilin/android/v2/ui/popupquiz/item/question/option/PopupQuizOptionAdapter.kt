/*
 * Renders the popup quiz options and keeps, across rebinds, which row the user picked and, after
 * the vote, which options to mark as voted or correct. The question fragment sets this state
 * through the setters and then calls notifyDataSetChanged. Each bind turns that state plus the
 * row's item into an ItemPopupQuizOptionViewModel for the row layout.
 */
package co.norrilin.android.v2.ui.popupquiz.item.question.option

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemPopupQuizOptionBinding
import co.norrilin.android.ui.BaseRecyclerAdapter
import co.norrilin.android.v2.ui.popupquiz.item.PopupQuizPollOptionViewModel
import co.norrilin.life.android.R

class PopupQuizOptionAdapter : BaseRecyclerAdapter<PopupQuizPollOptionViewModel>() {
    /**
     * -1 means no row is picked. This is compared with adapter positions, while the two ids below
     * are compared with item.index.
     */
    private var selectedPosition = -1
    private var answered = false
    private var votedOptionId = -1
    private var correctOptionId: Int? = -1

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setAnswered(answered: Boolean) {
        this.answered = answered
    }

    fun setVotedOptionId(votedOptionId: Int) {
        this.votedOptionId = votedOptionId
    }

    fun setCorrectOptionId(correctOptionId: Int?) {
        this.correctOptionId = correctOptionId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // Only view type 0 gets an option row; every other type is built by
            // BaseRecyclerAdapter.
            0 -> {
                context = parent.context
                ItemPopupQuizOptionViewHolder(DataBindingUtil.inflate(LayoutInflater.from(context)
                        , R.layout.item_popup_quiz_option, parent, false)!!)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        when(holder) {
            is ItemPopupQuizOptionViewHolder -> {
                val binding = holder.binding
                val item = getItem(position)

                // The listener captures the position at bind time, and the fragment looks the item
                // up again by that position.
                binding.rootLayout.setOnClickListener { itemClickListener?.invoke(position) }

                val selected = selectedPosition == position
                var voted = false
                var correct = false
                // When getItem returns null the binding is left unchanged and keeps whatever it
                // showed before.
                if (item != null) {
                    // Until setAnswered(true), voted and correct stay false on every row, so only
                    // the selection highlight shows.
                    voted = answered && votedOptionId == item.index
                    if (answered &&
                            correctOptionId != null && correctOptionId == item.index) {
                        correct = correctOptionId != null && correctOptionId != votedOptionId
                    }
                    binding.viewModel = ItemPopupQuizOptionViewModel(item.option, selected,
                            voted, correct)
                }
            }
        }

    }

    private class ItemPopupQuizOptionViewHolder(val binding: ItemPopupQuizOptionBinding)
        : RecyclerView.ViewHolder(binding.root)
}
