/*
 * Single screen action the sign-out view model calls when done.
 */
package co.norrilin.android.v2.ui.auth.azure

import co.norrilin.android.v2.ui.base.BaseNavigator

interface AzureLogoutNavigator : BaseNavigator {

    fun openBootstrap()

}
