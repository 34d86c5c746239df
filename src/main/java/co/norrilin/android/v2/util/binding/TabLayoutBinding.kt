/*
 * Data binding adapter that applies one bound color to a tab layout's selected-tab indicator and
 * to the selected tab's text.
 */
package co.norrilin.android.v2.util.binding

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import co.norrilin.life.android.R
import com.google.android.material.tabs.TabLayout

/**
 * TabLayout binders
 */

object TabLayoutBinding {

    @JvmStatic
    @BindingAdapter("app:tabSelectColor")
    fun bindTabColors(tab: TabLayout, color: Int) {
        tab.setSelectedTabIndicatorColor(color)
        // Unselected tab text always uses the gray_secondary color resource, and the bound color
        // goes only to the selected tab.
        tab.setTabTextColors(
            ContextCompat.getColor(tab.context, R.color.gray_secondary),
            color
        )
    }

}
