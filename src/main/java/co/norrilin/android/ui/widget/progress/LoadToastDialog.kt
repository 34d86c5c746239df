package co.norrilin.android.ui.widget.progress

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatDialog
import androidx.databinding.DataBindingUtil
import co.norrilin.android.databinding.DialogLoadtoastBinding
import co.norrilin.life.android.R

/**
 * A "submitting" toast that the user cannot dismiss. It closes with a success or an error look;
 * after success the callback runs once the toast is gone.
 */
class LoadToastDialog(context: Context, message: String) : AppCompatDialog(context) {

    private val binding: DialogLoadtoastBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dialog_loadtoast, null, false)

    init {
        setContentView(binding.root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.toast.setText(message)
    }

    fun success(callback: Runnable) {
        binding.toast.success()
        Handler(Looper.getMainLooper()).postDelayed({
            dismiss()
            callback.run()
        }, SHOW_RESULT_MILLIS)
    }

    fun error() {
        binding.toast.error()
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, SHOW_RESULT_MILLIS)
    }

    fun showSuccess(callback: Runnable) = success(callback)

    fun dismissWithSuccess(callback: Runnable) = success(callback)

    fun showError() = error()

    fun dismissWithError() = error()

    companion object {
        private const val SHOW_RESULT_MILLIS = 800L

        /** The companion under the name some callers use. */
        @JvmField
        val factory = this

        @JvmStatic
        fun create(context: Context, message: String) = LoadToastDialog(context, message)
    }
}
