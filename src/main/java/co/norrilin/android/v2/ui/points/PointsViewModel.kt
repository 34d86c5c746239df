/*
 * Loads and holds the data for the points screen in two steps. refresh first fetches the
 * leaderboard leagues and, when at least one exists, passes the first league's id to loadPoints.
 * loadPoints runs six requests through Observable.zip and spreads the merged result over
 * observable fields and LiveData lists. The loading flag is shared by both steps: it is raised at
 * the start of refresh and cleared by whichever outcome comes first, which is an empty league
 * list, a failure or the merged result. The set...Items methods replace the contents of the
 * ObservableArrayLists in place, and the four click handlers forward to the navigator.
 */
package co.norrilin.android.v2.ui.points

import android.graphics.Color
import android.util.Log
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.model.datamodel.PaginationDataModel
import co.norrilin.android.model.datamodel.PictureDataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.LeaderboardDataModel
import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.data.model.LearningHistoryDataModel
import co.norrilin.android.v2.data.model.Points
import co.norrilin.android.v2.data.model.ZipPointData
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.leaderboard.item.adapter.ItemLeaderboardViewModel
import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel
import co.norrilin.android.v2.ui.points.adapter.ItemEmptyListPointsViewModel
import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.functions.Function6

class PointsViewModel(
        dataManager: DataManager,
        schedulerProvider: SchedulerProvider
) : BaseViewModel<PointsNavigator>(dataManager, schedulerProvider) {

    private val fullName: ObservableField<String> = ObservableField("")
    private val imageUrl: ObservableField<String> = ObservableField("")
    private val currentPoints: ObservableField<Int> = ObservableField(0)
    private val userTitle: ObservableField<String> = ObservableField("")
    private val badgeTitle: ObservableField<String> = ObservableField("")
    private val badgeIconUrl: ObservableField<String> = ObservableField("")
    private val loading: ObservableBoolean = ObservableBoolean(false)
    private val isEnabled: ObservableBoolean = ObservableBoolean(false)
    /**
     * Single-entry array parsed from the theme color when the view model is built;
     * Color.parseColor throws IllegalArgumentException on a string it cannot parse, so
     * construction fails in that case.
     */
    private var colors: IntArray = intArrayOf(Color.parseColor(dataManager.getThemeColor()))

    private val learningItems: MutableLiveData<ArrayList<ItemLearningViewModel>> = MutableLiveData()
    private val learningList: ObservableArrayList<ItemLearningViewModel> = ObservableArrayList()

    private val leaderboardItems: MutableLiveData<ArrayList<ItemLeaderboardViewModel>> = MutableLiveData()
    private val leaderboardList: ObservableArrayList<ItemLeaderboardViewModel> = ObservableArrayList()

    private val historyItems: MutableLiveData<ArrayList<ItemLearningHistoryViewModel>> = MutableLiveData()
    private val historyList: ObservableArrayList<ItemLearningHistoryViewModel> = ObservableArrayList()

    private val currentUser: ObservableField<ItemLeaderboardViewModel> = ObservableField()

    /**
     * Read once at construction, so later changes to the feature config are not seen by this
     * instance.
     */
    private val isMission: Boolean = PrefShareUtil.featureConfig.isMission

    private val topRank: ObservableBoolean = ObservableBoolean(false)
    /**
     * Wraps refresh so a swipe runs the same two-step load as a direct call.
     */
    private val refreshListener: SwipeRefreshLayout.OnRefreshListener = SwipeRefreshLayout.OnRefreshListener { refresh() }
    private val dataLoaded: ObservableBoolean = ObservableBoolean(false)
    private val emptyLeaderboard: ItemEmptyListPointsViewModel = ItemEmptyListPointsViewModel("There is no leaderboard")

    fun getFullName(): ObservableField<String> {
        return fullName
    }

    fun getImageUrl(): ObservableField<String> {
        return imageUrl
    }

    fun getCurrentPoints(): ObservableField<Int> {
        return currentPoints
    }

    fun getUserTitle(): ObservableField<String> {
        return userTitle
    }

    fun getBadgeTitle(): ObservableField<String> {
        return badgeTitle
    }

    fun getBadgeIconUrl(): ObservableField<String> {
        return badgeIconUrl
    }

    fun getLoading(): ObservableBoolean {
        return loading
    }

    fun getColors(): IntArray {
        return colors
    }

    fun getLearningItems(): MutableLiveData<ArrayList<ItemLearningViewModel>> {
        return learningItems
    }

    fun getLearningList(): ObservableArrayList<ItemLearningViewModel> {
        return learningList
    }

    fun getLeaderboardItems(): MutableLiveData<ArrayList<ItemLeaderboardViewModel>> {
        return leaderboardItems
    }

    fun getLeaderboardList(): ObservableArrayList<ItemLeaderboardViewModel> {
        return leaderboardList
    }

    fun getHistoryItems(): MutableLiveData<ArrayList<ItemLearningHistoryViewModel>> {
        return historyItems
    }

    fun getHistoryList(): ObservableArrayList<ItemLearningHistoryViewModel> {
        return historyList
    }

    fun getCurrentUser(): ObservableField<ItemLeaderboardViewModel> {
        return currentUser
    }

    fun isMissionEnabled(): Boolean {
        return isMission
    }

    fun getTopRank(): ObservableBoolean {
        return topRank
    }

    fun getRefreshListener(): SwipeRefreshLayout.OnRefreshListener {
        return refreshListener
    }

    fun getDataLoaded(): ObservableBoolean {
        return dataLoaded
    }

    fun getEmptyLeaderboard(): ItemEmptyListPointsViewModel {
        return emptyLeaderboard
    }

    override fun handleEvent(event: Any) {

    }

    /**
     * Raises loading and resolves a league id first, because the two leaderboard requests in
     * loadPoints need it.
     */
    fun refresh() {
        loading.set(true)
        val subscription = dataManager.getLeaderboardLeagues()
                .compose(schedulerProvider.applySchedulers())
                .subscribe({ resp: DataModel<ArrayList<LeagueDataModel>> ->
                    if (resp.data == null || resp.data.isEmpty()) {
                        // A null or empty league list ends the load here: there is no id to pass
                        // on, so loadPoints never runs and the flag has to be cleared directly.
                        loading.set(false)
                        navigator?.clearDataLoaded()
                        return@subscribe
                    }

                    // Only the first league is used; for leagues with ids 7 and 9, points load for
                    // league 7.
                    loadPoints(resp.data.first().id)
                }, {
                    // On failure loading is cleared and the navigator is notified.
                    loading.set(false)
                    Log.d("Points League Id", it.message.toString())
                    navigator?.clearDataLoaded()
                })

        // Adding the subscription to disposables ties its lifetime to the other work held there.
        if (subscription != null) {
            disposables.add(subscription)
        }
    }

    /**
     * leagueId may be null and is passed on unchanged to both leaderboard requests; zip emits only
     * once every one of the six sources has produced an item, and the combiner receives them in
     * argument order.
     */
    private fun loadPoints(leagueId: Int?) {
        // Loads all sections of the points screen at once and merges them into a single ZipPointData
        disposables.add(Observable.zip(
                dataManager.getPoints(PrefShareUtil.userId).doOnError {
                    // Every source carries this guard: the first failure clears loading and
                    // notifies the navigator, and any later failure finds loading already false,
                    // so clearDataLoaded fires at most once per load.
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.clearDataLoaded()
                    }
                },
                dataManager.getLearningPlan(PrefShareUtil.userId, "running", null, 3).doOnError {
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.clearDataLoaded()
                    }
                },
                dataManager.getLeaderboardLeagues().doOnError {
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.clearDataLoaded()
                    }
                }, dataManager.getMissionsActivities(PrefShareUtil.userId, null, 3).doOnError {
            if (loading.get()) {
                loading.set(false)
                navigator?.clearDataLoaded()
            }
        },
                dataManager.getLeaderboardByLeague(leagueId, null, 3).doOnError {
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.clearDataLoaded()
                    }
                },
                dataManager.getLeaderboardByUserId(leagueId, PrefShareUtil.userId).doOnError {
                    if (loading.get()) {
                        loading.set(false)
                        navigator?.clearDataLoaded()
                    }
                },
                Function6 { userDataPoints:
                                    DataModel<Points>,
                            activeMissions: PaginationDataModel<ArrayList<LearningDataModel>>,
                            leaderboardLeague: DataModel<ArrayList<LeagueDataModel>>,
                            pointsHistory: PaginationDataModel<ArrayList<LearningHistoryDataModel>>,
                            leaderboards: PaginationDataModel<ArrayList<LeaderboardDataModel>>,
                            currentUserRank: DataModel<ArrayList<LeaderboardDataModel>> ->
                    ZipPointData(
                            userDataPoints, activeMissions,
                            leaderboardLeague.data?.first(),
                            pointsHistory.data ?: arrayListOf(),
                            leaderboards.data ?: arrayListOf(),
                            currentUserRank.data ?: arrayListOf()
                    )
                })
                .compose(schedulerProvider.applySchedulers())
                .subscribe({

                    // Runs on the merged ZipPointData; loading is cleared first so that every path
                    // below leaves it false.
                    loading.set(false)
                    val point = it.userDataPoints.data
                    // When the points payload is null, the name, title, points, badge and image
                    // fields keep their previous values.
                    if (point != null) {
                        fullName.set(point.fullName)
                        userTitle.set(point.title)
                        currentPoints.set(point.currentPoints)
                        badgeTitle.set(point.badgeTitle)
                        badgeIconUrl.set(point.badgeIconUrl)

                        // Compared with equals against a freshly built PictureDataModel; when they
                        // are equal, imageUrl keeps its previous value instead of being
                        // overwritten.
                        if (point.profilePicture != PictureDataModel()) {
                            imageUrl.set(point.profilePicture.secureUrl)
                        }
                    }

                    // Set to true even when the points payload was null, because the lists below
                    // still arrive.
                    dataLoaded.set(true)
                    // The combiner has already replaced null data with empty lists, so history and
                    // leaderboard always receive a list, possibly empty, that replaces what was
                    // shown.
                    historyItems.value = mapHistoryItems(it.pointsHistory)

                    leaderboardItems.value = mapLeaderboardItems(it.leaderboards)

                    // A positive count is forwarded as is; seeMore 4 calls showMissionsViewAll(4),
                    // and 0 calls nothing.
                    if (it.activeMissions.seeMore > 0) {
                        navigator?.showMissionsViewAll(it.activeMissions.seeMore)
                    }

                    // Unlike history and leaderboard, null data leaves learningItems at its
                    // previous value.
                    if (it.activeMissions.data != null) {
                        learningItems.value = mapLearningItems(it.activeMissions.data)
                    }

                    // An empty rank list leaves currentUser and topRank at their previous values.
                    if (it.currentUserRank.isNotEmpty()) {
                        val userRank = it.currentUserRank[0]

                        // True when the user sits below the first three places: position 5 gives
                        // true, position 2 or 3 gives false.
                        topRank.set(userRank.currentPosition > 3)
                        currentUser.set(ItemLeaderboardViewModel(userRank))
                    }
                }, {
                    // When a source fails, its doOnError has already cleared loading before the
                    // error reaches here, so this handler just reports the message.
                    navigator?.showError(getErrorMessage(it))
                }));

    }

    /**
     * Wraps each model in order with true as the second constructor argument; an empty input gives
     * a new empty list, never null.
     */
    private fun mapLearningItems(list: ArrayList<LearningDataModel>)
            : ArrayList<ItemLearningViewModel> {
        val viewModels: ArrayList<ItemLearningViewModel> = arrayListOf()
        if (list.isNotEmpty()) {
            list.forEach { model ->
                viewModels.add(ItemLearningViewModel(model, true))
            }
        }
        return viewModels
    }

    /**
     * Same mapping as mapLearningItems, one ItemLeaderboardViewModel per model in order.
     */
    private fun mapLeaderboardItems(list: ArrayList<LeaderboardDataModel>)
            : ArrayList<ItemLeaderboardViewModel> {
        val leaderboardViewModels: ArrayList<ItemLeaderboardViewModel> = arrayListOf()
        if (list.isNotEmpty()) {
            list.forEach { model ->
                leaderboardViewModels.add(ItemLeaderboardViewModel(model))
            }
        }
        return leaderboardViewModels
    }

    /**
     * One ItemLearningHistoryViewModel per model in order; an empty input gives a new empty list.
     */
    private fun mapHistoryItems(list: ArrayList<LearningHistoryDataModel>)
            : ArrayList<ItemLearningHistoryViewModel> {
        val historyViewModels: ArrayList<ItemLearningHistoryViewModel> = arrayListOf()

        if (list.isNotEmpty()) {
            list.forEach { model ->
                historyViewModels.add(ItemLearningHistoryViewModel(model))
            }
        }
        return historyViewModels
    }


    /**
     * Clears and then adds, so the list ends up holding exactly the argument's items;
     * ObservableArrayList notifies its listeners for both the removal and the insertion.
     */
    fun setLearningItems(viewModel: List<ItemLearningViewModel>) {
        learningList.clear()
        learningList.addAll(viewModel)
    }

    /**
     * Same replace-in-place pattern as setLearningItems, for the leaderboard list.
     */
    fun setLeaderboardItems(viewModel: List<ItemLeaderboardViewModel>) {
        leaderboardList.clear()
        leaderboardList.addAll(viewModel)
    }

    /**
     * Same replace-in-place pattern, for the history list.
     */
    fun setHistoryItems(viewModel: List<ItemLearningHistoryViewModel>) {
        historyList.clear()
        historyList.addAll(viewModel)
    }

    fun onMissionsViewAllClicked() {
        navigator?.openMissionPage()
    }

    fun onLeaderboardViewAllClicked() {
        navigator?.openLeaderboardPage()
    }

    fun onHistoryViewAllClicked() {
        navigator?.openHistoryPage()
    }

    fun onProfileClicked() {
        // Opens the profile of the signed-in user, identified by PrefShareUtil.userId.
        navigator?.openUserProfile(PrefShareUtil.userId)
    }
}
