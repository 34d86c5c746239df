/*
 * A profile feed view model that holds no state; its navigator type is Any and it ignores every
 * event.
 */
package co.norrilin.android.v2.ui.feed.profile

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class ProfileFeedViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<Any>(dataManager, schedulerProvider) {

    override fun handleEvent(obj: Any) {

    }
}
