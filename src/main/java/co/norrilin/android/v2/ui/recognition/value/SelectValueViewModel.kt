/*
 * Loads parent values for a set of user ids from the remote API and publishes them as item view
 * models through valueListLiveData. loadParentValues is guarded by the loading and loaded flags,
 * and reset clears those flags along with the cursor, so a repeat load needs reset first. The
 * first page is also saved through the data manager, and refreshItems later reads it back without
 * a network call.
 */
package co.norrilin.android.v2.ui.recognition.value

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.event.IntegerEvent
import co.norrilin.android.model.datamodel.SkillDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.remote.ApiHelper
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.recognition.value.adapter.V2ItemValueListViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class SelectValueViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<SelectValueNavigator>(dataManager, schedulerProvider
) {
    /**
     * Cursor returned by the last successful page; while it is null, the next page received is
     * treated as the first one.
     */
    private var nextCursor: Int? = null
    val progressVisible = ObservableBoolean(true)
    val items = ObservableArrayList<V2ItemValueListViewModel>()

    val valueListLiveData = MutableLiveData<List<V2ItemValueListViewModel>>()
    val integerLiveData = MutableLiveData<Int>()

    private var loading = false
    private var loaded = false

    /**
     * Only IntegerEvent is handled; its value is pushed to integerLiveData, and every other event
     * is ignored.
     */
    override fun handleEvent(o: Any) {
        if (o is IntegerEvent) {
            integerLiveData.value = o.value
        }
    }

    private fun clearItems() {
        items.clear()
    }

    fun addItems(items: List<V2ItemValueListViewModel>) {
        this.items.addAll(items)
    }

    fun refreshItems() {
        valueListLiveData.value = dataManager.getListSkillData().toItemViewModels()
    }

    fun reset(clear: Boolean, targetId: ArrayList<Int>?) {
        nextCursor = null
        loading = false
        loaded = false

        if (!progressVisible.get()) {
            navigator?.showLoading()
        }

        targetId?.let {
            loadParentValues(it)
        }

    }

    fun loadParentValues(targetId: ArrayList<Int>) {
        // A call made while a request is in flight, or after one has succeeded, does nothing; only
        // the error path leaves loaded false, so a later call can retry.
        if (!loading && !loaded) {
            loading = true
            // A decrement in both the success callback and the error callback matches this, so
            // tests waiting on the idling resource are released either way.
            EspressoIdlingResource.increment()
             disposables.add(ApiHelper.factory("", null).getParentValuesList(userIds = targetId, parentId = null)
                 .compose(schedulerProvider.applySchedulers())
                 .subscribe({
                 // An empty or null data list posts nothing, but the load is still marked done and
                 // the end of the list is shown.
                 if (it.data?.isNotEmpty() == true) {
                     if (nextCursor == null) {
                         clearItems()
                         dataManager.saveListSkillData(it.data.toList())
                     }
                     nextCursor = it.nextCursor
                     valueListLiveData.value = it.data.toItemViewModels()
                 }
                 loaded = true
                 navigator?.showEndOfList()
                 progressVisible.set(false)
                 loading = false
                 EspressoIdlingResource.decrement()
             }, {
                 navigator?.showError(getErrorMessage(it))
                 navigator?.showRefreshing()
                 progressVisible.set(false)
                 loading = false
                 EspressoIdlingResource.decrement()
             }))

        }

    }

    private fun List<SkillDataModel>.toItemViewModels(): List<V2ItemValueListViewModel> {
        val items = mutableListOf<V2ItemValueListViewModel>()
        forEach {
            val item = V2ItemValueListViewModel()
            item.id.set(it.id)
            item.title.set(it.title)
            item.description.set(it.description)
            item.iconUrl.set(it.iconImageAttributes?.iconUrl)
            item.count.set(it.count)
            items.add(item)
        }
        return items
    }

}
