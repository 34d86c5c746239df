/*
 * Declares the loading-row binding. It keeps an ItemLoadingViewModel for the subclass to store and
 * inflates v2_item_loading through DataBindingUtil, either with an explicit DataBindingComponent
 * or with the default one.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.ItemLoadingViewModel;

public abstract class V2ItemLoadingBinding extends ViewDataBinding {
    protected ItemLoadingViewModel viewModel;
    protected V2ItemLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(ItemLoadingViewModel viewModel);
    /**
     * Delegates to the four-argument form using DataBindingUtil's default component.
     */
    public static V2ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemLoadingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (V2ItemLoadingBinding)DataBindingUtil.inflate(inflater, co.norrilin.life.android.R.layout.v2_item_loading, root, attachToRoot, bindingComponent);
    }

    public ItemLoadingViewModel getViewModel() {
        return viewModel;
    }
}
