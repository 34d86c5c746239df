/*
 * Holds the label feed's posting permission and fab menu models, both read from DataManager once,
 * when the view model is built. It can also mark the General group as selected in FeedProvider.
 * The activity reads postAllowed and fabModels in onCreate and calls setGeneralGroup there.
 */
package co.norrilin.android.v2.ui.feed.label

import android.content.Context

import androidx.databinding.ObservableBoolean

import co.norrilin.android.datamodel.response.GroupDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.provider.FeedProvider
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

import java.util.Locale

class LabelFeedViewModel(
        dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<LabelFeedNavigator>(dataManager, schedulerProvider) {

    private val adminState: ObservableBoolean
    private val postAllowedFor: String
    val fabModels: ArrayList<FabModel>

    val postAllowed: ObservableBoolean

    init {
        adminState = ObservableBoolean(dataManager.getUserData().isAdmin)
        fabModels = dataManager.getFabModels()

        postAllowedFor = dataManager.getSettings().postAllowedFor
        // && binds tighter than ||, so this is true for the setting "all", or for "admin" when the
        // user is an admin; "admin" with a non-admin user gives false. The match is case-sensitive
        // against the lowercased words, so a stored "All" matches neither.
        postAllowed = ObservableBoolean(
                postAllowedFor == "Admin".toLowerCase(Locale.getDefault()) && adminState.get()
                        || postAllowedFor == "All".toLowerCase(Locale.getDefault()))
    }

    override fun handleEvent(obj: Any) {
    }

    fun setGeneralGroup(context: Context) {
        val feedProvider = FeedProvider.getInstance(context)

        val groupModel = GroupDataModel()
        groupModel.setId(-1)
        groupModel.setName(StringProvider.getInstance().getString("General"))
        groupModel.setGroupType("open")

        feedProvider.setSelectedGroup(groupModel)
    }
}
