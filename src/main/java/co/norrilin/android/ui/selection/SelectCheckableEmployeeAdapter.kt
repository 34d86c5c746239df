/*
 * Shows users as rows with an avatar, name, location and a check icon whose state comes from a set
 * of checked ids. It builds on BaseRecyclerAdapter. Rows with an item get view type 0 and a
 * data-bound holder, and other rows fall back to the base type and holder. setCheckedIds only
 * stores the set, so the caller must refresh the list for a change to show.
 */
package co.norrilin.android.ui.selection

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import co.norrilin.android.databinding.RowEmployeeSelectableBinding
import co.norrilin.android.ui.BaseRecyclerAdapter
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.ViewUtils
import co.norrilin.android.viewmodel.UserViewModel
import co.norrilin.life.android.R

class SelectCheckableEmployeeAdapter : BaseRecyclerAdapter<UserViewModel>() {

    /**
     * When this is null, every row is drawn checked. An empty set draws every row unchecked.
     */
    private var checkedIds: Set<String>? = null

    fun setCheckedIds(checkedIds: Set<String>?) {
        this.checkedIds = checkedIds
    }

    override fun getItemViewType(position: Int): Int {
        getItem(position) ?: return super.getItemViewType(position)
        return 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0) {
            // context is assigned here and read again in onBindViewHolder, so binding a holder
            // depends on this branch having run first.
            context = parent.context
            val binding = DataBindingUtil.inflate<RowEmployeeSelectableBinding>(LayoutInflater.from(context), R.layout.row_employee_selectable, parent, false)
            ItemUserCheckViewHolder(binding)
        } else {
            super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ItemUserCheckViewHolder) {
            val userViewModel = getItem(position)
            val binding = holder.binding
            if (userViewModel != null) {
                binding.rootLayout.isClickable = true
                // The position is captured at bind time. If items shift without a rebind, the
                // click reports the old position.
                binding.rootLayout.setOnClickListener { itemClickListener?.invoke(position) }

                binding.name.text = userViewModel.username
                binding.jobTitle.text = userViewModel.location
                ViewUtils.loadAvatar(userViewModel.username, userViewModel.photoUrl, binding.picture)

                // With checkedIds = {"7"}, a user whose idString is "7" gets the accent check, and
                // any other user gets the gray "off" icon.
                if (checkedIds != null && !checkedIds!!.contains(userViewModel.idString)) {
                    binding.check.setImageResource(R.drawable.ic_check_employee_off)
                    binding.check.setColorFilter(context.resources.getColor(R.color.main_gray_background))
                } else {
                    binding.check.setImageDrawable(VectorDrawableCompat.create(context.resources, R.drawable.ic_check_accent_24dp, context.theme))
                    // Color.parseColor throws IllegalArgumentException if the stored
                    // "primaryColor" string isn't a valid color.
                    binding.check.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))))
                }
            }
        }
    }

    private class ItemUserCheckViewHolder internal constructor(internal val binding: RowEmployeeSelectableBinding) : RecyclerView.ViewHolder(binding.root)
}
