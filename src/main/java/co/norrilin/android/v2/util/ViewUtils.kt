/*
 * Builds app dialogs and drawables. The three AlertDialog factories share one layout rule, a width
 * equal to the screen width minus 32dp, and recolor their buttons with the "primaryColor"
 * preference, falling back to the primary_color resource. Screen width comes from getScreenWidth,
 * which caches it in cachedScreenWidth, and dpToPx converts the margin using the system display
 * density. Dialogs are returned unshown, so callers call show themselves.
 */
package co.norrilin.android.v2.util

import android.app.ProgressDialog
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Point
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AlertDialog

import co.norrilin.android.util.Prefs
import co.norrilin.life.android.R

object ViewUtils {
    /**
     * Zero means not yet measured; the first getScreenWidth call fills it and every later call
     * reuses it for the life of the process.
     */
    private var cachedScreenWidth = 0

    /**
     * Each button dismisses the dialog before running its optional Runnable. The negative button
     * is added only when negative is non-null, and an empty title leaves the dialog untitled.
     */
    fun createConfirmDialog(context: Context, title: String, message: String, cancelable: Boolean, positive: String, positiveRunnable: Runnable?, negative: String?, negativeRunnable: Runnable?): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.ThemeDialogCustom)

        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }

        builder.setMessage(message)
        builder.setPositiveButton(positive) { dialog, which ->
            dialog.dismiss()
            positiveRunnable?.run()
        }

        if (negative != null) {
            builder.setNegativeButton(negative) { dialog, which ->
                dialog.dismiss()
                negativeRunnable?.run()
            }
        }

        val dialog = builder.create()
        dialog.setCancelable(cancelable)

        // For example, a 1080px-wide screen at density 2.0 gives 1080 - 64 = 1016px; the height
        // wraps the content.
        dialog.window?.setLayout(getScreenWidth(context) - dpToPx(32), ViewGroup.LayoutParams.WRAP_CONTENT)

        // Buttons are recolored in the show listener because getButton returns them only once the
        // dialog's views exist.
        dialog.setOnShowListener { dialogInter ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", dialog.context.getString(R.string.primary_color))))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", dialog.context.getString(R.string.primary_color))))
        }

        return dialog
    }

    fun createNeutralDialog(context: Context, title: String, message: String, cancelable: Boolean, neutral: String): AlertDialog {
        val builder = AlertDialog.Builder(context, R.style.ThemeDialogCustom)

        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }

        builder.setMessage(message)
        builder.setNeutralButton(neutral) { dialog, which ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.setCancelable(cancelable)

        dialog.window?.setLayout(getScreenWidth(context) - dpToPx(32), ViewGroup.LayoutParams.WRAP_CONTENT)

        // Moves the single neutral button to the end of its bar and hides the bar's second child.
        dialog.setOnShowListener { dialogInter ->
            val neutralButton = dialog.getButton(AlertDialog.BUTTON_NEUTRAL)
            val parent = neutralButton.parent as LinearLayout
            parent.gravity = Gravity.END

            val divider = parent.getChildAt(1)
            divider.visibility = View.GONE

            neutralButton.setTextColor(Color.parseColor(Prefs.getString("primaryColor", dialog.context.getString(R.string.primary_color))))
        }

        return dialog
    }

    /**
     * Button handling matches createConfirmDialog, but the body is the caller's view and the
     * builder uses the default dialog theme rather than ThemeDialogCustom.
     */
    fun getCustomViewAlertDialog(context: Context, customView: View, title: String, cancelable: Boolean, positive: String, positiveRunnable: Runnable?, negative: String?, negativeRunnable: Runnable?): AlertDialog {
        val builder = AlertDialog.Builder(context)

        if (title.isNotEmpty()) {
            builder.setTitle(title)
        }

        builder.setView(customView)
        builder.setPositiveButton(positive) { dialog, which ->
            dialog.dismiss()
            positiveRunnable?.run()
        }

        if (negative != null) {
            builder.setNegativeButton(negative) { dialog, which ->
                dialog.dismiss()
                negativeRunnable?.run()
            }
        }

        val dialog = builder.create()
        dialog.setCancelable(cancelable)

        dialog.window?.setLayout(getScreenWidth(context) - dpToPx(32), WindowManager.LayoutParams.WRAP_CONTENT)

        dialog.setOnShowListener { dialogInter ->
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", dialog.context.getString(R.string.primary_color))))
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", dialog.context.getString(R.string.primary_color))))
        }

        return dialog
    }

    fun dpToPx(dp: Int): Int {
        val metrics = Resources.getSystem().displayMetrics

        // The product is truncated, so 5dp at density 2.625 gives 13.125, which becomes 13px.
        return (dp * metrics.density).toInt()
    }

    fun getScreenWidth(context: Context): Int {
        if (cachedScreenWidth == 0) {
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = windowManager.defaultDisplay

            val size = Point()
            // Display.getSize reports the usable app area, which may exclude system decorations.
            display.getSize(size)

            cachedScreenWidth = size.x
        }

        return cachedScreenWidth
    }

    /**
     * Both arguments are hex colors without the leading '#', which is prepended here.
     */
    fun createColorStateDrawable(normal: String, pressed: String): StateListDrawable {
        val stateDrawable = StateListDrawable()

        val pressedDrawable = GradientDrawable()
        pressedDrawable.setColor(Color.parseColor("#$pressed"))
        // The pressed state is added first because a StateListDrawable uses the first entry whose
        // states match, and the empty state set added next matches every state.
        stateDrawable.addState(intArrayOf(android.R.attr.state_pressed), pressedDrawable)

        val normalDrawable = GradientDrawable()
        normalDrawable.setColor(Color.parseColor("#$normal"))
        stateDrawable.addState(intArrayOf(), normalDrawable)

        return stateDrawable
    }

    fun createProgressDialog(context: Context, message: CharSequence): ProgressDialog {
        val progressDialog = ProgressDialog(context)
        progressDialog.setMessage(message)
        progressDialog.isIndeterminate = true

        // mutate gives this drawable its own state, so the color filter does not tint other
        // progress bars that share the same source.
        val drawable = ProgressBar(context).indeterminateDrawable.mutate()
        drawable.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", context.getString(R.string.primary_color))), PorterDuff.Mode.SRC_IN)
        progressDialog.setIndeterminateDrawable(drawable)

        // Back presses and outside taps cannot dismiss the dialog, so the caller must dismiss it.
        progressDialog.setCancelable(false)

        return progressDialog
    }

}
