package co.norrilin.android.v2.ui.onboard.contentonboard

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * An onboarding page takes no calls from its view model beyond the base ones.
 */
interface ContentOnBoardNavigator : BaseNavigator
