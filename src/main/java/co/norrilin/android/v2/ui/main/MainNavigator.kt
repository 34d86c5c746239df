/*
 * Lists the screen actions MainViewModel drives: opening composers and screens, showing about-us,
 * share and join-group content, the allowed fab items, the notification badge and tab selection.
 * The view model calls it through a nullable navigator, so each call is skipped while none is
 * attached.
 */
package co.norrilin.android.v2.ui.main

import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.ui.base.BaseNavigator
import co.norrilin.android.viewmodel.AboutUsViewModel

interface MainNavigator : BaseNavigator {

    fun openFeelingComposer()

    fun openPollComposer()

    fun updateNotificationCount(notificationCount: Int)

    fun openRecognitionSelect()

    fun closeFabMenu()

    fun showAboutUsModel(aboutUsModel: AboutUsDataModel)

    fun toggleHomeDropdown()

    fun openAboutUs()

    fun showSharePayload(sharePayload: SharePayload)

    fun showJoinGroupPrompt(sharePayload: SharePayload)

    fun showAboutUs(aboutUsViewModel: AboutUsViewModel)

    /**
     * True comes from onMediaClicked and false from onPostClicked, so one composer serves both.
     */
    fun openPostComposer(withMedia: Boolean)

    fun showFabItems(fabItems: ArrayList<FabModel>)

    fun selectTab(index: Int)
}
