/*
 * Data binding adapter that tints a progress bar's indeterminate drawable with the bound color
 * using a multiply color filter.
 */
package co.norrilin.android.v2.util.binding

import android.graphics.PorterDuff
import android.widget.ProgressBar
import androidx.databinding.BindingAdapter

/**
 * ProgressBar binders
 */

object ProgressBarBinding {

    @JvmStatic
    @BindingAdapter("app:indeterminateColor")
    fun bindIndeterminateColor(bar: ProgressBar?, color: Int) {
        // A null bar, or a bar with no indeterminate drawable, is left untouched.
        bar?.indeterminateDrawable?.setColorFilter(color, PorterDuff.Mode.MULTIPLY)
    }

}
