package co.norrilin.android.v2.ui.search

import co.norrilin.android.v2.ui.base.BaseNavigator

/**
 * Navigator of the search screen; SearchViewModel asks it for nothing beyond BaseNavigator.
 */
interface SearchNavigator : BaseNavigator
