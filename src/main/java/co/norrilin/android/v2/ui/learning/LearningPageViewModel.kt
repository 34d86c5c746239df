/*
 * Exposes bindable profile and points fields for the learning page and loads them through
 * DataManager. loadPoints subscribes on the IO scheduler and observes on the main thread. A
 * success fills the fields and calls onDataLoaded on the navigator; a failure goes to showError.
 * The swipe-refresh listener reuses the same path.
 */
package co.norrilin.android.v2.ui.learning

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.model.datamodel.DataModel
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.model.Points
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class LearningPageViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<LearningPageNavigator>(dataManager, schedulerProvider) {

    /**
     * These fields hold empty or zero values until the first successful load.
     */
    val title = ObservableField<String>("")
    val imageUrl = ObservableField<String>("")
    val points = ObservableField<Int>(0)
    val subtitle = ObservableField<String>("")
    val badge = ObservableField<String>("")
    val footer = ObservableField<String>("")

    val loading = ObservableBoolean(false)
    val refreshing = ObservableBoolean(false)

    /**
     * The primary colour string is parsed once, at construction; Color.parseColor throws
     * IllegalArgumentException for an unparseable string.
     */
    var tabColors = intArrayOf(
        Color.parseColor(dataManager.getPrimaryColor())
    )
        private set

    val refreshListener = object : SwipeRefreshLayout.OnRefreshListener {
        override fun onRefresh() {
            loadPoints()
        }
    }

    /**
     * Read once, when the view model is built.
     */
    val mission = dataManager.getFeatureConfig().isMission

    override fun handleEvent(event: Any) {
    }

    fun loadPoints() {
        // Set before subscribing and cleared in both the success and the error handler.
        loading.set(true)
        disposables.add(
            dataManager.getPoints(PrefShareUtil.instance.userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ this.onPointsLoaded(it) }, {this.onPointsError(it)})
        )
    }

    /**
     * Every field is copied through safe calls, so a null data sets each field to null while the
     * navigator is still notified.
     */
    private fun onPointsLoaded(response: DataModel<Points>) {
        loading.set(false)
        title.set(response.data?.fullName)
        subtitle.set(response.data?.title)
        imageUrl.set(response.data?.profilePicture?.secureUrl)
        points.set(response.data?.currentPoints)
        badge.set(response.data?.badgeTitle)
        footer.set(response.data?.badgeIconUrl)

        navigator?.onDataLoaded()
    }

    private fun onPointsError(e: Throwable) {
        // Nothing is reported if no navigator is set, but loading is still cleared.
        navigator?.showError(getErrorMessage(e))
        loading.set(false)
    }
}
