/*
 * Binding adapter for app:backgroundTint that tints a view's background with one colour in every
 * state, through ColorStateList.valueOf.
 */
package co.norrilin.android.v2.util.binding

import android.content.res.ColorStateList
import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter

/**
 * Colour binders
 */
object ColorBinding {

    @JvmStatic
    @BindingAdapter("app:backgroundTint")
    fun setBackgroundTint(view: View, color: Int) {
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(color))
    }
}
