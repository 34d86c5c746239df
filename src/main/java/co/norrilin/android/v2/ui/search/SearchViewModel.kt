/*
 * View model for the search screen, bound to SearchNavigator; handleEvent has an empty body, so
 * every event it receives is ignored.
 */
package co.norrilin.android.v2.ui.search

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SearchViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<SearchNavigator>(dataManager, schedulerProvider) {
    override fun handleEvent(event: Any) {

    }
}
