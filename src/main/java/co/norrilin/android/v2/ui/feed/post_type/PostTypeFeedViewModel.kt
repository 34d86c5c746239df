/*
 * Supplies a post-type feed screen with its floating-button models and a canPost flag, and can
 * mark a locally built "General" group as the selected group on the shared FeedProvider. Both
 * flags are read from DataManager once, at construction, so later changes to settings or admin
 * status are not reflected. createGeneralGroup changes state on the provider instance, which other
 * screens that use it will then see.
 */
package co.norrilin.android.v2.ui.feed.post_type

import android.content.Context
import androidx.databinding.ObservableBoolean
import co.norrilin.android.datamodel.response.GroupDataModel
import co.norrilin.android.provider.FeedProvider
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import java.util.Locale

class PostTypeFeedViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
        BaseViewModel<PostTypeFeedNavigator>(dataManager, schedulerProvider) {

    val fabModels = dataManager.getFabModels()
    private val admin = ObservableBoolean(dataManager.getUserData().isAdmin)
    private val postAllowedFor = dataManager.getSettings().postAllowedFor
    /**
     * True when the setting equals "all", or equals "admin" and the user is an admin. The setting
     * is compared exactly against the lowercased literals, so for example "admin" with isAdmin
     * false gives false.
     */
    val canPost = ObservableBoolean((postAllowedFor == "Admin".toLowerCase(Locale.getDefault()) && admin.get()) ||
            (postAllowedFor == "All".toLowerCase(Locale.getDefault())))

    fun createGeneralGroup(context: Context) {
        val provider = FeedProvider.getInstance(context)
        val groupModel = GroupDataModel()
        // The group is created in memory, not loaded, with id -1 and type "open", and then stored
        // as the provider's selected group.
        groupModel.id = -1
        groupModel.name = StringProvider.getInstance().getString("General")
        groupModel.setGroupType("open")

        provider.selectedGroup = groupModel
    }

    override fun handleEvent(obj: Any) {

    }
}
