/*
 * Declares the mission-item binding. It holds an ItemMissionViewModel that the subclass's
 * setViewModel writes, and inflates v2_item_mission through DataBindingUtil, either with an
 * explicit DataBindingComponent or with the default one.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.learning.adapter.ItemMissionViewModel;

public abstract class V2ItemMissionBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; getViewModel returns it as stored.
     */
    protected ItemMissionViewModel viewModel;
    protected V2ItemMissionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setViewModel(ItemMissionViewModel viewModel);

    public ItemMissionViewModel getViewModel() {
        return viewModel;
    }
    public static V2ItemMissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static V2ItemMissionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (V2ItemMissionBinding)DataBindingUtil.inflate(inflater, co.norrilin.life.android.R.layout.v2_item_mission, root, attachToRoot, bindingComponent);
    }
}
