package co.norrilin.android.v2.ui.auth.group

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Screen actions the select-group view model drives for loading, errors and the end of the list.
 */
interface SelectGroupV2Navigator : BaseNavigator {

    /**
     * Shows the list's loading row.
     */
    fun showListLoading()

    /**
     * Shows the list's empty row.
     */
    fun showListEmpty()

    /**
     * Called when the end of the list has been reached.
     */
    fun showEndOfList()

}
