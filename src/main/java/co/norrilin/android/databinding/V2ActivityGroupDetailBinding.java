/*
 * Abstract base binding for the group detail screen. It stores every view of the screen, all set
 * once in the constructor: a collapsing header with cover, group picture, texts and two buttons, a
 * toolbar that repeats the header's back, menu and action images, a tab strip with a pager, and a
 * fab with a nested fab menu binding. The GroupDetailViewModel field is written by a subclass's
 * setViewModel and read back through getViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import co.norrilin.android.ui.widget.FabImageView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Declares the views and the view model variable of the group detail screen
 * (layout v2_activity_group_detail). The Impl subclass fills them and tracks changes.
 */
public abstract class V2ActivityGroupDetailBinding extends ViewDataBinding {

    // views
    public final AppBarLayout appBarLayout;
    public final Button filledButton;
    public final Button outlineButton;
    public final CollapsingToolbarLayout collapsingLayout;
    public final FabImageView fab;
    public final LinearLayout headerLayout;
    public final CoordinatorLayout frameMain;
    public final LinearLayout infoLayout;
    /**
     * These four are the header's images; toolbarBackImage, toolbarMenuImage and
     * toolbarActionImage are separate views, so a change meant for both places must be applied to
     * each.
     */
    public final ImageView actionImage;
    public final ImageView backImage;
    public final ImageView coverImage;
    public final ImageView menuImage;
    public final ImageView toolbarActionImage;
    public final RoundedImageView groupImage;
    public final ImageView toolbarBackImage;
    public final ImageView toolbarMenuImage;
    /**
     * A nested binding object rather than a view; its views are reached through its own fields.
     */
    public final V2IncludeFabMainMenuBinding includeFabMainMenu;
    public final ViewPager viewPager;
    public final TabLayout tabLayout;
    public final TextFont descriptionText;
    public final TextFont infoText;
    public final TextFont nameText;
    public final TextFont subtitleText;
    public final HappyTextView actionText;
    public final TextFont toolbarTitleText;
    public final Toolbar toolbar;
    // variables
    protected GroupDetailViewModel mViewModel;

    /**
     * Takes twenty-five views and the nested binding in a fixed order. Several share a type, such
     * as seven ImageViews and five TextFonts, so swapped arguments still compile and must be
     * checked against the parameter list by hand.
     */
    protected V2ActivityGroupDetailBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            AppBarLayout appBarLayout, Button filledButton, Button outlineButton,
            CollapsingToolbarLayout collapsingLayout, FabImageView fab, LinearLayout headerLayout,
            CoordinatorLayout frameMain, LinearLayout infoLayout, ImageView actionImage, ImageView backImage,
            ImageView coverImage, ImageView menuImage, ImageView toolbarActionImage, RoundedImageView groupImage,
            ImageView toolbarBackImage, ImageView toolbarMenuImage, V2IncludeFabMainMenuBinding includeFabMainMenu,
            ViewPager viewPager, TabLayout tabLayout, TextFont descriptionText, TextFont infoText, TextFont nameText,
            TextFont subtitleText, HappyTextView actionText, TextFont toolbarTitleText, Toolbar toolbar) {
        // localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
        // will track.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.filledButton = filledButton;
        this.outlineButton = outlineButton;
        this.collapsingLayout = collapsingLayout;
        this.fab = fab;
        this.headerLayout = headerLayout;
        this.frameMain = frameMain;
        this.infoLayout = infoLayout;
        this.actionImage = actionImage;
        this.backImage = backImage;
        this.coverImage = coverImage;
        this.menuImage = menuImage;
        this.toolbarActionImage = toolbarActionImage;
        this.groupImage = groupImage;
        this.toolbarBackImage = toolbarBackImage;
        this.toolbarMenuImage = toolbarMenuImage;
        this.includeFabMainMenu = includeFabMainMenu;
        // The fab menu include is registered as a child so it is driven by this binding.
        setContainedBinding(this.includeFabMainMenu);
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.descriptionText = descriptionText;
        this.infoText = infoText;
        this.nameText = nameText;
        this.subtitleText = subtitleText;
        this.actionText = actionText;
        this.toolbarTitleText = toolbarTitleText;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(GroupDetailViewModel viewModel);

    /**
     * Returns mViewModel as a subclass last stored it, or null if none was stored.
     */
    public GroupDetailViewModel getViewModel() {
        return mViewModel;
    }
}
