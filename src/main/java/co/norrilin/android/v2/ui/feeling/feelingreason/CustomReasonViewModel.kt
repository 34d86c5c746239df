/*
 * Holds the text of a custom reason and a derived character counter shown as "n / 35". charCount
 * is declared as dependent on reason, so anything observing charCount is notified when reason
 * changes and reads a fresh value through get.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import androidx.databinding.ObservableField

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

import java.util.Locale

class CustomReasonViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<CustomReasonNavigator>(dataManager, schedulerProvider) {

    val reason = ObservableField<String>()

    // Recomputed whenever the reason changes
    val charCount: ObservableField<String> = object : ObservableField<String>(reason) {
        override fun get(): String? {
            return formatCharCount(reason.get())
        }
    }

    /**
     * Events are ignored here.
     */
    override fun handleEvent(event: Any) {
    }

    /**
     * Blank text counts as zero, so "   " shows "0 / 35", while "ab " counts all its characters
     * and shows "3 / 35".
     */
    private fun formatCharCount(reason: String?): String? {
        var textLength = "0"
        if (!reason.isNullOrBlank()) {
            textLength = reason.length.toString()
        }

        return String.format(Locale.getDefault(), "%s / 35", textLength)
    }
}
