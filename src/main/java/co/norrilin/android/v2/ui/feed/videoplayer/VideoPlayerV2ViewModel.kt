/*
 * View model for the video player screen. Its navigator is the activity, set in onCreate, and it
 * ignores every incoming event.
 */
package co.norrilin.android.v2.ui.feed.videoplayer

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class VideoPlayerV2ViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider):
        BaseViewModel<VideoPlayerV2Navigator>(dataManager, schedulerProvider) {

    override fun handleEvent(obj: Any) {

    }
}
