/*
 * Callbacks the remind view model makes into its screen; onLoadMore signals that the request
 * succeeded.
 */
package co.norrilin.android.v2.ui.auth.remind

import co.norrilin.android.v2.ui.base.BaseNavigator

interface RemindOrgNameNavigator: BaseNavigator {
    fun onLoadMore()
}
