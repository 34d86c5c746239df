/*
 * Shows one league's ranked list in a RecyclerView and loads it page by page. The league arrives
 * as a parcelable argument; onViewCreated reads it, gives its id to LeaderboardItemViewModel and
 * starts loading the list and the user's rank. Further pages are requested when the list reaches
 * its bottom or the adapter calls onLoadMore. The view model's items LiveData sends each result
 * back through replaceItems, and navigator calls switch the adapter into its end-of-list or error
 * state or open a user profile.
 */
package co.norrilin.android.v2.ui.leaderboard.item

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.leaderboard.item.adapter.LeaderboardItemAdapter
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import kotlinx.android.synthetic.main.fragment_leaderboard_item.*

class LeaderboardItemFragment : BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), LeaderboardItemNavigator, LeaderboardItemAdapter.Callback {

    lateinit var viewModel: LeaderboardItemViewModel
    lateinit var leaderboardItemAdapter: LeaderboardItemAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    // Stays null until setupViews reads the arguments.
    private var league: LeagueDataModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewModel and leaderboardItemAdapter must be assigned by the time super.onCreate
        // returns, since both are used right after.
        viewModel.setNavigator(this)
        leaderboardItemAdapter.setCallback(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeItems()
        // Must come after setupViews, which is where league is read; in the other order leagueId
        // would be null.
        viewModel.leagueId = league?.id
        viewModel.loadLeaderboard()
        viewModel.loadUserRank()
    }

    private fun setupViews() {
        league = arguments?.getParcelable("league")
        tv_leaderboard_item_title.text = league?.name
        rv_leaderboard_list.layoutManager = linearLayoutManager
        rv_leaderboard_list.adapter = leaderboardItemAdapter
        // The adapter shows its loading state until the first items arrive.
        leaderboardItemAdapter.showLoading()
        setupScrollListener()
    }

    private fun setupScrollListener() {
        rv_leaderboard_list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reached the bottom of the list: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadLeaderboard()
                }
            }
        })
    }

    private fun observeItems() {
        viewModel.items.observe(this, Observer {
            // On a refresh the adapter's old rows are cleared before the new list is passed on.
            if (viewModel.refreshing.get()) {
                leaderboardItemAdapter.clearItems()
            }
            viewModel.replaceItems(it)
        })
    }

    override fun openUserProfile(userId: Int) {
        startActivity(UserProfileV2Activity.createIntent(requireActivity(), userId))
    }

    override fun showEndOfList() {
        leaderboardItemAdapter.showEndOfList()
    }

    override fun showLoadError() {
        leaderboardItemAdapter.showError()
    }

    override fun onItemClick(item: Int?) {
        // A null id from the adapter opens nothing.
        item?.let { openUserProfile(it) }
    }

    override fun onLoadMore() {
        viewModel.loadLeaderboard()
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = co.norrilin.life.android.R.layout.fragment_leaderboard_item

    override fun createViewModel(): co.norrilin.android.v2.ui.base.BaseViewModel<*> = viewModel

    companion object {

        fun newInstance(league: LeagueDataModel): LeaderboardItemFragment {
            val args = Bundle()
            // This key must match the one setupViews reads.
            args.putParcelable("league", league)
            val fragment = LeaderboardItemFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
