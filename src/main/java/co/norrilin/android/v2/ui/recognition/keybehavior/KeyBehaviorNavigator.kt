/*
 * Callbacks the key-behavior view model invokes to switch the list between loading and end-of-list
 * states.
 */
package co.norrilin.android.v2.ui.recognition.keybehavior

import co.norrilin.android.v2.ui.base.BaseNavigator

interface KeyBehaviorNavigator : BaseNavigator {

    fun showLoading()

    fun hideLoading()

    fun showEndOfList()

}
