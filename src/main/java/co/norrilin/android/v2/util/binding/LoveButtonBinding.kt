/*
 * Data binding adapter that sets a love button's loved state from app:loved and leaves it
 * unchanged when the value is null.
 */
package co.norrilin.android.v2.util.binding

import androidx.databinding.BindingAdapter
import co.norrilin.android.ui.widget.NewLoveButton

/**
 * LoveButton Binder
 */

object LoveButtonBinding {

    @JvmStatic
    @BindingAdapter("app:loved")
    fun bindLoved(buttonLoved: NewLoveButton, loved: Boolean?) {
        loved?.let {
            buttonLoved.isLoved = it
        }
    }
}
