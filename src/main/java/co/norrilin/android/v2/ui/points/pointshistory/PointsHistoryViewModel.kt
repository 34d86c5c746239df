/*
 * Loads one user's points summary through DataManager and exposes it as data-binding observables.
 * The loading flag is raised for as long as the request runs. The id in userId must be set before
 * loadPoints runs. A swipe refresh posts a LearningHistoryRefreshEvent on RxBus and then reloads
 * the points.
 */
package co.norrilin.android.v2.ui.points.pointshistory

import android.graphics.Color
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.LearningHistoryRefreshEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.rx.SchedulerProvider

class PointsHistoryViewModel(
  dataManager: DataManager,
  schedulerProvider: SchedulerProvider) : BaseViewModel<Any>(dataManager, schedulerProvider) {

  /**
   * Starts at -1; PointsHistoryPageActivity sets the user id from its intent before loadPoints.
   */
  val userId = ObservableInt(-1)
  val title = ObservableField("")
  val imageUrl = ObservableField("")
  val points = ObservableField(0)
  val subtitle = ObservableField("")
  val date = ObservableField("")
  val description = ObservableField("")
  val loading = ObservableBoolean(false)
  /**
   * One-element array holding the theme colour; Color.parseColor throws IllegalArgumentException
   * if the theme string cannot be parsed, so construction would fail.
   */
  val colors = intArrayOf(Color.parseColor(dataManager.getThemeColor()))
  val refreshListener = SwipeRefreshLayout.OnRefreshListener {
    RxBus.getInstance().post(LearningHistoryRefreshEvent())
    loadPoints()
  }

  /**
   * Read once when the view model is created, so later changes to the feature config are not seen
   * by this instance.
   */
  val isMission = PrefShareUtil.featureConfig.isMission

  fun loadPoints() {
    loading.set(true)
    disposables.add(dataManager.getPoints(userId.get())
        .compose(schedulerProvider.applySchedulers())
        .subscribe(
            {
              loading.set(false)
              title.set(it.data?.fullName)
              subtitle.set(it.data?.title)
              imageUrl.set(it.data?.profilePicture?.secureUrl)
              points.set(it.data?.currentPoints)
              date.set(it.data?.badgeTitle)
              description.set(it.data?.badgeIconUrl)
            },
            {
              // On failure only the loading flag is cleared, so any values shown before stay in
              // place.
              loading.set(false)
            }
        ))
  }

  override fun handleEvent(event: Any) {
  }
}
