/*
 * Screen actions the activity implements and registers on the view model through setNavigator.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import co.norrilin.android.v2.ui.base.BaseNavigator

interface FeelingStickerNavigator : BaseNavigator {

    fun showLoading()
    fun showEmpty()
    fun showNoMore()
    fun navigateAfterUpdate()
    fun loadStickers()
}
