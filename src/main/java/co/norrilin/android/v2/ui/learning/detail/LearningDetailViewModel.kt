/*
 * Pages missions for one learning from the data manager, maps each page into item view models and
 * hands them to the screen through missionsLiveData, while observable fields feed the layout.
 * Paging state is the olderThan cursor plus reachedEnd, refreshing and isLoading. resetPaging must
 * run before loadMissions for a swipe refresh or a MissionRefreshEvent to restart from the first
 * page. Before the navigator acts on a mission click, step-count missions pass a Google sign-in
 * check and post missions fetch their feed item. Sign-in results are exchanged with the server,
 * and the returned account is stored before the screen refreshes.
 */
package co.norrilin.android.v2.ui.learning.detail

import android.graphics.Color
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.util.DateUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.MissionRefreshEvent
import co.norrilin.android.v2.data.event.UserProfileRefreshEvent
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

/**
 * Every navigator call uses a safe call, so a result that arrives with no navigator attached does
 * nothing.
 */
class LearningDetailViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<LearningDetailNavigator>(dataManager, schedulerProvider) {

    private val missions: ObservableArrayList<ItemMissionViewModel> = ObservableArrayList()
    private val missionsLiveData: MutableLiveData<ArrayList<ItemMissionViewModel>> = MutableLiveData()
    val titleText: ObservableField<String> = ObservableField("")
    val description: ObservableField<String> = ObservableField("")
    val isLoading: ObservableBoolean = ObservableBoolean(false)
    val showEmpty: ObservableBoolean = ObservableBoolean(false)
    val refreshing = ObservableBoolean(false)

    /**
     * Color.parseColor throws IllegalArgumentException if the stored primary color string is not a
     * color it understands, so a bad value fails construction.
     */
    var colors: IntArray = intArrayOf(Color.parseColor(dataManager.getPrimaryColor()))
    /**
     * -1 means no learning is set yet; the refresh listener and MissionRefreshEvent reload with
     * whatever id is stored here.
     */
    var learningId: Int = -1
    var endsAt: String = ""
    var state: String = ""
    val dateText: ObservableField<String> = ObservableField("")
    var expired: ObservableBoolean = ObservableBoolean(false)
    val timeLeftText: ObservableField<String> = ObservableField("")

    /**
     * Cursor for the next page; null asks for the first page, and each non-empty response sets it
     * from pagination.next.
     */
    private var olderThan: Int? = null
    private val pageSize: Int = 10
    var reachedEnd = false
    var isSequential = false

    // Remaining time until endAt, as days, hours and minutes
    fun formatTimeRemaining(endAt: String): String {
        // All parts come from one millisecond difference; if endAt has already passed, diff is
        // negative and the parts come out zero or negative.
        val calendar = Calendar.getInstance()
        val today = calendar.time
        val endDate = DateUtil.toDate(endAt)

        val diff = endDate.time - today.time

        val millisecondsInSecond: Long = 1000
        val secondsInMilli: Long = 60
        val minutesInMilli = 60
        val hoursInMilli = 24
        // Example: a difference of 90,061,000 ms is 1501 whole minutes, so 1 after % 60, and 25
        // whole hours, so 1 after % 24, plus 1 day, giving "1d 1h 1m".
        val diffSeconds = diff / millisecondsInSecond % secondsInMilli
        val diffMinutes = diff / (millisecondsInSecond * minutesInMilli) % secondsInMilli
        val diffHours = diff / (millisecondsInSecond * secondsInMilli * minutesInMilli) % hoursInMilli
        val diffDays = diff / (millisecondsInSecond * secondsInMilli * minutesInMilli * hoursInMilli)

        return String.format("%dd %dh %dm", diffDays, diffHours, diffMinutes, diffSeconds)
    }

    fun getMissions(): ObservableArrayList<ItemMissionViewModel> {
        return missions
    }

    fun getMissionsLiveData(): MutableLiveData<ArrayList<ItemMissionViewModel>> {
        return missionsLiveData
    }

