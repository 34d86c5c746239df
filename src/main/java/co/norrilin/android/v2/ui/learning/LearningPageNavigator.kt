/*
 * The view model uses this callback to report successfully loaded points.
 */
package co.norrilin.android.v2.ui.learning

import co.norrilin.android.v2.ui.base.BaseNavigator

interface LearningPageNavigator: BaseNavigator {
    fun onDataLoaded()
}
