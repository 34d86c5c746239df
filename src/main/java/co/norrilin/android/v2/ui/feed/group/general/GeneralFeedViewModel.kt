/*
 * Loads the general group (id -1) and exposes its title and posting permission for data binding.
 * The admin, mission, fabs and postAllowedFor values are read once from DataManager at
 * construction, so later changes are not seen. loadGroupDetail shows a progress dialog and fetches
 * the group detail on the provided schedulers. On success it sets loading and title, pushes the
 * title and tabs to the navigator and then dismisses the dialog; on failure it shows the error
 * message and dismisses the dialog.
 */
package co.norrilin.android.v2.ui.feed.group.general

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import java.util.Locale

class GeneralFeedViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider)
    : BaseViewModel<GeneralFeedNavigator>(dataManager, schedulerProvider) {

    val admin: ObservableBoolean = ObservableBoolean(dataManager.getUserData().isAdmin)
    val mission: ObservableBoolean = ObservableBoolean(dataManager.getSettings().isMission)
    val fabs: ArrayList<FabModel> = dataManager.getAllowedFab()
    val postAllowedFor: String = dataManager.getSettings().postAllowedFor
    val loading: ObservableBoolean = ObservableBoolean(false)
    val title: ObservableField<String> = ObservableField(StringProvider.getInstance().getString("General"))

    fun loadGroupDetail() {
        navigator?.showProgressDialog()
        // The literals compared below are lowercased with the default locale, so postAllowedFor
        // matches only when stored in lowercase. For example, "admin" with admin true allows
        // posting, while a stored "Admin" never matches.
        disposables.add(dataManager
                .getGroupDetail(-1)
                .compose(schedulerProvider.applySchedulers())
                .map { it.data }
                .subscribe({ data ->
                    // Posting needs the group to allow it, plus either admin-only posting by an admin or posting open to all
                    loading.set(if (data?.allowPost == true) {
                        (postAllowedFor == "Admin".toLowerCase(Locale.getDefault()) && admin.get())
                                || postAllowedFor == "All".toLowerCase(Locale.getDefault())
                    } else {
                        // Null data, or allowPost false or null, lands here, so even an admin
                        // cannot post in that case.
                        false
                    })
                    // Falls back to the localized "General" string when data or its name is null.
                    title.set(data?.name ?: StringProvider.getInstance().getString("General"))

                    navigator?.showTitle(data?.name ?: StringProvider.getInstance().getString("General"))
                    // showFeedTabs is skipped entirely when no tab configuration came back.
                    data?.feedTabsConfig?.run { navigator?.showFeedTabs(this) }

                    navigator?.dismissProgressDialog()
                }, { throwable ->
                    navigator?.showError(throwable.message)
                    // Dismissing on the error path too keeps the dialog from staying open after a
                    // failure.
                    navigator?.dismissProgressDialog()
                })
        )
    }

    override fun handleEvent(obj: Any) {}

    fun getOnboardingIndex() : Int {
        // Returns 0 until setOnboardingIndex has stored a value under the same key.
        return Prefs.getInt("generalGroupOnboardingIndex", 0)
    }

    fun setOnboardingIndex(index: Int) {
        Prefs.putInt("generalGroupOnboardingIndex", index)
    }
}
