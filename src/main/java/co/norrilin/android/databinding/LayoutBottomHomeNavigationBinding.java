/*
 * Abstract base binding for the main screen's bottom navigation bar. It holds the bar container
 * and, for each numbered tab, a container, an icon and a label, plus three indicator views; all
 * are assigned once in the constructor and never change. It also keeps a MainViewModel that a
 * subclass stores in setViewModel. The tab containers mix FrameLayout and LinearLayout, and the
 * icons mix ImageView and AppCompatImageView, so code that treats the tabs alike must use a common
 * supertype.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.main.MainViewModel;

/**
 * Base binding of R.layout.layout_bottom_home_navigation: the eight tabs of the main screen, each
 * with its layout, icon and label, and the three unread badges.
 */
public abstract class LayoutBottomHomeNavigationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout layoutNavigation;
    @NonNull
    public final FrameLayout layoutTab2;
    @NonNull
    public final LinearLayout layoutTab5;
    @NonNull
    public final LinearLayout layoutTab0;
    @NonNull
    public final LinearLayout layoutTab4;
    @NonNull
    public final LinearLayout layoutTab1;
    @NonNull
    public final FrameLayout layoutTab6;
    @NonNull
    public final FrameLayout layoutTab3;
    @NonNull
    public final FrameLayout layoutTab7;
    @NonNull
    public final ImageView iconTab2;
    @NonNull
    public final AppCompatImageView iconTab5;
    @NonNull
    public final AppCompatImageView iconTab0;
    @NonNull
    public final AppCompatImageView iconTab4;
    @NonNull
    public final AppCompatImageView iconTab1;
    @NonNull
    public final AppCompatImageView iconTab7;
    @NonNull
    public final AppCompatImageView iconTab6;
    @NonNull
    public final ImageView iconTab3;
    @NonNull
    public final ImageView imageViewRedDotProfile;
    @NonNull
    public final TextView textTab2;
    @NonNull
    public final TextView textTab5;
    @NonNull
    public final TextView textTab0;
    @NonNull
    public final TextView textTab4;
    @NonNull
    public final TextView textTab1;
    @NonNull
    public final TextView textViewNotifActivity;
    @NonNull
    public final TextView textViewNotifNotification;
    @NonNull
    public final TextView textTab6;
    @NonNull
    public final TextView textTab3;
    @NonNull
    public final TextView textTab7;

    @Nullable
    protected MainViewModel mViewModel;

    /**
     * Twenty-eight views arrive in one fixed order, with long runs of the same type. A subclass
     * that swaps two of them, for example two LinearLayout tabs, still compiles, so the argument
     * order must match the parameter list exactly.
     */
    protected LayoutBottomHomeNavigationBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , LinearLayout layoutNavigation, FrameLayout layoutTab2, LinearLayout layoutTab5, LinearLayout layoutTab0
        , LinearLayout layoutTab4, LinearLayout layoutTab1, FrameLayout layoutTab6, FrameLayout layoutTab3, FrameLayout layoutTab7
        , ImageView iconTab2, AppCompatImageView iconTab5, AppCompatImageView iconTab0, AppCompatImageView iconTab4
        , AppCompatImageView iconTab1, AppCompatImageView iconTab7, AppCompatImageView iconTab6, ImageView iconTab3
        , ImageView imageViewRedDotProfile, TextView textTab2, TextView textTab5, TextView textTab0, TextView textTab4
        , TextView textTab1, TextView textViewNotifActivity, TextView textViewNotifNotification, TextView textTab6
        , TextView textTab3, TextView textTab7) {
        // _localFieldCount is the number of observable slots the subclass will track.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutNavigation = layoutNavigation;
        this.layoutTab2 = layoutTab2;
        this.layoutTab5 = layoutTab5;
        this.layoutTab0 = layoutTab0;
        this.layoutTab4 = layoutTab4;
        this.layoutTab1 = layoutTab1;
        this.layoutTab6 = layoutTab6;
        this.layoutTab3 = layoutTab3;
        this.layoutTab7 = layoutTab7;
        this.iconTab2 = iconTab2;
        this.iconTab5 = iconTab5;
        this.iconTab0 = iconTab0;
        this.iconTab4 = iconTab4;
        this.iconTab1 = iconTab1;
        this.iconTab7 = iconTab7;
        this.iconTab6 = iconTab6;
        this.iconTab3 = iconTab3;
        this.imageViewRedDotProfile = imageViewRedDotProfile;
        this.textTab2 = textTab2;
        this.textTab5 = textTab5;
        this.textTab0 = textTab0;
        this.textTab4 = textTab4;
        this.textTab1 = textTab1;
        this.textViewNotifActivity = textViewNotifActivity;
        this.textViewNotifNotification = textViewNotifNotification;
        this.textTab6 = textTab6;
        this.textTab3 = textTab3;
        this.textTab7 = textTab7;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
