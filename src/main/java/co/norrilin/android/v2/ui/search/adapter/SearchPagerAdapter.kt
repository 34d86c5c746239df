/*
 * Supplies the search screen's four tabs in a fixed order: posts, groups, hashtags and employees,
 * each with a title looked up by key from StringProvider. All four fragments are created once,
 * when the adapter is constructed, and getItem hands back those same instances. Position therefore
 * indexes the list directly and getCount is always 4.
 */
package co.norrilin.android.v2.ui.search.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.search.SearchEmployeesFragment
import co.norrilin.android.ui.search.SearchHashtagsFragment
import co.norrilin.android.ui.search.SearchThroughFragment
import co.norrilin.android.v2.ui.group.SelectGroupV2Fragment

class SearchPagerAdapter(manager: FragmentManager) : FragmentPagerAdapter(manager) {
    private val stringProvider = StringProvider.getInstance()
    private var fragmentItems : List<FragmentItem> = listOf(FragmentItem(SearchThroughFragment(),stringProvider.getString("Post")),
        FragmentItem(SelectGroupV2Fragment.newInstance(3),stringProvider.getString("GroupsTitleLabel")),
        FragmentItem(SearchHashtagsFragment(), stringProvider.getString("Hashtag")),
        FragmentItem(SearchEmployeesFragment(), stringProvider.getString("Employee")))

    override fun getItem(position: Int): Fragment {
        // Positions outside 0..3 throw IndexOutOfBoundsException.
        return fragmentItems[position].mFragment
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return fragmentItems[position].mTitle
    }

    override fun getCount(): Int {
        return fragmentItems.size
    }

    data class FragmentItem(val mFragment: Fragment, val mTitle : String)
}
