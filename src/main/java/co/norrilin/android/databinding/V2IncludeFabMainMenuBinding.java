/*
 * Holds the create button's overlay menu views, handed in by the subclass after it finds them in
 * the inflated layout, plus the main view model. The ten view fields are set once in the
 * constructor and are marked non-null. The view model is the only value that changes, and only
 * through setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.main.MainViewModel;

import com.ogaclejapan.arclayout.ArcLayout;

/**
 * Base binding of R.layout.v2_include_fab_main_menu, the create button's overlay that the main,
 * general feed, group and post-type feed screens share: the arc the screens fill with
 * item_main_fab items and the admin/personal switch.
 */
public abstract class V2IncludeFabMainMenuBinding extends ViewDataBinding {
    @NonNull
    public final ArcLayout arcLayout;
    @NonNull
    public final TextView buttonAdmin;
    @NonNull
    public final TextView buttonPersonal;
    @NonNull
    public final LinearLayout containerSegmentedHr;
    @NonNull
    public final FrameLayout frameMenu;
    @NonNull
    public final ImageView feelingIcon;
    @NonNull
    public final ImageView photoIcon;
    @NonNull
    public final ImageView recognitionIcon;
    @NonNull
    public final ImageView surveyIcon;
    @NonNull
    public final ImageView thoughtIcon;

    /**
     * Null until setViewModel stores one; this class offers no getter, so only subclasses read it.
     */
    @Nullable
    protected MainViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; the views arrive already
     * cast and are only stored here.
     */
    protected V2IncludeFabMainMenuBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , ArcLayout arcLayout, TextView buttonAdmin, TextView buttonPersonal, LinearLayout containerSegmentedHr
        , FrameLayout frameMenu, ImageView feelingIcon, ImageView photoIcon, ImageView recognitionIcon, ImageView surveyIcon, ImageView thoughtIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcLayout = arcLayout;
        this.buttonAdmin = buttonAdmin;
        this.buttonPersonal = buttonPersonal;
        this.containerSegmentedHr = containerSegmentedHr;
        this.frameMenu = frameMenu;
        this.feelingIcon = feelingIcon;
        this.photoIcon = photoIcon;
        this.recognitionIcon = recognitionIcon;
        this.surveyIcon = surveyIcon;
        this.thoughtIcon = thoughtIcon;
    }

    /**
     * Implemented by the subclass, which decides whether storing a new view model needs a rebind.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
