/*
 * Screen actions the sign-in view model calls back into.
 */
package co.norrilin.android.v2.ui.auth.azure

import co.norrilin.android.v2.ui.base.BaseNavigator

interface AzureAuthNavigator : BaseNavigator {

    fun showErrorDialog()

    fun openMain()

}
