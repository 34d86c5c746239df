/*
 * Abstract binding for the media picker screen that keeps the frame layout, spinner, tab layout,
 * toolbar and non-swipeable view pager as final fields, plus a picker view model field that
 * subclasses can set.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2ViewModel;
import co.norrilin.android.v2.widget.NonSwipeableViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class ActivityMultipleMediaPickerV2Binding extends ViewDataBinding {

    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AppCompatSpinner spinner;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final NonSwipeableViewPager viewPager;

    /**
     * Not assigned by this class; being protected, it is set by subclasses.
     */
    protected MultipleMediaPickerV2ViewModel mViewModel;

    /**
     * The subclass passes views it has already located; localFieldCount goes to ViewDataBinding,
     * and each view is stored as given.
     */
    protected ActivityMultipleMediaPickerV2Binding(DataBindingComponent bindingComponent, View root, int localFieldCount
            , FrameLayout frameLayout
            , AppCompatSpinner spinner
            , TabLayout tabLayout
            , Toolbar toolbar
            , NonSwipeableViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.frameLayout = frameLayout;
        this.spinner = spinner;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
