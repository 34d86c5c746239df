/*
 * Fetches the leaderboard leagues through DataManager and passes them to LeaderboardNavigator, or
 * sends an error message if the request fails.
 */
package co.norrilin.android.v2.ui.leaderboard

import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider

class LeaderboardViewModel constructor(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<LeaderboardNavigator>(dataManager, schedulerProvider) {

    /**
     * Each call starts a new request, and a request already in flight is not cancelled.
     */
    fun loadLeagues() {
        // Errors are routed to showError instead of reaching the stream's default error handler.
        // The subscription is kept in disposables.
        disposables.add(dataManager.getLeaderboardLeagues()
            .compose(schedulerProvider.applySchedulers())
            .subscribe(
                { leagueDataModel : DataModel<ArrayList<LeagueDataModel>> ->
                    handleLeaguesResponse(leagueDataModel)
                },
                { throwable : Throwable ->
                    navigator?.showError(
                        getErrorMessage(throwable)
                    )
                }
            ))
    }

    /**
     * A response whose data is null is dropped without any call, and nothing reaches the view
     * while no navigator is set.
     */
    private fun handleLeaguesResponse(leagueDataModel : DataModel<ArrayList<LeagueDataModel>>) {
        leagueDataModel.data?.let { navigator?.showLeagues(it) }
    }

    /**
     * Ignores every event passed in.
     */
    override fun handleEvent(event: Any) {
    }
}
