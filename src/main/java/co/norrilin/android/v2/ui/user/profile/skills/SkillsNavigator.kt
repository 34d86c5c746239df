/*
 * View callback that SkillsViewModel invokes when an event delivers a user whose skills should be
 * shown.
 */
package co.norrilin.android.v2.ui.user.profile.skills

import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseNavigator

interface SkillsNavigator : BaseNavigator {

    fun onUserLoaded(user: UserDataModel)
}
