/*
 * View model for the multiple-content detail screen that adds observable fields on top of the
 * shared feed-detail behaviour of its base class, so a data-bound layout can react when they
 * change.
 */
package co.norrilin.android.v2.ui.feed.detail.multiple_content

import androidx.databinding.ObservableField
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class MultipleContentDetailViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseFeedDetailViewModel<MultipleContentDetailNavigator>(dataManager, schedulerProvider) {

    /**
     * Starts at index zero with zero items, visible, not loading and not empty.
     */
    val currentIndex: ObservableField<Int> = ObservableField(0)
    val itemCount: ObservableField<Int> = ObservableField(0)
    val visible: ObservableField<Boolean> = ObservableField(true)
    val loading: ObservableField<Boolean> = ObservableField(false)
    val empty: ObservableField<Boolean> = ObservableField(false)
}
