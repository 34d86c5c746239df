/*
 * Loads a league's leaderboard page by page and separately loads the signed-in user's own rank
 * row. Paging state lives between calls: olderThan is the cursor for the next page,
 * loadingEndReached stops further paging, and loading blocks a second request while one is
 * running. Each finished page is published through items. On a later page the new rows are
 * prepended with itemList, so itemList must already hold the rows shown so far (replaceItems sets
 * it). The refresh listener clears paging state first, so the next load replaces the list instead
 * of extending it.
 */
package co.norrilin.android.v2.ui.leaderboard.item

import android.graphics.Color
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.util.DateUtil
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.LeaderboardDataModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LeaderboardItemViewModel(dataManager: DataManager,
                               schedulerProvider: SchedulerProvider) : BaseViewModel<LeaderboardItemNavigator>(
        dataManager, schedulerProvider) {

    /**
     * Paging cursor for the next request. A null value asks for the first page. After each
     * non-empty page it takes the response's next.olderThan, and it becomes null when that is
     * absent.
     */
    private var olderThan: Int? = null
    val items = MutableLiveData<ArrayList<ItemLeaderboardViewModel>>()
    val itemList: ObservableArrayList<ItemLeaderboardViewModel> = ObservableArrayList()
    val userRankItem = ObservableField<ItemLeaderboardViewModel>()
    /**
     * Passed to both requests as it stands, including the -1 default when no league has been set.
     */
    var leagueId: Int? = -1
    val loading = ObservableBoolean(false)
    val loadingMore = ObservableBoolean(false)
    /**
     * Once true, loadLeaderboard issues no request until resetPagination clears it or a refresh is
     * in progress.
     */
    private var loadingEndReached: Boolean = false
    val refreshing = ObservableBoolean(false)
    val lastUpdatedDate = ObservableField<String>("")
    val lastUpdatedTime = ObservableField<String>("")
    /**
     * A one-entry array holding the data manager's primary colour. Color.parseColor throws
     * IllegalArgumentException during construction if that string is not a valid colour.
     */
    val gradientColors = intArrayOf(
            Color.parseColor(dataManager.getPrimaryColor())
    )
    /**
     * A response with fewer rows than this is treated as the last page.
     */
    private val pageSize = 20

    /*
     * Reset pagination when refresh list
     */
    fun resetPagination() {
        olderThan = null
        // Setting refreshing both bypasses the end-reached check and makes the next page replace
        // the current rows.
        refreshing.set(true)
        loadingEndReached = false
    }

    fun loadLeaderboard() {
        // Ignore calls while a request is in flight, so the same cursor is not fetched twice.
        if (loading.get()) return
        if (refreshing.get() || !loadingEndReached) {
            loading.set(true)
            disposables.add(dataManager.getLeaderboardByLeague(leagueId, olderThan, pageSize)
                    .compose(schedulerProvider.applySchedulers())
                    .subscribe({ data ->
                        if (!data.data.isNullOrEmpty()) {
                            // A refresh starts the list again; a later page follows the rows loaded so far.
                            items.value = toItems(data).apply { if (!refreshing.get()) addAll(0, itemList) }
                            olderThan = data.pagination?.next?.olderThan
                        } else {
                            // An empty page means nothing is left to load.
                            loadingEndReached = true
                            navigator?.showEndOfList()
                        }
                        // For example, 20 rows leave paging open and 12 rows close it. An empty
                        // page also lands here, so showEndOfList is called twice for it.
                        if ((data.data?.size ?: 0) < pageSize) {
                            loadingEndReached = true
                            navigator?.showEndOfList()
                        }
                        // Both fields come from the same timestamp, formatted as for example "3
                        // Mar 2021" and "14:05". Nothing is updated when the string is empty.
                        if (data.lastUpdated.isNotEmpty()) {
                            lastUpdatedDate.set(
                                    DateUtil.format(DateUtil.parse(
                                            data.lastUpdated),
                                            "d MMM yyyy"))
                            lastUpdatedTime.set(DateUtil.format(DateUtil.parse(
                                    data.lastUpdated),
                                    "HH:mm"))
                        }
                        // Cleared on success and on error.
                        refreshing.set(false)
                        loading.set(false)
                    }) { error ->
                        navigator?.showLoadError()
                        navigator?.showError(getErrorMessage(error))
                        Log.d("LEADERBOARDITEMERROR", error.localizedMessage ?: error.toString())
                        // Reset both flags on error too; otherwise loading stays true and every
                        // later load call returns early.
                        refreshing.set(false)
                        loading.set(false)
                    })
        }
    }

    fun loadUserRank() {
        // Fetches the user's row for the same league. Only the first element is used, and an empty
        // or null list leaves userRankItem unchanged.
        disposables.add(dataManager.getLeaderboardByUserId(leagueId, PrefShareUtil.userId)
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ data ->
                    data.data?.let { it ->
                        if (it.isNotEmpty())
                            userRankItem.set(ItemLeaderboardViewModel(it[0]))
                    }
                }) { error ->
                    navigator?.showLoadError()
                    navigator?.showError(getErrorMessage(error))
                })
    }

    /**
     * Wraps each row in a view model and keeps the server order. A null data list gives an empty
     * list.
     */
    private fun toItems(
            model: PaginationDataModel<ArrayList<LeaderboardDataModel>>): ArrayList<ItemLeaderboardViewModel> {
        val list = ArrayList<ItemLeaderboardViewModel>()
        model.data?.let {
            it.map { itemLeaderboardDataModel -> list.add(ItemLeaderboardViewModel(itemLeaderboardDataModel)) }
        }
        return list
    }

    val refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        // The order matters because resetPagination must clear the cursor and set refreshing
        // before loadLeaderboard reads them.
        override fun onRefresh() {
            resetPagination()
            loadUserRank()
            loadLeaderboard()
        }
    }

    fun openUserProfile() {
        navigator?.openUserProfile(PrefShareUtil.userId)
    }

    fun replaceItems(viewModel: List<ItemLeaderboardViewModel>) {
        // Replaces the contents in place, so bindings observing this ObservableArrayList keep the
        // same instance.
        itemList.clear()
        itemList.addAll(viewModel)
    }

    override fun handleEvent(event: Any) {
    }
}