    fun onMissionClick(mission: MissionDataModel) {
        // A step-count mission needs a linked Google account; without a stored one, sign-in starts
        // and the mission action waits for a later click.
        if (mission.eventType == "step.count") {
            val googleAccount = dataManager.getGoogleAccount()
            if (googleAccount.isNullOrEmpty()) {
                navigator?.startGoogleSignIn()
                return
            }
        }
        // Only post view, comment and share missions need their feed item; every other type gets
        // an empty FeedDataModel.
        if (mission.eventType != "post.view"
                && mission.eventType != "post.comment"
                && mission.eventType != "post.share") {
            navigator?.onMissionAction(FeedDataModel(), mission)
        } else {
            navigator?.showProgressDialog()
            // A missing targetId is sent as -1, and a response without data still passes an empty
            // FeedDataModel on.
            disposables.add(dataManager.getSingleFeed(mission.targetId ?: -1)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe(Consumer {
                        navigator?.onMissionAction(it.data ?: FeedDataModel(), mission)
                        navigator?.dismissProgressDialog()
                    }, Consumer {
                        navigator?.dismissProgressDialog()
                        if (it is HttpException) {
                            // A 403 on the feed fetch shows the group-not-exist dialog instead of
                            // a generic error.
                            if (it.code() == 403) {
                                navigator?.showGroupNotExistDialog()
                            } else {
                                navigator?.showError(getErrorMessage(it))
                            }
                        } else {
                            navigator?.showError(getErrorMessage(it))
                        }
                    }))
        }
    }

    val refreshListener = SwipeRefreshLayout.OnRefreshListener {
        resetPaging()
        loadMissions(learningId)
    }

    /**
     * After a mission refresh the list restarts from the first page, and the profile is told to
     * reload too.
     */
    override fun handleEvent(event: Any) {
        if (event is MissionRefreshEvent) {
            resetPaging()
            loadMissions(learningId)
            RxBus.getInstance().post(UserProfileRefreshEvent())
        }
    }

    fun loadMissions(learningId: Int) {
        // Calls made while a load is running are ignored. Otherwise a load runs only when
        // refreshing is set or the end has not been reached, so paging past the end does nothing
        // until resetPaging.
        if (!isLoading.get()) {
            if (refreshing.get() || !reachedEnd) {
                isLoading.set(true)
                dataManager.getMissions(learningId, PrefShareUtil.instance.userId, olderThan, pageSize)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer {
                            if(!it.data.isNullOrEmpty()) {
                                // The LiveData value holds only this page's items; nothing here
                                // merges them with earlier pages.
                                missionsLiveData.value = it.toMissionItems()
                                olderThan = it.pagination?.next?.olderThan
                            } else {
                                reachedEnd = true
                                navigator?.refreshMissions()
                            }
                            val size = it.data?.size ?: 0
                            // A short page also marks the end: with pageSize 10, a page of 7 items
                            // sets reachedEnd, so the next scroll load is skipped.
                            if (size < pageSize) {
                                reachedEnd = true
                                navigator?.refreshMissions()
                            }
                            refreshing.set(false)
                            isLoading.set(false)
                        }, Consumer {
                            // This path clears refreshing and isLoading, so a new load can start.
                            navigator?.resetMissions()
                            navigator?.showError(getErrorMessage(it))
                            refreshing.set(false)
                            isLoading.set(false)

                        }).run { disposables.add(this) }
            }
        }
    }

    fun handleGoogleSignIn(task: Task<GoogleSignInAccount>) {
        // getResult throws ApiException when the sign-in task failed, and nothing here catches it,
        // so it reaches the caller.
        val account = task.getResult(ApiException::class.java)
        dataManager.getGoogleCallback(account?.serverAuthCode, account?.email)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({
                    // Reloading the current user stores its Google account, which lets the next
                    // step-count click pass the sign-in check.
                    fetchCurrentUser()
                }, {
                    navigator?.showError(getErrorMessage(it))
                })?.let { disposables.add(it) }
    }

    private fun fetchCurrentUser() {
        dataManager.getMe()
                .compose(schedulerProvider.applySchedulers())
                .subscribe({
                    dataManager.setGoogleAccount(it.data?.googleAccount)
                    navigator?.triggerRefresh()
                }, {
                    navigator?.showError(getErrorMessage(it))
                })?.let { disposables.add(it) }
    }

    /**
     * Each item copies endsAt, isSequential and state as they are at mapping time. Changing them
     * later does not update existing items.
     */
    private fun PaginationDataModel<ArrayList<MissionDataModel>>.toMissionItems(): ArrayList<ItemMissionViewModel> {
        val list: ArrayList<ItemMissionViewModel> = ArrayList()
        data?.forEach {
            list.add(ItemMissionViewModel(it, endsAt, isSequential, state))
        }
        return list
    }

    fun replaceMissions(items: ArrayList<ItemMissionViewModel>) {
        // Clearing, then adding, fires change events on the observable list, so a bound view shows
        // the new items in place of the old.
        this.missions.clear()
        this.missions.addAll(items)
    }

    fun resetPaging() {
        olderThan = null
        // Setting refreshing lets loadMissions pass its reachedEnd check even after the end was
        // reached.
        refreshing.set(true)
        reachedEnd = false

    }
}
