/*
 * Loads the notification feed one page at a time, turns each server record into an
 * ItemActivityViewModel and publishes each page through liveItems. refresh resets the paging
 * cursor and bumps requestGeneration before calling loadNotifications. Each request keeps the
 * generation it started with, and its callbacks drop any result from an older generation. The
 * loading and allLoaded flags stop overlapping or pointless page requests. clearUnseen and
 * deleteUnseen send a server call and post an RxBus event on success. Every request raises the
 * Espresso idling counter first and lowers it again on each callback path, including the paths
 * that drop stale results.
 */
package co.norrilin.android.v2.ui.listactivities

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.Happy5Application
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.event.PushNotificationEvent
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.NotificationDataModel
import co.norrilin.android.util.DateUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.util.Utils
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.NotificationRefreshEvent
import co.norrilin.android.v2.data.event.NotificationSeenEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.base.EspressoIdlingResource
import co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.android.v2.util.rx.SchedulerProvider
import `in`.uncod.android.bypass.Bypass
import io.reactivex.functions.Consumer

class ListActivitiesViewModel constructor(dataManager: DataManager, schedulerProvider: SchedulerProvider):BaseViewModel<ListActivitiesNavigator>(dataManager, schedulerProvider) {
    private val tag = javaClass.simpleName
    /**
     * Paging cursor passed to getNotificationList. Null means the first page. After each non-empty
     * page it holds that page's last record id.
     */
    private var lastNotificationId : Int? = null
    /**
     * Each refresh increments this. A request captures the value when it starts. For example, a
     * page requested under generation 3 that arrives after a refresh has moved the value to 4 is
     * ignored.
     */
    private var requestGeneration = 0
    /**
     * Holds the brand colour, parsed once in init. Color.parseColor throws
     * IllegalArgumentException on a string it cannot parse, so construction fails in that case.
     */
    private val colors: IntArray
    private val mission: Boolean
    /**
     * True during a swipe refresh and during clearUnseen or deleteUnseen. Each success and error
     * callback sets it back to false.
     */
    private val refreshing = ObservableBoolean(false)
    private val items: ObservableArrayList<ItemActivityViewModel> = ObservableArrayList()
    /**
     * Holds only the latest mapped page, or the mapped cache, never the accumulated feed.
     */
    private val liveItems: MutableLiveData<List<ItemActivityViewModel>> = MutableLiveData()
    /**
     * loading blocks a second page request while one is in flight. allLoaded is set once a short,
     * empty or null page arrives. refresh resets both.
     */
    private var loading = false
    private var allLoaded = false
    /**
     * Setting refreshing first makes refresh skip navigator.showLoading, because the swipe
     * indicator is already showing.
     */
    private val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        refresh()
    }

    init {
        val brand = dataManager.getBrandColor()
        colors = intArrayOf(Color.parseColor(brand))
        mission = dataManager.getFeatureFlags().isMission
    }

    fun getRefreshing(): ObservableBoolean {
        return refreshing
    }
    fun getOnRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return onRefreshListener
    }
    fun getColors(): IntArray {
        return colors
    }
    fun isMission(): Boolean {
        return mission
    }

    /**
     * A push notification reloads the feed from the first page.
     */
    override fun handleEvent(event: Any) {
        if (event is PushNotificationEvent) {
            refresh()
        }
    }

    fun getItems(): ObservableArrayList<ItemActivityViewModel> {
        return items
    }

    fun getLiveItems(): MutableLiveData<List<ItemActivityViewModel>> {
        return liveItems
    }

    /**
     * Clears only items. liveItems keeps its last value.
     */
    private fun clearList() {
        items.clear()
    }

    /**
     * Appends without clearing. Only clearList empties this list.
     */
    fun addItems(companyItemViewModels: List<ItemActivityViewModel>) {
        items.addAll(companyItemViewModels)
    }

    /**
     * Publishes whatever list the data manager holds as its cache, mapped the same way as network
     * pages.
     */
    fun publishCachedItems() {
        AppLogger.logVerbose(tag, "setCacheListCompany : " + dataManager.cachedNotificationList.size)
        this.liveItems.value = toItemViewModels(dataManager.cachedNotificationList)
    }

    fun refresh() {
        lastNotificationId = null
        // The new generation marks any request still in flight as stale. Resetting loading lets
        // the new request start at once instead of waiting for the old one.
        requestGeneration++
        loading = false
        allLoaded = false

        // The loading navigator call only runs when the swipe gesture did not start the refresh.
        if (!refreshing.get()) {
            navigator?.showLoading()
        }
        loadNotifications()
    }
    /**
     * Does nothing while a request is in flight or after the last page has arrived.
     */
    fun loadNotifications() {
        if (!(loading || allLoaded)) {
            loading = true
            val generation = requestGeneration
            EspressoIdlingResource.increment()
            disposables.add(dataManager.getNotificationList(lastNotificationId)
                    .compose(schedulerProvider.applySchedulers<DataModel<List<NotificationDataModel>>>())
                    .subscribe(Consumer { model ->
                        if (generation != requestGeneration) {
                            // A stale result only balances the idling counter. It leaves loading
                            // and refreshing alone, because those now belong to the newer request.
                            EspressoIdlingResource.decrement()
                            return@Consumer
                        }
                        model.data?.let { data  ->
                            if (data.isNotEmpty()) {
                                // A null cursor marks the first page of a refresh. The old rows
                                // are cleared, the page is saved and NotificationRefreshEvent is
                                // posted before the cursor moves on.
                                if (lastNotificationId == null) {
                                    clearList()
                                    dataManager.saveNotifications(data)
                                    RxBus.getInstance().post(NotificationRefreshEvent())
                                }
                                lastNotificationId = data[data.size - 1].id
                                // Each page replaces the liveItems value; earlier pages are not
                                // merged in.
                                liveItems.value = toItemViewModels(data)
                            }
                            // fewer than a full page means there is nothing more to load
                            if (data.size < 10) {
                                // A page of 7 sets allLoaded, while a page of 10 allows another
                                // request. An empty page also ends paging, without touching the
                                // list or the cursor.
                                allLoaded = true
                                navigator?.hideLoading()
                            }
                        } ?: run {
                            // Null data is treated like the end of the list.
                            allLoaded = true
                            navigator?.hideLoading()
                        }
                        refreshing.set(false)
                        loading = false
                        EspressoIdlingResource.decrement()
                    }, Consumer { throwable ->
                        if (generation != requestGeneration) {
                            EspressoIdlingResource.decrement()
                            return@Consumer
                        }
                        // allLoaded stays false after an error, so the next loadNotifications call
                        // retries with the same cursor.
                        navigator?.let { it.showError(getErrorMessage(throwable)) }
                        navigator?.showLoadError()
                        refreshing.set(false)
                        loading = false
                        EspressoIdlingResource.decrement()
                    }))
        }
    }

    /**
     * Builds a new item per record. A null resource or actor leaves its fields null. Markdown is
     * rendered to a spannable with a new Bypass per record. doneAt is formatted through DateUtil
     * and then Utils.
     */
    private fun toItemViewModels(list: List<NotificationDataModel>): List<ItemActivityViewModel> {
        val viewModels: MutableList<ItemActivityViewModel> = mutableListOf()
        for (model in list) {
            val viewModel = ItemActivityViewModel()
            viewModel.getId().set(model.id)
            viewModel.getType().set(model.resource?.typeV2)
            viewModel.getIdResource().set(model.resource?.id)
            viewModel.getStatus().set(model.resource?.status)
            viewModel.getNotificationType().set(model.notificationTypeV2)
            viewModel.getNotificationTypeCode().set(Happy5DataBridge.getNotificationIconRes(model.notificationTypeV2))
            viewModel.getActorName().set(model.actor?.fullName)
            viewModel.getActorPicture().set(model.actor?.profilePicture?.secureUrl)
            viewModel.getMarkdown().set(
                    Bypass(Happy5Application.appContext).markdownToSpannable(model.markDown)
            )
            viewModel.getDoneAt().set(Utils.formatDateString(DateUtil.formatDate(model.doneAt)))
            viewModel.getSeen().set(model.seen)
            viewModels.add(viewModel)
        }
        return viewModels
    }

    /**
     * Sends the id of the first row in items to the server, and does nothing when items is empty.
     * On success it posts PushNotificationEvent.
     */
    fun clearUnseen() {
        if (items.isNotEmpty()) {
            refreshing.set(true)
            EspressoIdlingResource.increment()
            disposables.add(dataManager.clearNotificationUnseen(items[0].getId().get())
                    .compose(schedulerProvider.applySchedulers<Any>())
                    .subscribe(Consumer {
                        refreshing.set(false)
                        RxBus.getInstance().post(PushNotificationEvent())
                        EspressoIdlingResource.decrement()
                    }, Consumer { throwable ->
                        navigator?.let { it.showError(getErrorMessage(throwable)) }
                        refreshing.set(false)
                        EspressoIdlingResource.decrement()
                    }))
        }
    }
    /**
     * Only runs for an unseen item and only while items is non-empty. On success it posts
     * NotificationSeenEvent.
     */
    fun deleteUnseen(id: Int, seen: Boolean) {
        if (!seen && items.isNotEmpty()) {
            refreshing.set(true)
            EspressoIdlingResource.increment()
            disposables.add(dataManager.deleteNotificationUnseen(id)
                    .compose(schedulerProvider.applySchedulers<Any>())
                    .subscribe(Consumer {
                        refreshing.set(false)
                        RxBus.getInstance().post(NotificationSeenEvent())
                        EspressoIdlingResource.decrement()
                    }, Consumer { throwable ->
                        navigator?.let { it.showError(getErrorMessage(throwable)) }
                        refreshing.set(false)
                        EspressoIdlingResource.decrement()
                    }))
        }
    }

}
