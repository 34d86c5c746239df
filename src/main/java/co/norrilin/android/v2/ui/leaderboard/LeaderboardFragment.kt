/*
 * Shows one tab per league in a ViewPager paired with a TabLayout. When the view is created it
 * sets up an empty pager and asks LeaderboardViewModel to load leagues. The view model then calls
 * back showLeagues, which turns each league into a LeaderboardItemFragment titled with the league
 * name and rebuilds the pager and tabs. leaderboardTabItems is the shared list that
 * populateTabItems fills and setupViewPager hands to a fresh LeaderboardTabAdapter.
 */
package co.norrilin.android.v2.ui.leaderboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.R
import co.norrilin.android.v2.data.model.LeagueDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.leaderboard.item.LeaderboardItemFragment
import com.google.android.material.tabs.TabLayout
import kotlinx.android.synthetic.main.fragment_leaderboard.*

class LeaderboardFragment : BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), LeaderboardNavigator {

    // Must be assigned by the time super.onCreate returns, since setNavigator is called on it
    // right after and reading an unassigned lateinit property throws.
    lateinit var viewModel: LeaderboardViewModel
    // Recreated empty on each onViewCreated, then refilled by showLeagues.
    private lateinit var leaderboardTabItems: ArrayList<LeaderboardTabItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        leaderboardTabItems = ArrayList()
        // The pager is only built when the layout holds vp_leaderboard, which gives an empty tab
        // strip until leagues arrive.
        if (requireView().findViewById<ViewPager?>(R.id.vp_leaderboard) != null) {
            setupViewPager()
        }
        viewModel.loadLeagues()
    }

    override fun showLeagues(leagues: ArrayList<LeagueDataModel>) {
        populateTabItems(leagues)
        setupViewPager()
    }

    private fun populateTabItems(leagues: ArrayList<LeagueDataModel>) {
        // Clearing first means a second showLeagues replaces the tabs instead of appending
        // duplicates.
        leaderboardTabItems.clear()
        for (league in leagues) {
            // Each page's fragment is created once here and handed back as is by the adapter's
            // getItem.
            leaderboardTabItems.add(
                LeaderboardTabItem(
                    LeaderboardItemFragment.newInstance(league),
                    league.name
                )
            )
        }
    }

    private fun setupViewPager() {
        val leaderboardTabAdapter = LeaderboardTabAdapter(
            childFragmentManager
        )
        leaderboardTabAdapter.setItems(leaderboardTabItems)
        // Setting the limit to the number of leagues keeps every created page alive while
        // switching tabs; with three leagues the limit is 3.
        vp_leaderboard.offscreenPageLimit = leaderboardTabItems.size
        // Reset the adapter first so the pager drops its previous pages
        vp_leaderboard.adapter = null
        vp_leaderboard.adapter = leaderboardTabAdapter
        setupTabLayout(vp_leaderboard)
    }

    private fun setupTabLayout(viewPager: ViewPager?) {
        // setupWithViewPager builds one tab per adapter page and titles it from getPageTitle.
        tab_leaderboard.setupWithViewPager(viewPager)
        for (position in 0 until tab_leaderboard.tabCount) {
            // Each tab's default view is replaced by the tab_text layout, inflated without a
            // parent.
            val tabView = LayoutInflater.from(activity).inflate(co.norrilin.life.android.R.layout.tab_text, null)
            tab_leaderboard.getTabAt(position)?.customView = tabView
        }
        tab_leaderboard.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Smooth-scrolls the pager to the page at the chosen tab's position.
                vp_leaderboard.setCurrentItem(tab.position, true)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private class LeaderboardTabItem(val fragment: Fragment, val title: String?)

    private class LeaderboardTabAdapter constructor(
        fm: FragmentManager
    ) :
        FragmentStatePagerAdapter(fm) {

        /**
         * Holds its own copy, so later changes to the fragment's list do not reach the adapter
         * until setItems is called again.
         */
        private val tabItems = ArrayList<LeaderboardTabItem>()

        fun setItems(items: ArrayList<LeaderboardTabItem>) {
            this.tabItems.clear()
            this.tabItems.addAll(items)
        }

        override fun getItem(position: Int): Fragment {
            // Returns the prebuilt fragment rather than creating one, so position must be below
            // getCount.
            return tabItems[position].fragment
        }

        override fun getCount(): Int {
            return tabItems.size
        }

        override fun getPageTitle(position: Int): CharSequence? {
            // A null title passes through unchanged.
            return tabItems[position].title
        }
    }

    companion object {

        /**
         * The fragment takes no parameters, so its arguments are an empty Bundle.
         */
        fun newInstance(): LeaderboardFragment {
            val args = Bundle()
            val fragment = LeaderboardFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = co.norrilin.life.android.R.layout.fragment_leaderboard

    override fun createViewModel(): co.norrilin.android.v2.ui.base.BaseViewModel<*> = viewModel
}
