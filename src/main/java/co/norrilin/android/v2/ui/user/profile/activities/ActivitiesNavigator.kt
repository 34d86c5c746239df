/*
 * Lets the view model ask its view, here ActivitiesFragment, to rebuild the activity menu for a
 * given user.
 */
package co.norrilin.android.v2.ui.user.profile.activities

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface ActivitiesNavigator : BaseNavigator {
    fun showActivities(user: UserDataModel)
}
