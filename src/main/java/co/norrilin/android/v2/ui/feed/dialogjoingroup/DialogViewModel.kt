/*
 * View model for the dialog, typed to DialogNavigator; handleEvent ignores every event, so the
 * dialog's behaviour sits in the fragment.
 */
package co.norrilin.android.v2.ui.feed.dialogjoingroup

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class DialogViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<DialogNavigator>(dataManager, schedulerProvider) {
    override fun handleEvent(event: Any) {

    }
}
