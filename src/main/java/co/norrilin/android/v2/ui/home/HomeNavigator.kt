package co.norrilin.android.v2.ui.home

import co.norrilin.android.v2.ui.base.BaseNavigatorFragment

/**
 * Screen callbacks that HomeViewModel drives on the home tab.
 */
interface HomeNavigator : BaseNavigatorFragment {

    /** The highlight row starts loading. */
    fun showHighlightsLoading()

    /** The highlight row stops loading. */
    fun onHighlightsError()

    fun refreshViews()

    /** Restarts the main screen, e.g. after switching organization. */
    fun openMainActivity()

    /** Creating a group starts with choosing its visibility. */
    fun openGroupVisibility()

    fun openFeelingFeed()

    fun openRecognitionFeed()

    fun openSurveyFeed()

    fun openRecognitionSelect()

    // No control of the home screen leads to these; the main screen's tabs and menus open them.
    fun notifications() {}

    fun profile() {}

    fun settings() {}

    fun help() {}
}
