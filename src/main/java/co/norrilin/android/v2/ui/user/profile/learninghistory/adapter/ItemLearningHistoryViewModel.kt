/*
 * Wraps one learning history record for a list row, exposing for data binding the task title, the
 * completion date, and a points label, color and icon name. The three points fields share one
 * rule: a "step.count" task whose activity type is "log" gets its own text, color and the steps
 * icon. Every other record gets a plus-prefixed value, the other color and the coin icon.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory.adapter

import androidx.databinding.ObservableField

import co.norrilin.android.v2.data.model.LearningHistoryDataModel
import co.norrilin.android.v2.util.DateTimeUtil

class ItemLearningHistoryViewModel(item: LearningHistoryDataModel) {
    private val dataModel: LearningHistoryDataModel

    init {
        dataModel = item
    }

    /**
     * Declared below the init block so dataModel is already assigned when this initializer reads
     * it; the title is read only once, at construction.
     */
    val title: ObservableField<String> = ObservableField(dataModel.missionTask.title)

    /**
     * Each read parses completedAt and formats it with the "MMM dd, yyyy" pattern, returning a new
     * field rather than one that later updates.
     */
    val formattedDate: ObservableField<String>
        get() {
            val dateTimeUtil = DateTimeUtil
            val date = dateTimeUtil.parseDateTime(dataModel.completedAt)
            val formatted = dateTimeUtil.formatDateTime(date, "MMM dd, yyyy")
            return ObservableField(formatted)
        }

    val pointsText: ObservableField<String>
        get() {
            val text = when {
                dataModel.missionTask.type.equals("step.count") && dataModel.activityType.equals("achieve") -> "+${dataModel.missionTask.point}"
                // Step log entries show the bare value, so a point of 50 gives "50" here but "+50"
                // in every other case.
                dataModel.missionTask.type.equals("step.count") && dataModel.activityType.equals("log") -> "${dataModel.missionTask.point}"
                else -> "+${dataModel.missionTask.point}"
            }
            return ObservableField(text)
        }

    val pointsColor: ObservableField<String>
        get() {
            val color = when {
                dataModel.missionTask.type.equals("step.count") && dataModel.activityType.equals("achieve") -> "#03ce58"
                dataModel.missionTask.type.equals("step.count") && dataModel.activityType.equals("log") -> "#5e5e5e"
                else -> "#03ce58"
            }
            return ObservableField(color)
        }

    val iconName: ObservableField<String>
        get() {
            val name = when {
                dataModel.missionTask.type.equals("step.count") && dataModel.activityType.equals("achieve") -> "mission_icon_coin"
                dataModel.missionTask.type.equals("step.count") && dataModel.activityType.equals("log") -> "mission_icon_steps"
                else -> "mission_icon_coin"
            }
            return ObservableField(name)
        }
}
