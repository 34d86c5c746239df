/*
 * Screen callbacks for list end, list clearing and load failure.
 */
package co.norrilin.android.v2.ui.listcolleagues

import co.norrilin.android.v2.ui.base.BaseNavigator

interface ListColleaguesNavigator: BaseNavigator {

    fun onEndOfList()

    fun onListCleared()

    fun onLoadError()

}
