/*
 * Static view helpers, exposed to Java through @JvmStatic, that set visibility, size, margins,
 * padding, translation, gravity and stroke colour. Arguments ending in Dp are converted to pixels
 * with ViewUtils.dpToPx, and a null dp argument counts as 0.
 */
package co.norrilin.android.util.binding

import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.view.animation.DecelerateInterpolator
import android.widget.LinearLayout
import co.norrilin.android.v2.util.ViewUtils

object ViewBinding {

    @JvmStatic
    fun bindVisibility(view: View, visibility: Int) {
        view.visibility = visibility
    }

    @JvmStatic
    fun showView(view: View, showView: Boolean) {
        val context = view.context
        // The view becomes a square whose side is the screen width minus 10 dp on each side; with
        // a 1080 px screen and dpToPx(10) of 30 px, the side is 1020 px.
        val width = ViewUtils.getScreenWidth(context) - 2 * ViewUtils.dpToPx(10)
        val parameters = LinearLayout.LayoutParams(width, width)
        parameters.gravity = Gravity.CENTER
        // When showView is false nothing changes, so a view already shown stays visible.
        if (showView) {
            view.layoutParams = parameters
            view.alpha = 1f
            view.visibility = View.VISIBLE
            // Slides the view from its current translationY, such as one set by setTranslationYDp,
            // back to its resting place over 300 ms after a 300 ms delay; setListener(null) clears
            // any listener left by an earlier animation.
            view.animate()
                    .translationY(0f)
                    .setDuration(300)
                    .setStartDelay(300)
                    .setListener(null)
                    .setInterpolator(DecelerateInterpolator())
                    .start()
        }
    }

    @JvmStatic
    fun setTranslationYDp(view: View, translationYDp: Int) {
        view.translationY = ViewUtils.dpToPx(translationYDp).toFloat()
    }

    @JvmStatic
    fun setMarginBottom(view: View, marginBottomDp: Int?) {
        // The cast throws ClassCastException unless the layout params are MarginLayoutParams; only
        // the bottom margin changes.
        val params = view.layoutParams as MarginLayoutParams
        val left = params.leftMargin
        val top = params.topMargin
        val right = params.rightMargin
        params.setMargins(left, top, right, ViewUtils.dpToPx(marginBottomDp ?: 0))
        // Reassigning layoutParams requests a new layout so the new margin takes effect.
        view.layoutParams = params
    }

    @JvmStatic
    fun setMarginTop(view: View, marginTopDp: Int?) {
        val params = view.layoutParams as MarginLayoutParams
        val left = params.leftMargin
        val top = ViewUtils.dpToPx(marginTopDp ?: 0)
        val right = params.rightMargin
        val bottom = params.bottomMargin
        params.setMargins(left, top, right, bottom)
        view.layoutParams = params
    }

    @JvmStatic
    fun setPaddingDp(view: View, paddingDp: Int?) {
        // Only left and right take the dp value; top and bottom keep their current pixel padding.
        val left = ViewUtils.dpToPx(paddingDp ?: 0)
        val top = view.paddingTop
        val right = ViewUtils.dpToPx(paddingDp ?: 0)
        val bottom = view.paddingBottom
        view.setPadding(left, top, right, bottom)
    }

    @JvmStatic
    fun setIndent(view: LinearLayout, indentDp: Int) {
        // Indents the row from its start edge; the other paddings keep their values.
        view.setPaddingRelative(ViewUtils.dpToPx(indentDp), view.paddingTop, view.paddingEnd, view.paddingBottom)
    }

    @JvmStatic
    fun setHeight(layout: View, value: Float) {
        val layoutParams = layout.layoutParams
        // value is already in pixels and is truncated, so 12.9 becomes 12, while -1.0 becomes
        // MATCH_PARENT (-1).
        layoutParams.height = value.toInt()
        layout.layoutParams = layoutParams
    }

    @JvmStatic
    fun setWidth(layout: View, value: Float) {
        val layoutParams = layout.layoutParams
        layoutParams.width = value.toInt()
        layout.layoutParams = layoutParams
    }

    @JvmStatic
    fun setGravity(view: LinearLayout, gravity: Int) {
        view.gravity = gravity
    }

    @JvmStatic
    fun setStrokeColor(view: View, color: Int?) {
        if (color != null) {
            // The cast throws unless the background is a GradientDrawable; the stroke is 1 px
            // wide, and a null colour leaves the existing stroke unchanged.
            val backgroundShape = view.background as GradientDrawable
            backgroundShape.setStroke(1, color)
        }
    }
}
