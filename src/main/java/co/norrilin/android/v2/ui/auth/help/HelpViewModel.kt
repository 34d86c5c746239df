/*
 * Turns help-screen clicks into HelpNavigator calls. Each handler uses a safe call, so a click
 * before a navigator is set is ignored.
 */
package co.norrilin.android.v2.ui.auth.help

import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class HelpViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<HelpNavigator>(dataManager, schedulerProvider) {
    /**
     * No events are handled on this screen, so every event is dropped.
     */
    override fun handleEvent(event: Any) {
    }

    fun onRemindOrgNameClick() {
        navigator?.openRemindOrgName()
    }

    fun onTrialLinkClick() {
        navigator?.openTrialLink()
    }

    fun onSendEmailClick() {
        navigator?.sendSupportEmail()
    }
}
