/*
 * Callbacks the view model uses to report page-loading progress to the list screen.
 */
package co.norrilin.android.v2.ui.listactivities

import co.norrilin.android.v2.ui.base.BaseNavigator

interface ListActivitiesNavigator : BaseNavigator {
    fun showLoading()
    fun hideLoading()
    fun showLoadError()
}
