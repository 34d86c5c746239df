/*
 * Lets the view model switch the value list between loading, refreshing and end-of-list display.
 */
package co.norrilin.android.v2.ui.recognition.value

import co.norrilin.android.v2.ui.base.BaseNavigator

interface SelectValueNavigator : BaseNavigator {
    fun showEndOfList()

    fun showLoading()

    fun showRefreshing()
}
