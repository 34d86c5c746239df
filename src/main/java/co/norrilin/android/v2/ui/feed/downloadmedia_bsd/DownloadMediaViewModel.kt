/*
 * Holds the picture and video availability flags that the sheet's layout can observe, and forwards
 * its two click handlers to the navigator.
 */
package co.norrilin.android.v2.ui.feed.downloadmedia_bsd

import android.view.View
import androidx.databinding.ObservableBoolean
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class DownloadMediaViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<DownloadMediaNavigator>(dataManager, schedulerProvider) {

    var hasPicture: ObservableBoolean = ObservableBoolean()
    var hasVideo: ObservableBoolean = ObservableBoolean()

    /**
     * Every event is ignored.
     */
    override fun handleEvent(obj: Any) {

    }

    /**
     * Takes a View so the layout can bind it as a click handler; nothing happens while no
     * navigator is set.
     */
    fun onDownloadPictureClicked(view: View) {
        this.navigator?.onDownloadPicture()
    }

    fun onDownloadVideoClicked(view: View) {
        this.navigator?.onDownloadVideo()
    }
}
