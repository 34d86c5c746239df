/*
 * A two-tab learning screen whose tabs are rebuilt each time its view model reports that points
 * have loaded. onCreate registers this fragment as the view model's navigator, and onStart asks
 * the view model to load points. On success, onDataLoaded fills the tab list with new
 * LearningFragment pages, gives the pager a fresh adapter and binds the TabLayout to it. The tab
 * list is created in onViewCreated, so callbacks must arrive after the view exists.
 */
package co.norrilin.android.v2.ui.learning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.R
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.learning.item.LearningFragment
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_fragment_learning_page.*

class LearningPageFragment : BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), LearningPageNavigator {

    // onCreate calls this, so it must be injected before onCreate runs; reading an unset lateinit
    // throws. createViewModel hands this same instance to the base class.
    @Inject
    lateinit var viewModel: LearningPageViewModel
    // Created in onViewCreated. A data callback that arrives before then would throw
    // UninitializedPropertyAccessException.
    private lateinit var learningTabItems: ArrayList<LearningTabItem>
    // Kept so initTabs can remove the previous listener. Without it, each reload would add one
    // more listener to the TabLayout.
    private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

    override fun createViewModel(): BaseViewModel<*>  {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        setHasOptionsMenu(true)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the screen fetches points again and, on success,
        // rebuilds the tabs.
        viewModel.loadPoints()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        learningTabItems = ArrayList()
    }

    override fun onDataLoaded() {
        populateTabItems()
        // findViewById is skipped when view is null, for example when a response arrives after the
        // view is gone.
        view?.findViewById<ViewPager>(R.id.vpLearning)?.let {
            setupViewPager(it)
        }
    }

    private fun populateTabItems() {
        // Clearing first keeps the list at exactly two entries across repeated loads instead of
        // appending more.
        learningTabItems.clear()

        // Each load builds new fragment instances, one per status string passed to newInstance.
        var fragment = LearningFragment.newInstance("running")
        var title = stringProvider.getString("In Progress")
        learningTabItems.add(LearningTabItem(fragment, title))

        fragment = LearningFragment.newInstance("ended")
        title = stringProvider.getString("Past")
        learningTabItems.add(LearningTabItem(fragment, title))
    }

    private fun setupViewPager(vpLearning: ViewPager) {
        // With two tabs the limit is 2, which keeps both pages alive while switching.
        vpLearning.offscreenPageLimit  = this@LearningPageFragment.learningTabItems.size
        vpLearning.adapter = null    // Detach the old adapter before attaching the new one
        vpLearning.adapter =
            LearningTabAdapter(
                childFragmentManager
            )
                .apply {
                    // setItems copies the entries into the adapter's own list, so later clears of
                    // learningTabItems don't empty the adapter.
                    setItems(this@LearningPageFragment.learningTabItems)
                }

        initTabs(vpLearning)
    }

    private fun initTabs(vpLearning: ViewPager) {
        // Creates one tab per adapter page, titled from getPageTitle, so the custom views below
        // must be set after this call.
        tabLayout.setupWithViewPager(vpLearning)

        // Replace each tab's default view with a custom layout
        for (i in 0 until tabLayout.tabCount) {
            val tabItem =
                LayoutInflater
                    .from(activity)
                    .inflate(co.norrilin.life.android.R.layout.tab_text, null)

            tabLayout.getTabAt(i)?.customView = tabItem
        }

        tabSelectedListener?.let { tabLayout.removeOnTabSelectedListener(it) }
        tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab positions follow adapter order, so the position maps directly to a pager
                // page; true animates the scroll.
                vpLearning.setCurrentItem(tab.position, true)
            }
        }.also { tabLayout.addOnTabSelectedListener(it) }
    }

    // Pairs a page fragment with the title shown on its tab.
    private class LearningTabItem(val fragment: Fragment, val title: String)

    // Uses the child fragment manager, so the pages are nested in this fragment. The state adapter
    // may destroy off-screen pages and restore their saved state later.
    private class LearningTabAdapter (
        fm: FragmentManager
    ) : FragmentStatePagerAdapter(fm) {
        private val tabItems = ArrayList<LearningTabItem>()

        fun setItems(items: ArrayList<LearningTabItem>) {
            tabItems.clear()
            tabItems.addAll(items)
        }

        override fun getItem(position: Int): Fragment {
            // Returns the stored instance rather than creating one; position must be below
            // getCount.
            return tabItems[position].fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return tabItems[position].title
        }

        override fun getCount(): Int {
            return tabItems.size
        }
    }

    @LayoutRes
    override fun getLayoutId(): Int = co.norrilin.life.android.R.layout.v2_fragment_learning_page

    override fun getBindingVariable(): Int = 1

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Builds the fragment with an empty arguments bundle.
         */
        fun newInstance(): LearningPageFragment {
            val args = Bundle()
            val fragment = LearningPageFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
