package co.norrilin.android.util.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import co.norrilin.android.util.DateUtil

/**
 * Date binders: an API date string shown as the hour and minute it was sent.
 */
object DateFormatBinding {

    /**
     * A null or unreadable date leaves the text empty.
     */
    @JvmStatic
    @BindingAdapter("app:time")
    fun bindDate(view: TextView, date: String?) {
        val parsed = DateUtil.parseDate(date)
        view.text = if (parsed == null) "" else DateUtil.format(parsed, "HH:mm")
    }

    @JvmStatic
    fun format(view: TextView, date: String?) = bindDate(view, date)
}
