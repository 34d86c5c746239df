/*
 * Callbacks the view model uses to report paging failure and end.
 */
package co.norrilin.android.v2.ui.learning.item

import co.norrilin.android.v2.ui.base.BaseNavigator

interface LearningNavigator : BaseNavigator {
    fun showError()
    fun showEndOfList()
}
