/*
 * Holds the leaderboard screen's tab strip and page container so callers can pair them; the
 * constructor stores both views after the base class takes the root and the watched-field count.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentLeaderboardBinding extends ViewDataBinding {
    public final com.google.android.material.tabs.TabLayout tabLayout;
    public final androidx.viewpager.widget.ViewPager leaderboardPager;

    protected FragmentLeaderboardBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabLayout
        , androidx.viewpager.widget.ViewPager leaderboardPager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.leaderboardPager = leaderboardPager;
    }
}
