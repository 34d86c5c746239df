/*
 * Shows the points screen with three lists (missions, leaderboard and history), each backed by an
 * injected adapter and filled from LiveData on the injected PointsViewModel. On every resume it
 * reattaches the adapters, re-registers observers, asks the view model to refresh and then sets
 * itself as listener on the mission and leaderboard adapters. Clicks come back through the adapter
 * callbacks and the navigator methods, which open the mission, leaderboard, history, learning
 * detail or profile screens.
 */
package co.norrilin.android.v2.ui.points

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import co.norrilin.android.databinding.FragmentPointsBinding
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.learning.detail.LearningDetailActivity
import co.norrilin.android.v2.ui.points.adapter.PointsHistoryAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsLeaderboardAdapter
import co.norrilin.android.v2.ui.points.adapter.PointsMissionAdapter
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.life.android.R
import javax.inject.Inject

class PointsFragment : BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), PointsNavigator, PointsLeaderboardAdapter.Callback,
    PointsMissionAdapter.Callback {

    @Inject
    lateinit var viewModel: PointsViewModel

    @Inject
    lateinit var pointsMissionAdapter: PointsMissionAdapter

    @Inject
    lateinit var pointsLeaderboardAdapter: PointsLeaderboardAdapter

    @Inject
    lateinit var pointsHistoryAdapter: PointsHistoryAdapter

    public companion object {
        /**
         * The arguments are an empty bundle; nothing is read from them.
         */
        fun newInstance() = PointsFragment().apply {
            val bundle: Bundle? = Bundle()
            arguments = bundle
        }
    }

    override fun getBindingVariable() = 1
    override fun getLayoutId() = R.layout.fragment_points
    override fun createViewModel(): co.norrilin.android.v2.ui.base.BaseViewModel<*> = viewModel
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets navigator calls made by the view model reach this fragment.
        viewModel.setNavigator(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Adapters are on the lists and observers are registered before refresh, so the refreshed
        // data lands in lists that can show it.
        setupAdapters()
        observeViewModel()
        viewModel.refresh()
        pointsMissionAdapter.listener = this
        pointsLeaderboardAdapter.setListener(this)
    }

    private fun setupAdapters() {
        pointsMissionAdapter.setCallback(this)
        (binding as FragmentPointsBinding?)?.learningList?.adapter = pointsMissionAdapter
        (binding as FragmentPointsBinding?)?.leaderboardList?.adapter = pointsLeaderboardAdapter
        (binding as FragmentPointsBinding?)?.historyList?.adapter = pointsHistoryAdapter
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Old observers are removed first because this runs on every resume; otherwise each
            // resume would add another observer and every update would be handled several times.
            getLearningItems().removeObservers(this@PointsFragment)
            // The fragment is the lifecycle owner, so updates arrive only while it is at least
            // started.
            getLearningItems().observe(this@PointsFragment, Observer {
                setLearningItems(it)
            })
            getLeaderboardItems().removeObservers(this@PointsFragment)
            getLeaderboardItems().observe(this@PointsFragment, Observer {
                setLeaderboardItems(it)
            })
            getHistoryItems().removeObservers(this@PointsFragment)
            getHistoryItems().observe(this@PointsFragment, Observer {
                setHistoryItems(it)
            })
        }
    }

    override fun showMissionsViewAll(position: Int) {
        pointsMissionAdapter.showViewAllItem()
        pointsMissionAdapter.setSelectedPosition(position)
    }

    override fun openMissionPage() {
        startActivity(PointsMissionPageActivity.newIntent(activity))
    }

    override fun openLeaderboardPage() {
        startActivity(PointsLeaderboardPageActivity.newIntent(activity))
    }

    override fun openHistoryPage() {
        // History opens for the user id stored in PrefShareUtil, which the history page reads from
        // its "user_id" extra.
        startActivity(PointsHistoryPageActivity.newIntent(activity, PrefShareUtil.instance.userId))
    }

    override fun onViewAllClick() {
        // The mission adapter's view-all click opens the same page as the navigator call.
        openMissionPage()
    }

    override fun onItemClick(learningDataModel: LearningDataModel) {
        LearningDetailActivity.start(activity as Context, learningDataModel, "running")
    }

    override fun onItemClick(userId: Int) {
        openUserProfile(userId)
    }

    override fun openUserProfile(userId: Int) {
        startActivity(UserProfileV2Activity.createIntent(requireActivity(), userId))
    }

    override fun clearDataLoaded() {
        viewModel.getDataLoaded().set(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
