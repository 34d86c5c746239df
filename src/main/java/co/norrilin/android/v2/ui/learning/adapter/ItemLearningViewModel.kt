/*
 * Wraps one learning plan record as data-binding fields for a list row. The status fields are
 * computed once, against the clock at construction. getTimeLeft and getTasksLeftText build a new
 * field on each call, so no value here updates as time passes.
 */
package co.norrilin.android.v2.ui.learning.adapter

import androidx.databinding.ObservableField

import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.data.model.LearningDataModel

import java.util.Calendar

class ItemLearningViewModel(val model: LearningDataModel, isSelected: Boolean = false) {
    val title = ObservableField(model.name)
    val subtitle = ObservableField(model.description)
    /**
     * True while the current time is not after endsAt and tasksLeft is not zero, so a plan with no
     * tasks left is not running even before its end.
     */
    val running = ObservableField(!Calendar.getInstance().time.after(DateUtil.parseDate(model.endsAt)) && model.tasksLeft != 0)
    val noTasks = ObservableField(model.tasksLeft == 0)
    val selected = ObservableField(isSelected)
    val upcoming: ObservableField<Boolean> = ObservableField(!Calendar.getInstance().time.after(DateUtil.parseDate(model.endsAt)) && model.tasksLeft != 0)

    fun getTimeLeft(): ObservableField<String> {
        val now = Calendar.getInstance().time
        val endAt = model.endsAt
        val endDate = DateUtil.parseDate(endAt)
        val diff = endDate.time - now.time
        val seconds = diff / 1000
        val minutes = seconds / 60
        val hours = minutes / 60
        val days = hours / 24
        val remainingHours = hours % 24
        // Example: 93,600,000 ms left gives 26 hours, shown as "1d 2h". Past the end, diff is
        // negative, and Long division truncating toward zero makes both numbers negative.
        return ObservableField<String>(String.format("%dd %dh", days, remainingHours, minutes % 60, seconds % 60))
    }

    fun getTasksLeftText(): ObservableField<String> {
        // A count of 1 or less, including 0, takes the singular text.
        return if ((model.tasksLeft) > 1) {
            ObservableField<String>(String.format(StringProvider.getInstance().getString("%s tasks left"), model.tasksLeft))
        } else {
            ObservableField<String>(String.format(StringProvider.getInstance().getString("%s task left"), model.tasksLeft))
        }
    }


}
