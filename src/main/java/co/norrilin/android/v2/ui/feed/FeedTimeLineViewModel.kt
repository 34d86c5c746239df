/*
 * Loads feed posts and pinned highlights into observable lists that views bind to, paging by the
 * id of the last post received. Callers set the query fields and callbacks, call refresh for the
 * first page, then call getFeedTimeline for each later page. Each getFeedTimeline call rebuilds
 * the request from the current fields. The requesting and endReached flags allow one page request
 * at a time and stop requests after a short page. Results arrive on the main thread, where the
 * lists and the refreshing flag are updated.
 */
package co.norrilin.android.v2.ui.feed

import android.content.Context
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.Happy5Application
import co.norrilin.android.databridge.Happy5DataBridge
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.FeedProvider
import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.viewmodel.FeedViewModel
import co.norrilin.android.viewmodel.ViewModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

class FeedTimeLineViewModel : ViewModel() {
    /**
     * Subscription for the highlights request. feedDisposable holds the current feed-page request,
     * and refresh disposes it.
     */
    private var disposable: Disposable? = null
    private var feedDisposable: Disposable? = null
    private var callback: Callback? = null
    private var timelineCallback: FeedTimeLineCallback? = null
    /**
     * Rebuilt from the query fields on every getFeedTimeline call. It is null when there is no
     * keyword and feedType matches no branch, and then no request is made.
     */
    private var feedObservable: Observable<DataModel<ArrayList<FeedDataModel>>>? = null
    /**
     * showSessionExpiredDialog must create this before a 401 feed error arrives, because the error
     * handler uses it without checking.
     */
    lateinit var accessTokenRevokedDialog: AlertDialog
    /**
     * Paging cursor. Null means the next response is a first page that replaces feedItems.
     * Otherwise it holds the id of the last post received and is passed to the provider to fetch
     * what follows.
     */
    var lastId: Int? = null

    private var feedType: String? = null
    private var keyword: String? = null

    private var filterValue: String? = null
    private var startTime: String? = null
    private var endTime: String? = null

    private var hashtag: String? = null
    /**
     * page, labelId and userId stay -1 until their setters run, and they are passed to the
     * provider unchanged.
     */
    private var page = -1
    private var labelId = -1
    private var userId = -1

    /**
     * requesting blocks overlapping page loads, and endReached stops loading once a page returns
     * fewer than pageSize posts. refresh clears both.
     */
    private var requesting = false
    private var endReached = false

    /**
     * Sent as the page size in the group-feed queries, and used as the end-of-feed threshold for
     * every query type, even those that do not send it. Example: with 10, a page of 7 posts sets
     * endReached.
     */
    var pageSize = 10

    val highlights = ObservableArrayList<ItemHighlightViewModel>()
    val feedItems = ObservableArrayList<FeedViewModel>()

    /**
     * Exposed through getRefreshing. A swipe sets it true, and a feed page or feed error sets it
     * false.
     */
    private var refreshing = ObservableBoolean(false)

    fun getRefreshing(): ObservableBoolean = refreshing

    fun setPage(page: Int) {
        this.page = page
    }

    fun setLabelId(labelId: Int) {
        this.labelId = labelId
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun setFeedType(feedType: String?) {
        this.feedType = feedType
    }

    fun setKeyword(keyword: String?) {
        this.keyword = keyword
    }

    fun setFilterValue(filterValue: String?) {
        this.filterValue = filterValue
    }

    fun setStartTime(startTime: String?) {
        this.startTime = startTime
    }

    fun setEndTime(endTime: String?) {
        this.endTime = endTime
    }

    fun setHashtag(hashtag: String?) {
        this.hashtag = hashtag
    }

    fun setCallback(listener: Callback) {
        this@FeedTimeLineViewModel.callback = listener
    }

    fun setTimelineCallback(timelineListener: FeedTimeLineCallback) {
        this@FeedTimeLineViewModel.timelineCallback = timelineListener
    }

    /**
     * Only builds and stores the dialog. The feed error handler shows it later.
     */
    fun showSessionExpiredDialog(context: Context) {
        val message: String = stringProvider.getString("Your session has expired. Please login again.")
        val buttonLabel: String = stringProvider.getString("Ok")
        accessTokenRevokedDialog = ViewUtils.createConfirmDialog(
                context, "",
                message, true,
                buttonLabel, null,
                null, null)
    }


    /**
     * refreshing is set before the callback runs, so if onSwipeRefresh calls refresh, refresh
     * skips onRefreshStarted.
     */
    val onRefreshListener = SwipeRefreshLayout.OnRefreshListener {
        refreshing.set(true)
        if (timelineCallback != null) {
            timelineCallback!!.onSwipeRefresh()
        }
    }

    interface FeedTimeLineCallback {
        fun onSwipeRefresh()
        fun onRefreshStarted()
        fun onEndReached()
        fun onFeedError()
    }

    interface Callback {
        fun onLoadStarted()
        fun onLoadError()
    }

    /**
     * Fetches pinned posts for the current page and replaces highlights only on success, so old
     * highlights stay after an error. runnable runs after the list is filled.
     */
    fun loadHighlights(context: Context, runnable: Runnable) {
        if (callback != null) {
            callback!!.onLoadStarted()
        }
        disposable = FeedProvider.getInstance(context).getPinnedPosts(page)
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Consumer { model: DataModel<ArrayList<FeedDataModel>> ->
                    highlights.clear()
                    addHighlights(model)
                    runnable.run()
                },
                        Consumer { e: Throwable ->
                            callback?.onLoadError()
                            Toast.makeText(context, getErrorMessage(e), Toast.LENGTH_SHORT).show()
                        })
    }


