/*
 * Lets the view model set the list's loading, empty or end state.
 */
package co.norrilin.android.v2.ui.feed

import co.norrilin.android.v2.ui.base.BaseNavigatorDialog

interface UsersDialogNavigator : BaseNavigatorDialog {
    fun showLoading()
    fun showEmpty()
    fun showEndOfList()
}
