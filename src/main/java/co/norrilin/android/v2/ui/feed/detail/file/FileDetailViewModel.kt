/*
 * Ties BaseFeedDetailViewModel to FileDetailNavigator, and the file detail view model inherits all
 * of its behavior from that base.
 */
package co.norrilin.android.v2.ui.feed.detail.file

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class FileDetailViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseFeedDetailViewModel<FileDetailNavigator>(dataManager, schedulerProvider) {

}
