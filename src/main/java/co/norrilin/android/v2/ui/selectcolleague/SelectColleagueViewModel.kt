/*
 * View model for the colleague picker, typed to SelectColleagueNavigator; its handleEvent body is
 * empty, so received events have no effect.
 */
package co.norrilin.android.v2.ui.selectcolleague

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SelectColleagueViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<SelectColleagueNavigator>(dataManager, schedulerProvider) {
    override fun handleEvent(event: Any) {

    }
}
