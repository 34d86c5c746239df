/*
 * Data-binding adapter that fills a home-list ImageView from an ItemHomeViewModel. The layout's
 * "type" attribute picks the branch: 0 shows a cover image and 1 shows a group-type badge, as
 * defined in ItemHomeViewModel's companion. Any other type leaves the view untouched.
 */
package co.norrilin.android.v2.ui.home.adapter

import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableField
import co.norrilin.android.viewmodel.CoreGroupViewModel
import co.norrilin.android.viewmodel.CreateGroupViewModel
import co.norrilin.life.android.R
import com.squareup.picasso.Picasso
import uudashr.labs.android.common.util.ViewUtils

object ItemHomeBinding {

    /**
     * Both layout attributes must be set. "activity" carries the whole ItemHomeViewModel, whose
     * activity and item drive the result.
     */
    @BindingAdapter("activity","type")
    @JvmStatic
    fun bindImage(imageView: ImageView, viewModel: ItemHomeViewModel, type: Int){
        if(type == ItemHomeViewModel.getTypeImage()){
            // The square target side is a third of the width reported for the activity: 1080 px
            // gives 360×360, which centerCrop then fills.
            val size = ViewUtils.getDisplayWidth(viewModel.activity) / 3
            when(val item = viewModel.item) {
                is CoreGroupViewModel -> {
                    val url = item.subtitle
                    // A group's subtitle is treated as the cover URL. Null or empty skips Picasso,
                    // and the default cover also serves as placeholder and error image.
                    if (url != null && url != "") {
                        Picasso.get().load(url)
                            .resize(size, size)
                            .centerCrop()
                            .placeholder(R.drawable.ic_default_group_cover)
                            .error(R.drawable.ic_default_group_cover)
                            .into(imageView)
                    }
                    else{
                        imageView.setImageResource(R.drawable.ic_default_group_cover)
                    }
                }
                is CreateGroupViewModel -> {
                    imageView.setImageResource(item.imageResource)
                }
            }
        }
        else if(type == ItemHomeViewModel.getTypeLabel()){
            when(val item = viewModel.item) {
                is CoreGroupViewModel -> {
                    // The group's description picks the badge drawable. Unmatched values and
                    // non-group items leave the image as it was.
                    when(item.description){
                        "closed" -> {
                            imageView.setImageResource(R.drawable.ic_group_closed)
                        }
                        "open_moderated" -> {
                            imageView.setImageResource(R.drawable.ic_open_mod)
                        }
                        "closed_moderated" -> {
                            imageView.setImageResource(R.drawable.ic_closed_mod)
                        }
                        "private_group" -> {
                            imageView.setImageResource(R.drawable.ic_group_private)
                        }
                        "private_moderated" -> {
                            imageView.setImageResource(R.drawable.ic_moderated_24dp)
                        }
                        else -> {
                            ObservableField(View.GONE)
                        }
                    }
                }
                else -> {
                    ObservableField(View.GONE)
                }
            }
        }

    }
}
