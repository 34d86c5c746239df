package co.norrilin.android.v2.ui.bootstrap

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * openOnBoard runs when no session exists, and navigateToMain runs when one does.
 */
interface BootstrapNavigator : BaseNavigator {
    fun openOnBoard()

    fun navigateToMain()
}
