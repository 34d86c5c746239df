package co.norrilin.android.v2.ui.feed.optionmenu

import co.norrilin.android.v2.ui.base.BaseNavigatorFragment

/**
 * What the view model of this screen can ask of it; the common calls of BaseNavigator suffice.
 */
interface OptionMenuNavigator : BaseNavigatorFragment
