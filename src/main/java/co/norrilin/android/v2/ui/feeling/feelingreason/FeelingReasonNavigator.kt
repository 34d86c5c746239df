package co.norrilin.android.v2.ui.feeling.feelingreason

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * These are screen-level actions for the feeling reason flow: a custom reason, and the list's
 * loading, empty and error states.
 */
interface FeelingReasonNavigator : BaseNavigator {
    fun continueWithCustomReason(message: String?)
    fun showLoading()
    fun showEmpty()
    fun showErrorState()
}
