package co.norrilin.android.v2.ui.selectcolleague

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * What SelectColleagueViewModel can ask of its screen: only the base actions, since the picked
 * colleague goes back through the activity result.
 */
interface SelectColleagueNavigator : BaseNavigator
