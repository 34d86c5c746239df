/*
 * Loads learning plan entries for the current user and the chosen state from DataManager, ten at a
 * time, using a cursor. loadNextPage runs the request on the IO scheduler and handles the result
 * on the main thread. It publishes each non-empty page to itemsLiveData and stores the next cursor
 * in olderThan. The loading and endReached flags allow only one request at a time and none after
 * the last page. The end of the list and failures are reported through the navigator, and every
 * subscription is added to disposables.
 */
package co.norrilin.android.v2.ui.learning.item

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LearningViewModel(dataManager: DataManager,
                        schedulerProvider: SchedulerProvider) : BaseViewModel<LearningNavigator>(dataManager, schedulerProvider) {

    /**
     * Once set, nothing in this class clears it, so changing state afterwards does not restart
     * paging.
     */
    private var endReached: Boolean = false
    /**
     * Null on the first request. Afterwards it comes from the response's next cursor, and it
     * becomes null again if a response carries none.
     */
    private var olderThan: Int? = null
    private var loading: Boolean = false

    val state: ObservableField<String>  = ObservableField()
    val itemsLiveData: MutableLiveData<ArrayList<ItemLearningViewModel>> = MutableLiveData()

    val listItems: ObservableArrayList<ItemLearningViewModel>  = ObservableArrayList()

    private val pageSize = 10


    fun loadNextPage() {
        if (loading || endReached) return

        loading = true

        disposables.add(
            dataManager.getLearningPlan(
                PrefShareUtil.userId,
                state.get() ?: "",
                olderThan,
                pageSize
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { pagination ->
                        if (pagination.data.isNullOrEmpty()) {
                            // Covers a null data list as well as an empty one.
                            endReached = true
                            navigator?.showEndOfList()

                        } else {
                            itemsLiveData.value = toItemViewModels(pagination)
                            olderThan = pagination.pagination?.next?.olderThan
                        }
                        // A page shorter than the page size is the last one
                        if (pagination.data?.size?:0 < pageSize) {
                            endReached = true
                            navigator?.showEndOfList()
                        }

                        // Cleared only after the page has been handled, so a scroll event that
                        // fires meanwhile cannot start a second request.
                        loading = false
                    },
                    {
                        // On failure endReached stays false and loading is cleared, so the next
                        // call retries with the same olderThan.
                        navigator?.showError()

                        navigator?.showError(getErrorMessage(it))

                        loading = false
                    }
                )
        )
    }

    /**
     * Wraps each entry in an ItemLearningViewModel, keeping their order. Null data gives an empty
     * list.
     */
    private fun toItemViewModels(
        pagination: PaginationDataModel<ArrayList<LearningDataModel>>
    ): ArrayList<ItemLearningViewModel> {

        val list = ArrayList<ItemLearningViewModel>()
        pagination.data?.forEach {
            list.add(ItemLearningViewModel(it))
        }
        return list
    }
    /**
     * Replaces the list contents. ObservableArrayList sends one removal notice for the clear and
     * one insertion notice for the addAll.
     */
    fun replaceItems(viewModel: List<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel>) {
        listItems.clear()
        listItems.addAll(viewModel)
    }

    override fun handleEvent(event: Any) {}
}
