/*
 * Forwards layout actions to the registered navigator, and drops each call made while no navigator
 * is set. handleEvent ignores every event it receives.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class PicturePickerV2ViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<PicturePickerV2Navigator>(dataManager, schedulerProvider) {

    fun switchCamera() {
        navigator?.run {
            switchCamera()
        }
    }

    fun openCamera() {
        navigator?.run {
            openCamera()
        }
    }

    override fun handleEvent(event: Any) {

    }
}
