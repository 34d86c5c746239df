/*
 * Decides what a group-type selection does, based on the edit flag the activity sets. When
 * creating, it hands the type to the navigator to open the naming step. When editing, it sends an
 * edit request for the group held by the application's feed provider, with only the type set, on
 * the IO scheduler, and reports back on the main scheduler. The subscription goes into
 * disposables, and the Espresso idling counter is raised before the request and lowered in both
 * the success and error paths so tests wait for it.
 */
package co.norrilin.android.v2.ui.group.visibility

import androidx.databinding.ObservableBoolean
import co.norrilin.android.Happy5Application
import co.norrilin.android.model.datamodel.requestmodel.GroupItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.GroupRequestModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.util.rx.SchedulerProvider

class GroupVisibilityViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<GroupVisibilityNavigator>(dataManager, schedulerProvider) {

    /**
     * Defaults to false, so a selection made before setEdit opens the naming step.
     */
    private var isEdit = false
    private val isAdmin = ObservableBoolean(dataManager.gioCurrentUser.isAdmin)

    fun setEdit(isEdit: Boolean) {
        this.isEdit = isEdit
    }

    fun selectGroupType(type: String) {
        if (isEdit) {
            updateGroupType(type)
        } else {
            navigator?.openGroupName(type)
        }
    }

    private fun updateGroupType(groupType: String) {
        navigator?.hideSoftKeyboard()

        navigator?.showProgressDialog()
        EspressoIdlingResource.increment()
        // If the feed provider holds no group data, the id falls back to 0 and the request is
        // still sent.
        disposables.add(
            dataManager.editGroup(Happy5Application.getInstance().feedProvider.groupData.data?.id ?: 0, GroupRequestModel().setGroup(GroupItemRequestModel().setGroupType(groupType)))
                .subscribeOn(schedulerProvider.ioScheduler())
                .observeOn(schedulerProvider.mainScheduler())
                .subscribe(
                    {
                        // finishWithGroupUpdate finishes the activity before the message is shown.
                        navigator?.finishWithGroupUpdate()
                        navigator?.dismissProgressDialog()
                        navigator?.showMessage(StringProvider.getInstance().getString("GroupInfoUpdated"))
                        EspressoIdlingResource.decrement()
                    },
                    { throwable ->
                        navigator?.showError(getErrorMessage(throwable))
                        navigator?.dismissProgressDialog()
                        EspressoIdlingResource.decrement()
                    }
                )
        )
    }

    override fun handleEvent(event: Any) {
    }
}
