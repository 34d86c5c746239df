/*
 * Turns one mission record into bindable fields for a row, with the deadline passed in separately
 * as endAt. The constructor fixes enabled, isMissed and isSubmitted once. The getShow and
 * getCanComplete getters derive a new field from them on each call, so later changes to enabled do
 * not reach fields already returned. The owner sets the start and end Runnables and triggers them
 * later.
 */
package co.norrilin.android.v2.ui.learning.adapter

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.data.model.MissionDataModel

import com.orhanobut.hawk.Hawk

import java.util.Calendar

class ItemMissionViewModel(val model: MissionDataModel, endAt: String, val isEditable: Boolean, val state: String) {
    /**
     * The row is disabled if it is not editable, if the mission is the current sequence, or if the
     * state is "ended".
     */
    val enabled = ObservableBoolean(isEditable && !model.currentSequence && state != "ended")
    val title = ObservableField(model.name)
    /**
     * An enabled row shows 0 progress; otherwise it shows repetitionCount, so 2 out of a
     * repetition of 3 gives "2 / 3".
     */
    val subtitle = ObservableField<String>((if (enabled.get()) 0 else model.missionUserTask?.repetitionCount).toString() + " / " + model.repetition)
    val reward = ObservableField("+" + model.point)
    val loading = ObservableBoolean(false)
    val visible = ObservableBoolean(true)
    val buttonEnabled = ObservableBoolean(true)
    private var googleAccount = Hawk.get<String>("google_account")
    val hasGoogleAccount = ObservableField<Boolean>(!googleAccount.isNullOrEmpty())
    private val endDate = DateUtil.parseDate(endAt)
    var isMissed: Boolean = false
    var isSubmitted: Boolean = false
    private var startAction: Runnable? = null
    private var endAction: Runnable? = null

    init {
        // A mission is missed when the deadline has passed with no completedAt, which rules out
        // isSubmitted because that needs completedAt set.
        isMissed = if (Calendar.getInstance().time.after(endDate)) {
            (model.missionUserTask?.completedAt == null)
        } else {
            false
        }
        isSubmitted = (model.missionUserTask?.completedAt != null)
    }

    fun setStartAction(r: Runnable?) {
        startAction = r
    }

    fun setEndAction(r: Runnable?) {
        endAction = r
    }

    fun runStartAction() {
        startAction?.run()
    }

    fun runEndAction() {
        endAction?.run()
    }

    fun getShowMissed(): ObservableField<Boolean> {
        return ObservableField<Boolean>((isMissed && !enabled.get()))
    }

    fun getShowSubmitted(): ObservableField<Boolean> {
        return ObservableField<Boolean>((isSubmitted && !enabled.get()))
    }

    /**
     * Exactly one of this, getShowMissed and getShowSubmitted is true: enabled forces this one,
     * and otherwise it holds only when the mission is neither missed nor submitted.
     */
    fun getShowDefault(): ObservableField<Boolean> {
        return ObservableField<Boolean>(((!isMissed && !isSubmitted) || enabled.get()))
    }

    /**
     * A mission is completable only in the default state, and only if it has a target, is a
     * post.create or post.comment event, or no google_account is stored.
     */
    fun getCanComplete(): ObservableField<Boolean> {
        return ObservableField<Boolean>(
                getShowDefault().get() == true &&
                        (model.targetId != null || model.eventType == "post.create" ||
                                googleAccount.isNullOrEmpty() || model.eventType == "post.comment"))
    }

    fun getEndDateText(): ObservableField<String> {
        val endDate = model.missionUserTask?.completedAt
        return ObservableField<String>(if (endDate != null) {
            DateUtil.formatDate(DateUtil.parseDateTime(endDate), "dd MMM yyyy")
        } else {
            ""
        })
    }

    fun getEditableField(): ObservableField<Boolean> {
        return ObservableField(isEditable)
    }
}
