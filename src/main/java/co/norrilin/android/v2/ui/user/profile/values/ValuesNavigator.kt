/*
 * Callbacks ValuesViewModel uses to make its screen show a user's values or parent values.
 */
package co.norrilin.android.v2.ui.user.profile.values

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface ValuesNavigator : BaseNavigator {
    fun showValues(user: UserDataModel)

    fun showParentValues(user: UserDataModel)
}
