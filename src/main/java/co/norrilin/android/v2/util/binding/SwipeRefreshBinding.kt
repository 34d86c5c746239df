/*
 * Data binding adapters for a SwipeRefreshLayout that set its spinner colors, refresh listener and
 * enabled state. Null colors or a null listener are ignored, so whatever was set earlier stays in
 * place.
 */
package co.norrilin.android.v2.util.binding

import androidx.databinding.BindingAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import java.util.Arrays

/**
 * SwipeRefreshLayout binders
 */

object SwipeRefreshBinding {

    @JvmStatic
    @BindingAdapter("app:colorSchemeColors")
    fun bindColorSchemeColors(layout: SwipeRefreshLayout, colors: IntArray?) {
        if (colors != null) {
            // Copies the array at its full length and spreads the copy as the varargs color list.
            layout.setColorSchemeColors(*Arrays.copyOf(colors, colors.size))
        }
    }

    @JvmStatic
    @BindingAdapter("app:onRefreshListener")
    fun bindOnRefreshListener(layout: SwipeRefreshLayout, listener: SwipeRefreshLayout.OnRefreshListener?) {
        if (listener != null) {
            layout.setOnRefreshListener(listener)
        }
    }

    @JvmStatic
    @BindingAdapter("app:enabled")
    fun bindEnabled(layout: SwipeRefreshLayout, enabled: Boolean) {
        // A disabled layout does not respond to the pull-to-refresh gesture.
        layout.isEnabled = enabled
    }

}
