/*
 * Loads feeling types for the selection screen, exposes them to data binding and LiveData, and
 * drives the screen through FeelingTypeNavigator. loadFeelingTypes is the single request path:
 * refresh and the swipe listener reset the paging flags and then call it. It returns early while a
 * request is in flight or the list is exhausted. A successful response maps each FeelingDataModel
 * to an ItemFeelingTypeViewModel and posts the list to itemsLiveData, while errors and empty data
 * go to the navigator. handleEvent records a group chosen elsewhere and closes the screen on a
 * back event.
 */
package co.norrilin.android.v2.ui.feeling.feelingtype

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.FeelingDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.SelectGroupBackEvent
import co.norrilin.android.v2.data.event.SelectGroupEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class FeelingTypeViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<FeelingTypeNavigator>(dataManager, schedulerProvider) {

    /**
     * Guards loadFeelingTypes: isRequestInFlight is set while a request runs, and isExhausted
     * blocks further loads until refresh clears it.
     */
    private var isRequestInFlight = false
    private var isExhausted = false
    /**
     * While this stays false, one successful response ends paging and shows the end of the list.
     */
    var refreshRequested = false

    var selectedGroupId: Int? = null
    var selectedGroupName: String? = null
    var selectedGroupCode: String? = null


    /**
     * Color.parseColor throws IllegalArgumentException if the stored primary color cannot be
     * parsed.
     */
    val colors: IntArray =
            intArrayOf(Color.parseColor(dataManager.getPrimaryColor()))

    val loading = ObservableBoolean(false)

    /**
     * Sets loading before calling refresh, so refresh skips showLoading while the swipe spinner is
     * already showing.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        loading.set(true)
        refresh()
    }

    val items = ObservableArrayList<ItemFeelingTypeViewModel>()

    override fun handleEvent(obj: Any) {
        when (obj) {
            is SelectGroupEvent -> {
                // The event's groupType is stored as selectedGroupCode.
                selectedGroupId = obj.groupId
                selectedGroupName = obj.groupName
                selectedGroupCode = obj.groupType

            }
            is SelectGroupBackEvent -> {
                navigator?.finishScreen()
            }
        }
    }

    private fun clearItems() {
        items.clear()
    }

    fun appendItems(feelingTypeItemViewModel: List<ItemFeelingTypeViewModel>) {
        items.addAll(feelingTypeItemViewModel)
    }

    fun refresh() {
        isRequestInFlight = false
        isExhausted = false
        if (!loading.get()) {
            navigator?.showLoading()
        }

        loadFeelingTypes()
    }

    val itemsLiveData = MutableLiveData<List<ItemFeelingTypeViewModel>>()

    fun loadFeelingTypes() {
        // Drops repeat calls, for example a second footer tap before the first response arrives.
        if (isRequestInFlight || isExhausted) return
        isRequestInFlight = true

        disposables.add(dataManager.getFeelingType()
            .compose(schedulerProvider.applySchedulers())
            .subscribe(
                { response ->
                    val data = response.data // nullable
                    // Null or empty data counts as the end of the list.
                    if (!data.isNullOrEmpty()) {
                        clearItems()
                        itemsLiveData.value = toItemViewModels(data)
                    }
                    else {
                        isExhausted = true
                        navigator?.showEndOfList()
                    }


                    if (!refreshRequested) {
                        isExhausted = true
                        navigator?.showEndOfList()
                    }
                    loading.set(false)
                    isRequestInFlight = false
                },
                { err ->
                    navigator?.showError(getErrorMessage(err))
                    navigator?.showError()
                    loading.set(false)
                    // Cleared in both callbacks so the next call is not blocked; isExhausted is
                    // left unchanged on error, so a retry can still load.
                    isRequestInFlight = false
                })
        )
    }

    /**
     * Keeps the input order; the sticker id and image URL are null when a feeling has no default
     * sticker.
     */
    private fun toItemViewModels(list: List<FeelingDataModel>): List<ItemFeelingTypeViewModel>  {
        val filterList = ArrayList<ItemFeelingTypeViewModel>()
        list.forEach { data ->
            var model = ItemFeelingTypeViewModel()
            model.id  = data.getId()
            model.defaultStickerId = data.defaultSticker?.id
            model.imageUrl.set(data.defaultSticker?.secureUrl)
            model.title.set(data.title)
            model.colorCode = data.colorCode
            filterList.add(model)
        }
        return filterList
    }

}
