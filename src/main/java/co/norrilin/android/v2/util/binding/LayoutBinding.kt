package co.norrilin.android.v2.util.binding

import android.graphics.Color
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import co.norrilin.android.databinding.V2ItemLabelBinding
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.LabelDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.composer.label.LabelSelected
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.ItemLabelV2ViewModel
import co.norrilin.android.v2.ui.feed.label.LabelFeedV2Activity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R

import java.util.Locale

/**
 * Fills a LinearLayout with one inflated label chip per label, each with a title, an announcement
 * flag, a 28dp height and an 8dp right margin, a background color parsed from the label, and a
 * click that opens the label feed screen.
 */
object LayoutBinding {

    @JvmStatic
    fun bindLabels(view: LinearLayout, labels: ArrayList<LabelDataModel>?) {
        val context = view.context
        // A null list leaves the existing children untouched; a non-null list, even an empty one,
        // first clears the layout.
        if (labels != null) {
            view.removeAllViews()
            for (label in Happy5DataBridge.toLabelViewModels(labels)) {
                val itemBinding = DataBindingUtil.inflate<V2ItemLabelBinding>(
                    LayoutInflater.from(context),
                    R.layout.v2_item_label, view, false
                )
                val labelViewModel = ItemLabelV2ViewModel()
                labelViewModel.labelName.set(label.title)

                val labelType = label.type
                // The announcement flag is set when the label type contains the StringProvider
                // value for "announcement", compared case-insensitively.
                labelViewModel.announcement.set(
                    labelType.contains(StringProvider.getInstance().getString("Announcement".toLowerCase(Locale.getDefault())), true)
                )

                val icon = itemBinding.icon
                icon.setImageDrawable(
                    VectorDrawableCompat.create(context.resources, R.drawable.ic_announcement_active, context.theme)
                )

                itemBinding.viewModel = labelViewModel

                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    ViewUtils.dpToPx(28)
                )

                layoutParams.setMargins(0, 0, ViewUtils.dpToPx(8), 0)
                itemBinding.container.layoutParams = layoutParams

                // Color.parseColor throws IllegalArgumentException on an unparseable color string,
                // so each label's color must be a valid color string.
                ColorUtil.setBackgroundColor(itemBinding.container, Color.parseColor(label.color))
                // The click wraps the captured label in LabelSelected and starts
                // LabelFeedV2Activity from the layout's context.
                itemBinding.container.setOnClickListener {
                    var selected = LabelSelected(label)
                    val intent = LabelFeedV2Activity.createIntent(context, null, selected)
                    context.startActivity(intent)
                }

                view.addView(itemBinding.root)
            }
        }
    }
}
