package co.norrilin.android.v2.ui.feed.label

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * What the view model of this screen can ask of it; the common calls of BaseNavigator suffice.
 */
interface LabelFeedNavigator : BaseNavigator
