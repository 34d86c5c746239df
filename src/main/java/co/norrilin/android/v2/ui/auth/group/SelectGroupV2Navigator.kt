package co.norrilin.android.v2.ui.auth.group

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Screen actions the select-group view model drives for loading, errors and the end of the list.
 */
interface SelectGroupV2Navigator : BaseNavigator {

    /**
     * Shows loading indicator.
     */
    fun showLoading2()

    /**
     * Hides loading indicator.
     */
    fun hideLoading2()

    /**
     * Called when the end of the list has been reached.
     */
    fun showEndOfList()

}
