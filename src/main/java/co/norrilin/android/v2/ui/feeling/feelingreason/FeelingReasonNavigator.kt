package co.norrilin.android.v2.ui.feeling.feelingreason

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * These are screen-level actions for the feeling reason flow: error message, going back, empty
 * state and loading state.
 */
interface FeelingReasonNavigator : BaseNavigator {
    fun showMessage2(message: String?)
    fun goBack()
    fun showEmptyState3()
    fun showLoadingState()
}
