/*
 * Abstract data-binding base for the about-us screen that holds the bound view model; the
 * generated subclass implements setViewModel, which stores it and schedules a rebind.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.viewmodel.AboutUsViewModel;

public abstract class ActivityAboutUsBinding extends ViewDataBinding {
    protected AboutUsViewModel mViewModel;

    protected ActivityAboutUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
 ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(AboutUsViewModel viewModel);
}
