/*
 * Holds the state of a screen that lists the stickers for one feeling type and posts the chosen
 * one. bind stores the launch values in fields and observables. refresh clears the flags and calls
 * loadStickers, which fetches the stickers for feelingTypeId, maps them to item view models and
 * publishes them on itemsLiveData. createPost builds a feeling post from the bound reason, feeling
 * type and group, and sends analytics once the success toast's callback runs. The loading and
 * noData flags gate loadStickers so that only one request runs at a time and none runs after an
 * empty result until refresh.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import android.graphics.Color

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.PictureDataModel
import co.norrilin.android.model.datamodel.requestmodel.FeelingRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostItemRequestModel
import co.norrilin.android.model.datamodel.requestmodel.PostRequestModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class FeelingStickerViewModel(dataManager: DataManager, schedulerProvider: SchedulerProvider) : BaseViewModel<FeelingStickerNavigator>(dataManager, schedulerProvider) {
    /**
     * Holds a single entry, the primary color parsed in init; Color.parseColor throws on a string
     * it cannot parse.
     */
    val colors: IntArray
    val stickerName = ObservableField<String>()
    val feelingName = ObservableField<String>()
    val feelingSubtitle = ObservableField<String>()
    val feelingReason = ObservableField<String>()
    /**
     * Starts true so the screen shows as loading until the first response or error sets it false.
     */
    val loadingState = ObservableField(true)
    private var source: String? = null
    private var postFromHome = false
    private var groupId: Int? = null
    private var groupName: String? = null
    private var feelingTypeId: Int? = null
    private var customStickerId: Int? = null
    /**
     * Set while a request is in flight so that repeated loadStickers calls do nothing.
     */
    private var loading = false
    /**
     * Once set, no further load runs until refresh clears it.
     */
    private var noData = false
    /**
     * While this is false, every successful response also sets noData and calls showNoMore, even
     * when stickers arrived.
     */
    var loaded = false
    /**
     * Passed to analytics unchanged.
     */
    var tracked = false
    val refreshing = ObservableBoolean(false)
    /**
     * Sets refreshing before calling refresh, so refresh skips showLoading while the swipe spinner
     * is already showing.
     */
    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        refresh()
    }
    val items = ObservableArrayList<ItemFeelingStickerViewModel>()
    val itemsLiveData = MutableLiveData<List<ItemFeelingStickerViewModel>>()

    /**
     * Must run before loadStickers or createPost, which read feelingTypeId, groupId and
     * feelingReason. selectedGroupName is shown through stickerName, while selectedGroupCode is
     * stored as groupName for analytics.
     */
    fun bind(source: String?, isPostFromHome: Boolean, selectedGroupId: Int?, selectedGroupName: String?, selectedGroupCode: String?, feelingTypeId: Int?, feelingTypeName: String?, subtitle: String?, customStickerId: Int?, feelingReason: String?) {
        this.source = source
        postFromHome = isPostFromHome
        groupId = selectedGroupId
        stickerName.set(selectedGroupName)
        groupName = selectedGroupCode
        this.feelingTypeId = feelingTypeId
        feelingName.set(feelingTypeName)
        feelingSubtitle.set(subtitle)
        this.customStickerId = customStickerId
        this.feelingReason.set(feelingReason)
    }

    private fun clearItems() {
        items.clear()
    }

    fun addItems(feelingStickerItemViewModel: List<ItemFeelingStickerViewModel>) {
        items.addAll(feelingStickerItemViewModel)
    }

    fun refresh() {
        loading = false
        // loading is already false here, so both flags end up false.
        noData = loading
        if (!refreshing.get()) navigator?.showLoading()
        loadStickers()
    }

    fun loadStickers() {
        if (loading || noData) return
        loading = true
        disposables.add(
                dataManager
                        .getFeelingSticker(feelingTypeId)
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe(
                                { model ->
                                    val data = model.data
                                    // The old rows are cleared here, but the new ones are not
                                    // added to items directly; they are only published on
                                    // itemsLiveData.
                                    if (data != null && !data.isEmpty()) {
                                        clearItems()
                                        itemsLiveData.value = toItemViewModels(data)
                                    } else {
                                        // A null or empty list blocks further loads until the next
                                        // refresh.
                                        noData = true
                                        navigator?.showNoMore()
                                    }
                                    if (!loaded) {
                                        noData = true
                                        navigator?.showNoMore()
                                    }
                                    // Both outcomes reset these values so that the spinner stops
                                    // and a later load is allowed.
                                    refreshing.set(false)
                                    loadingState.set(false)
                                    loading = false
                                },
                                { throwable ->
                                    navigator?.showError(getErrorMessage(throwable))
                                    // noData is left unchanged here, so a later loadStickers can
                                    // retry after a failure.
                                    navigator?.showEmpty()
                                    refreshing.set(false)
                                    loadingState.set(false)
                                    loading = false
                                }))
    }

    /**
     * Keeps the server order; each picture's id becomes feelingId and its secureUrl becomes the
     * label.
     */
    private fun toItemViewModels(list: List<PictureDataModel>): List<ItemFeelingStickerViewModel> {
        val items: MutableList<ItemFeelingStickerViewModel> = ArrayList()
        for (item in list) {
            val itemViewModel = ItemFeelingStickerViewModel()
            itemViewModel.feelingId = item.id
            itemViewModel.label.set(item.secureUrl)
            items.add(itemViewModel)
        }
        return items
    }

    override fun handleEvent(any: Any) {}
    /**
     * The reason is read from the observable at call time, and the post type is fixed to
     * "feeling". feelingStickerId may be null.
     */
    fun createPost(feelingStickerId: Int?) {
        navigator?.showLoadToastDialog()
        disposables.add(
                dataManager
                        .createPost(PostRequestModel()
                                .setPost(PostItemRequestModel()
                                        .setFeelingAttributes(FeelingRequestModel()
                                                .setFeelingReason(feelingReason.get())
                                                .setFeelingStickerId(feelingStickerId)
                                                .setFeelingTypeId(feelingTypeId))
                                        .setGroupId(groupId)
                                        .setPostType("feeling")))
                        .compose(schedulerProvider.applySchedulers())
                        .subscribe({
                            // Navigation and analytics happen only inside the toast callback, so
                            // they run after the toast finishes.
                            navigator?.showSuccessToast {
                                navigator?.navigateAfterUpdate()
                                trackAnalytics()
                            }
                        }) { throwable ->
                            navigator?.dismissLoadToastDialog()
                            navigator?.showError(getErrorMessage(throwable))
                        })
    }

    private fun trackAnalytics() {
        AnalyticProvider.trackPostFeeling(feelingName.get(),
                if (customStickerId == -1) "custom" else "predefined",
                tracked,
                stickerName.get(),
                groupName,
                !postFromHome,
                false,
                source)
    }

    init {
        colors = intArrayOf(Color.parseColor(dataManager.getPrimaryColor()))
    }
}
