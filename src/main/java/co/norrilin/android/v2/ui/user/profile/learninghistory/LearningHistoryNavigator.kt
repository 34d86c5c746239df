/*
 * Lets the view model report failed page loads and the end of the list.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory

import co.norrilin.android.v2.ui.base.BaseNavigator

interface LearningHistoryNavigator : BaseNavigator {
    fun showError()
    fun showEndOfList()
}
