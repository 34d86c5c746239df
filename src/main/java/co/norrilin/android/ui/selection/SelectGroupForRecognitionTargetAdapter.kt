/*
 * Renders a mixed list of header rows and selectable group rows, choosing each row's layout from
 * the item's viewType. onCreateViewHolder inflates type 1 as a header and type 2 as a group row,
 * and stores the parent's context for onBindViewHolder to use. A group row is highlighted when its
 * group id equals the id passed to setSelectedId. Each bind builds a fresh view model with the
 * group's name, a localized description and an avatar. Taps report the row position to the base
 * adapter's item click listener.
 */
package co.norrilin.android.ui.selection

import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.databinding.ItemGroupSelectableBinding
import co.norrilin.android.databinding.ItemHeaderCommonBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.BaseRecyclerAdapter
import co.norrilin.android.util.ImageTransform
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.android.viewmodel.ItemGroupSelectableViewModel
import co.norrilin.life.android.R
import com.squareup.picasso.Picasso

class SelectGroupForRecognitionTargetAdapter : BaseRecyclerAdapter<SelectGroupItem>() {

    private val stringProvider: StringProvider?
    private var selectedId: Int = 0

    init {
        this.stringProvider = StringProvider.getInstance()
    }

    /**
     * Only stores the id, so the caller must notify the adapter before visible rows repaint.
     */
    fun setSelectedId(id: Int) {
        selectedId = id
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position)?.viewType ?: super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Saved here because onBindViewHolder reads context, so binding relies on at least one
        // view holder having been created first.
        context = parent.context
        when (viewType) {
            1 -> {
                val binding = DataBindingUtil.inflate<ItemHeaderCommonBinding>(LayoutInflater.from(parent.context),
                        R.layout.item_header_common, parent, false)
                return ItemHeaderViewHolder(binding)
            }
            2 -> {
                val binding = DataBindingUtil.inflate<ItemGroupSelectableBinding>(LayoutInflater.from(parent.context),
                        R.layout.item_group_selectable, parent, false)
                return ItemGroupSelectableViewHolder(binding)
            }
            else -> return super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ItemHeaderViewHolder) {
            holder.setHeaderText(getItem(position)?.title)
        } else if (holder is ItemGroupSelectableViewHolder) {
            val vm = ItemGroupSelectableViewModel()
            val root = holder.binding.root
            root.setClickable(true)
            // The listener reports the position captured at bind time, not a position looked up
            // when the click happens.
            root.setOnClickListener { v -> itemClickListener?.invoke(position) }

            val outValue = TypedValue()
            // Resolved on every bind so the unselected branch can restore the themed touch
            // background, since a recycled view may still carry another row's highlight color.
            context.getTheme().resolveAttribute(androidx.appcompat.R.attr.selectableItemBackground, outValue, true)

            // Both branches set the background and both text colors because a recycled holder
            // keeps whatever the last bind set. For example, with selectedId 42, group 42 gets the
            // primary color and white text, and every other group gets black and slate gray text.
            if (getItem(position) != null && getItem(position)?.group != null && selectedId == getItem(position)?.group!!.groupId) {
                // The stored string, or the resource default, must be a format that
                // Color.parseColor accepts, such as #RRGGBB, otherwise parseColor throws.
                val stringName = Prefs.getString("primaryColor", context.getString(R.string.primary_color))
                root.setBackgroundColor(Color.parseColor(stringName))
                holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.white))
                holder.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                holder.binding.titleText.setTextColor(ContextCompat.getColor(context, R.color.black))
                holder.binding.subtitleText.setTextColor(ContextCompat.getColor(context, R.color.slate_gray))
                root.setBackgroundResource(outValue.resourceId)
            }

            vm.name.set(getItem(position)?.group?.name)

            // Known group types get a localized label, anything else is shown as is
            val descriptionSelect = getItem(position)?.group?.description
            vm.description.set(
                when (descriptionSelect) {
                    "open" -> stringProvider?.getString("OpenGroup")
                    "closed" -> stringProvider?.getString("ClosedGroup")
                    "private_group" -> stringProvider?.getString("PrivateGroup")
                    else -> getItem(position)?.group?.description ?: ""
                }
            )

            // The group's subtitle is used as the image location. The image is resized to a square
            // of ImageTransform.getMaxPixels() and center-cropped, and the default cover shows
            // while loading and when the load fails.
            try {
                Picasso.get()
                    .load(getItem(position)?.group?.subtitle)
                    .transform(ImageTransform())
                    .resize(ImageTransform.getMaxPixels(), ImageTransform.getMaxPixels())
                    .centerCrop()
                    .placeholder(R.drawable.ic_default_group_cover)
                    .error(R.drawable.ic_default_group_cover)
                    .into(holder.binding.avatarImage)
            } catch (e: Exception) {
                // Exceptions thrown while building the request are only logged, so the row still
                // gets its text and view model.
                AppLogger.instance.logVerbose("SELECT GROUP ERROR ", e.message)
            }

            holder.bind(vm)
        }
    }

    private class ItemGroupSelectableViewHolder(val binding: ItemGroupSelectableBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: ItemGroupSelectableViewModel) {
            this.binding.setViewModel(viewModel)
        }
    }

    private class ItemHeaderViewHolder(private val binding: ItemHeaderCommonBinding) : RecyclerView.ViewHolder(binding.root) {

        fun setHeaderText(text: String?) {
            this.binding.textView.text = text
        }
    }
}
