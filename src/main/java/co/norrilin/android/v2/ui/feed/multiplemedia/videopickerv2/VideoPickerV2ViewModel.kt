/*
 * Holds the two visibility flags the layout binds for the idle and recording controls, and
 * forwards recording and lens actions to the navigator. Calls made before setNavigator are
 * dropped, and handleEvent ignores every event.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2

import android.view.View
import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class VideoPickerV2ViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<VideoPickerV2Navigator>(dataManager, schedulerProvider) {

    val primaryVisibility = ObservableField(View.VISIBLE)

    val secondaryVisibility = ObservableField(View.GONE)

    fun switchCamera() {
        navigator?.run {
            switchCamera()
        }
    }

    fun startRecording() {
        navigator?.run {
            startRecording()
        }
    }

    fun stopRecording() {
        navigator?.run {
            stopRecording()
        }
        // Restores the idle controls right away, even when no navigator received the stop.
        primaryVisibility.set(View.VISIBLE)
        secondaryVisibility.set(View.GONE)
    }

    override fun handleEvent(event: Any) {

    }
}
