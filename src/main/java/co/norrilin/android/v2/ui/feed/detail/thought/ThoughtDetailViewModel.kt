/*
 * View model for the thought detail screen; it adds nothing to the base feed-detail view model
 * beyond fixing its navigator type.
 */
package co.norrilin.android.v2.ui.feed.detail.thought

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ThoughtDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseFeedDetailViewModel<ThoughtDetailNavigator>(dataManager, schedulerProvider)
