/*
 * Callback the dialog view model uses to give its pages to the screen.
 */
package co.norrilin.android.v2.ui.popupquiz

import co.norrilin.android.v2.ui.base.BaseNavigator

interface PopupQuizDialogNavigator : BaseNavigator {

    fun showItems(viewModels: ArrayList<ItemPopupQuizViewModel>)

}
