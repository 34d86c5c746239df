/*
 * Loads the reasons for one feeling type from DataManager and exposes them to the list.
 * bindFeelingType must run first, because fetchReasons passes the stored feelingTypeId to
 * getFeelingReason. refresh clears the paging flags and calls fetchReasons. A successful non-empty
 * response clears items and posts item models to reasons, which the activity observes and appends
 * back through addItems. isFetching and isExhausted gate fetchReasons, while isLoading drives the
 * swipe spinner and suppresses the navigator's loading state during a swipe refresh.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeelingDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.FeelingReasonCustomEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class FeelingReasonViewModel(dataManager: DataManager, rxSchedulers: SchedulerProvider) : BaseViewModel<FeelingReasonNavigator>(dataManager, rxSchedulers) {
    private var isFetching: Boolean = false
    private var isExhausted: Boolean = false
    var hasLoaded = false
    private var feelingTypeId: Int? = null

    val themeColors = intArrayOf(Color.parseColor(dataManager.getPrimaryColor()))

    /**
     * Default tint until bindFeelingType replaces it.
     */
    val color = ObservableField<Int>(Color.parseColor("#FF4874"))
    val imageUrl = ObservableField<String>()
    val typeName = ObservableField<String>()

    fun bindFeelingType(id: Int?, colorCode: String?, imageUrl: String?, typeName: String?) {
        feelingTypeId = id
        // colorCode is expected without the leading #, so FF4874 becomes #FF4874.
        color.set(Color.parseColor("#" + colorCode))
        this.imageUrl.set(imageUrl)
        this.typeName.set(typeName)
    }

    val isLoading = ObservableBoolean(false)

    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        // isLoading is set first so that refresh() skips navigator?.showLoading() while the swipe
        // spinner is showing.
        isLoading.set(true)
        refresh()
    }

    val items = ObservableArrayList<ItemFeelingReasonViewModel>()

    val reasons = MutableLiveData<List<ItemFeelingReasonViewModel>>()

    private fun clearItems() {
        items.clear()
    }

    fun addItems(feelingReasonItemViewModel: List<ItemFeelingReasonViewModel>) {
        items.addAll(feelingReasonItemViewModel)
    }

    /**
     * Go fetch data when refresh or initial.
     */
    fun refresh() {
        // Clearing both flags lets the fetch below start even when an earlier request is still
        // outstanding or the list was marked exhausted.
        isFetching = false
        isExhausted = false
        if (!isLoading.get()) {
            navigator?.showLoading()
        }
        fetchReasons()
    }

    /**
     * Fetch reasons with dataManager.
     */
    fun fetchReasons() {
        // isFetching stays true from here until either callback runs, so scroll events in between
        // do nothing.
        if (!isFetching && !isExhausted) {
            isFetching = true
            disposables.add(dataManager.getFeelingReason(feelingTypeId)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe({ feelingReasonDataModel: DataModel<ArrayList<FeelingDataModel>> ->
                        val result = feelingReasonDataModel.data
                        // A non-empty page replaces the current items: clearItems runs before the
                        // new list is posted, and the observer then appends it. An empty or null
                        // page marks the list exhausted, so later scroll events stop fetching.
                        if (result != null && result.isNotEmpty()) {
                            clearItems()
                            reasons.value = toItemModels(result)
                        } else {
                            isExhausted = true
                            navigator?.showErrorState()
                        }

                        if (!hasLoaded) {
                            isExhausted = true
                            navigator?.showErrorState()
                        }

                        // Both callbacks reset isLoading and isFetching at the end, so the spinner
                        // stops and the next fetch can run.
                        isLoading.set(false)
                        isFetching = false
                    }, { err: Throwable ->
                        navigator?.showError(getErrorMessage(err))
                        navigator?.showEmpty()
                        isLoading.set(false)
                        isFetching = false
                    }))
        }
    }

    /**
     * Convert data model to item view model list.
     */
    private fun toItemModels(result: List<FeelingDataModel>): List<ItemFeelingReasonViewModel> {
        // Maps each FeelingDataModel to an item carrying its id and title, in input order; an
        // empty input gives an empty list.
        val itemFeelingReasonViewModels = ArrayList<ItemFeelingReasonViewModel>()
        for (feelingDataModel in result) {
            val itemModelFeelingReasonViewModel = ItemFeelingReasonViewModel()
            itemModelFeelingReasonViewModel.reasonId = feelingDataModel.id
            itemModelFeelingReasonViewModel.title.set(feelingDataModel.title)
            itemFeelingReasonViewModels.add(itemModelFeelingReasonViewModel)
        }
        return itemFeelingReasonViewModels
    }

    override fun handleEvent(obj: Any) {
        // Only FeelingReasonCustomEvent is handled; its customReason goes to the navigator, which
        // continues to the sticker step without a reason id.
        if (obj is FeelingReasonCustomEvent) {
            navigator?.continueWithCustomReason(obj.customReason)
        }
    }
}
