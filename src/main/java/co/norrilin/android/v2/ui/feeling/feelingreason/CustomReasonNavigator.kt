package co.norrilin.android.v2.ui.feeling.feelingreason

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Screen actions of the custom-reason screen; the base screen ones are all it uses.
 */
interface CustomReasonNavigator : BaseNavigator
