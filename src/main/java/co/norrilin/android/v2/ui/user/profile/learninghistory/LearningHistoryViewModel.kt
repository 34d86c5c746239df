/*
 * Loads a user's learning history page by page, using a cursor. fetchPage asks the data manager
 * for up to pageSize entries older than olderThan. It posts the converted rows to itemsLiveData,
 * stores the next cursor, and tells the navigator when the list ends or a request fails. The
 * loading and endReached flags stop requests from overlapping or going past the end.
 * requestGeneration lets a refresh event discard answers to requests made before it.
 */
package co.norrilin.android.v2.ui.user.profile.learninghistory

import androidx.databinding.ObservableArrayList
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.LearningHistoryRefreshEvent
import co.norrilin.android.v2.data.model.LearningHistoryDataModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LearningHistoryViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) :
    BaseViewModel<LearningHistoryNavigator>(dataManager, schedulerProvider) {
    val itemsLiveData = androidx.lifecycle.MutableLiveData<ArrayList<ItemLearningHistoryViewModel>>()
    val items = ObservableArrayList<ItemLearningHistoryViewModel>()
    var userId:Int = -1
    /**
     * Null asks for the first page; after each page it holds the cursor the server returned.
     */
    var olderThan: Int? = null
    private val pageSize: Int = 10
    private var endReached: Boolean = false
    private var loading: Boolean = false
    private var requestGeneration: Int = 0

    override fun handleEvent(event: Any) {
        if (event is LearningHistoryRefreshEvent) {
            //reset pagination and fetch from the start
            resetPagination()
            fetchPage()
        }
    }

    fun resetPagination() {
        olderThan = null
        endReached = false
        loading = false
        // Bumping the generation makes any response still in flight be ignored, and clearing
        // loading lets the refresh fetch start at once.
        requestGeneration++
    }

    fun fetchPage(){
        if (loading || endReached) return
        loading = true
        // Captured so both callbacks can tell whether a refresh happened while this request was
        // running.
        val generation = requestGeneration

        disposables.add(
            dataManager.getMissionsActivities(userId, olderThan, pageSize)
            .compose(schedulerProvider.applySchedulers())
            .subscribe({ model ->
                if (generation != requestGeneration) return@subscribe
                // With pageSize 10, a page of 4 entries posts 4 rows and stores the cursor, and
                // then the size check below marks the end because 4 < 10. An empty page meets both
                // checks, so showEndOfList runs twice.
                if(model.data.isNullOrEmpty()){
                    endReached = true
                    navigator?.showEndOfList()
                } else{
                    this.itemsLiveData.value = toItemViewModels(model)
                    // If the response has no next cursor, olderThan goes back to null, and a later
                    // fetch asks for the first page again.
                    olderThan = model.pagination?.next?.olderThan
                }
                if ((model.data?.size ?: 0) < pageSize) {
                    endReached = true
                    navigator?.showEndOfList()
                }

                loading = false
            }, { throwable ->
                if (generation != requestGeneration) return@subscribe
                // First switches the adapter state through the navigator, then passes the error
                // message to the base navigator.
                navigator?.showError()
                navigator?.showError(getErrorMessage(throwable))
                // Clearing loading without setting endReached lets the next scroll to the bottom
                // retry the same cursor.
                loading = false
            })
        )
    }

    private fun toItemViewModels(model: PaginationDataModel<ArrayList<LearningHistoryDataModel>>): ArrayList<ItemLearningHistoryViewModel> {
        val list = ArrayList<ItemLearningHistoryViewModel>()
        // Null data yields an empty list.
        model.data?.forEach { m ->
            list.add(ItemLearningHistoryViewModel(m))
        }
        return list
    }

    fun replaceItems(viewModel: List<ItemLearningHistoryViewModel>) {
        // Replaces the contents, so items holds only the most recently delivered page.
        items.clear()
        items.addAll(viewModel)
    }
}
