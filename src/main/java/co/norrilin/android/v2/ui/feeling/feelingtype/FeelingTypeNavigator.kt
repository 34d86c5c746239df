/*
 * Screen hooks for loading, error and end-of-list states that the feeling-type view model calls.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import co.norrilin.android.v2.ui.base.BaseNavigator

interface FeelingTypeNavigator : BaseNavigator {
    fun showEndOfList()
    fun showLoading()
    fun showError()
    fun loadData()
}
