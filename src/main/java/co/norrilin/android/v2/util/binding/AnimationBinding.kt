package co.norrilin.android.v2.util.binding

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Binders that change a view's state with a short fade.
 */
object AnimationBinding {

    private const val DURATION = 200L

    /**
     * While busy the view is disabled and faded to half.
     */
    @JvmStatic
    @BindingAdapter("app:animatedState")
    fun setAnimatedState(view: View, busy: Boolean) {
        view.isEnabled = !busy
        view.animate().alpha(if (busy) 0.5f else 1f).setDuration(DURATION).start()
    }

    /**
     * Fades the view in when it becomes visible; other visibilities apply at once.
     */
    @JvmStatic
    @BindingAdapter("app:animatedVisibility")
    fun setAnimatedVisibility(view: View, visibility: Int) {
        if (visibility == View.VISIBLE && view.visibility != View.VISIBLE) {
            view.alpha = 0f
            view.visibility = View.VISIBLE
            view.animate().alpha(1f).setDuration(DURATION).start()
        } else {
            view.visibility = visibility
        }
    }
}
