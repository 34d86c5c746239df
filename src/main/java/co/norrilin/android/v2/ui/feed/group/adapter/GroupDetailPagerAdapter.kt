/*
 * Pager adapter with one page per feed tab configuration. Each page is titled through
 * StringProvider and gets a feed fragment filtered by the first filter's post type and popular
 * flag. isGeneral chooses between a general feed fragment fixed to group id -1 and a group feed
 * fragment built from the given group's id, name and membership status. A null tab list yields
 * zero pages.
 */
package co.norrilin.android.v2.ui.feed.group.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.model.datamodel.GroupDataModel.FeedTabsConfig
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.feed.GeneralGroupFeedFragment
import co.norrilin.android.ui.feed.GroupFeedFragment

class GroupDetailPagerAdapter(fm: FragmentManager,
                              private val feedTabs: ArrayList<FeedTabsConfig>?,
                              private val isGeneral: Boolean = true,
                              private val group: GroupDataModel? = null)
    : FragmentPagerAdapter(fm) {

    override fun getPageTitle(position: Int): CharSequence {
        return StringProvider.getInstance().getString(feedTabs?.get(position)?.name)
    }

    override fun getCount(): Int {
        return feedTabs?.size ?: 0
    }

    override fun getItem(position: Int): Fragment {
        // Only the first filter is used; a missing tab, filter or postType becomes an empty type,
        // and a missing popular flag becomes false.
        val type = feedTabs?.get(position)?.filter?.firstOrNull()?.postType ?: ""
        return if (isGeneral) {
            GeneralGroupFeedFragment.newInstance(-1,
                    StringProvider.getInstance().getString("General"),
                    type,
                    true,
                    feedTabs?.get(position)?.filter?.firstOrNull()?.popular ?: false)
        } else {
            // With no group passed, id, name and membership status all arrive as null.
            GroupFeedFragment.newInstance(group?.id,
                    group?.name,
                    group?.membershipStatus,
                    type,
                    feedTabs?.get(position)?.filter?.firstOrNull()?.popular ?: false)
        }
   }
}