    /**
     * Resets paging and disposes any in-flight feed request before loading the first page.
     * Clearing requesting lets the new load go ahead even if the disposed request never finished.
     */
    fun refresh(context: Context, runnable: Runnable) {
        lastId = null
        requesting = false
        endReached = false
        if (!refreshing.get() && timelineCallback != null) {
            timelineCallback!!.onRefreshStarted()
        }
        feedDisposable?.dispose()

        getFeedTimeline(context, runnable)
    }

    private fun buildFeedObservable(context: Context) {
        // A non-null keyword takes precedence over feedType and always builds a getGroupFeed
        // query.
        feedObservable = if (keyword != null) {
            FeedProvider.getInstance(context).getGroupFeed(page, keyword, lastId, pageSize)
        } else when (feedType) {
            "recent" -> {
                FeedProvider.getInstance(context).getRecentGroupFeed(page, lastId, pageSize)
            }

            "recent_without_feeling" -> {
                FeedProvider.getInstance(context).getRecentGroupFeedWithoutFeelings(page, lastId, pageSize)
            }

            "popular" -> {
                FeedProvider.getInstance(context).getPopularGroupFeed(page, lastId, pageSize)
            }

            "feeling" -> {
                FeedProvider.getInstance(context).getFeelingsGroupFeed(page, lastId, pageSize)
            }

            "recent_post" -> {
                FeedProvider.getInstance(context).getUserFeed(userId, filterValue, lastId, startTime, endTime)
            }

            "feeling_history" -> {
                FeedProvider.getInstance(context).getUserFeed(userId, filterValue, lastId, startTime, endTime)
            }

            "saved_post" -> {
                FeedProvider.getInstance(context).getUserSavedPostsFeed(lastId, startTime, endTime)
            }

            "recognition_received" -> {
                FeedProvider.getInstance(context).getUserRecognitionFeed(userId, lastId, startTime, endTime)
            }

            "label" -> {
                FeedProvider.getInstance(context).getLabelFeed(labelId, lastId)
            }

            "hashtag" -> {
                FeedProvider.getInstance(context).getHashtagFeed(hashtag, lastId)
            }

            "post_type" -> {
                FeedProvider.getInstance(context).getPostTypeFeed(filterValue, lastId)
            }

            else -> {
                null
            }
        }
    }

    fun getFeedTimeline(context: Context, runnable: Runnable) {
        buildFeedObservable(context)
        // Returns while a page is in flight or after the end was reached, so repeated calls don't
        // fetch duplicate pages.
        if (requesting || endReached) {
            return
        }
        requesting = true
        feedDisposable = feedObservable
                ?.subscribeOn(Schedulers.io())
                ?.observeOn(AndroidSchedulers.mainThread())
                ?.subscribe(Consumer { model: DataModel<ArrayList<FeedDataModel>> ->
                    // Old items are cleared only once the first-page response arrives, so the
                    // list stays visible while refreshing.
                    if (lastId == null) {
                        clearFeedItems()
                    }
                    // Null or empty data leaves lastId and feedItems unchanged and does not run
                    // runnable.
                    if (model.data != null && model.data.isNotEmpty()) {
                        // The last post's id becomes the cursor for the next page. Example: posts
                        // with ids 50, 49 and 48 leave lastId at 48.
                        lastId = model.data[model.data.size - 1].id
                        addFeedItems(model)
                        runnable.run()
                    }
                    // A null or short page marks the end. A full page does not, so one more
                    // request is made. Example: with pageSize 10, a page of 10 posts is followed
                    // by a request that returns 0 posts, and that sets endReached.
                    if ((model.data?.size ?: 0) < pageSize) {
                        endReached = true
                        timelineCallback?.onEndReached()
                    }
                    refreshing.set(false)
                    requesting = false
                },
                        Consumer { e: Throwable ->
                            refreshing.set(false)
                            // On 401, requesting stays set, so page loads remain blocked until
                            // refresh clears it. The dismiss listener is set again on each such
                            // error and replaces the earlier one.
                            if (getErrorMessage(e) == "401") { //Unauthorized
                                if (!accessTokenRevokedDialog.isShowing) {
                                    accessTokenRevokedDialog.show()
                                }
                                accessTokenRevokedDialog.setOnDismissListener { Happy5Application.getApp().initAnalytics() }
                            } else {
                                // Other errors release requesting so the same page can be
                                // requested again, because lastId has not moved.
                                Toast.makeText(context, getErrorMessage(e), Toast.LENGTH_SHORT).show()
                                requesting = false
                                timelineCallback?.onFeedError()
                            }
                        })
    }

    private fun addHighlights(model: DataModel<out ArrayList<FeedDataModel>>) {
        // Converts with the stored current user id, the same conversion addFeedItems uses, and
        // wraps each item with both flags false.
        val items = Happy5DataBridge.toFeedViewModels(model.data, PrefShareUtil.userId)
        for (item in items) {
            highlights.add(ItemHighlightViewModel(item, false, false))
        }
    }


    /**
     * Appends after the existing items. Items are replaced only when a first-page response calls
     * clearFeedItems.
     */
    private fun addFeedItems(model: DataModel<out ArrayList<FeedDataModel>>) {
        val items: List<FeedViewModel> = Happy5DataBridge.toFeedViewModels(model.data, PrefShareUtil.userId)
        feedItems.addAll(items)
    }

    private fun clearFeedItems() {
        feedItems.clear()
    }

}
