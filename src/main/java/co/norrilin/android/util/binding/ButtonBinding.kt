package co.norrilin.android.util.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Button binders
 */
object ButtonBinding {

    /**
     * An inactive button is dimmed; it stays tappable.
     */
    @JvmStatic
    @BindingAdapter("app:active")
    fun setActive(button: View, active: Boolean) {
        button.isActivated = active
        button.alpha = if (active) 1f else 0.4f
    }
}
