/*
 * Declares the load-more row binding. It holds an ItemLoadMoreViewModel, leaves setViewModel to
 * the subclass, and inflates v2_item_load_more through DataBindingUtil, which creates the binding
 * for that layout.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel;

public abstract class V2ItemLoadMoreBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; getViewModel returns it as stored.
     */
    protected ItemLoadMoreViewModel viewModel;
    protected V2ItemLoadMoreBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(ItemLoadMoreViewModel viewModel);
    public ItemLoadMoreViewModel getViewModel() {
        return viewModel;
    }
    public static V2ItemLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemLoadMoreBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (V2ItemLoadMoreBinding)DataBindingUtil.inflate(inflater, co.norrilin.life.android.R.layout.v2_item_load_more, root, attachToRoot, bindingComponent);
    }
}
