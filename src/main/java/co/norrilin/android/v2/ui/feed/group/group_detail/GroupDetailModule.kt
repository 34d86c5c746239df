/*
 * Builds a GroupDetailViewModel from the given data manager and scheduler provider, passing both
 * straight to its constructor.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.util.rx.SchedulerProvider

class GroupDetailModule {

  fun createViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider): GroupDetailViewModel {
    return GroupDetailViewModel(dataManager, schedulerProvider)
  }
}
