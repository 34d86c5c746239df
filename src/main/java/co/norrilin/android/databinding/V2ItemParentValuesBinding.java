/*
 * Holds the three views of a parent-mode value row (countText, iconImage and titleText) plus the
 * ItemParentValuesV2ViewModel bound to them. The inflate methods build
 * R.layout.v2_item_parent_values through DataBindingUtil and cast the result to this type. A
 * subclass supplies setViewModel, which stores the model that getViewModel returns.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemParentValuesV2ViewModel;
import co.norrilin.life.android.R;

/**
 * Base binding for layout v2_item_parent_values: a company value of the profile's Values tab
 * (parent mode), its title, icon and how many times it was received.
 */
public abstract class V2ItemParentValuesBinding extends ViewDataBinding {
    public final HappyTextView countText;
    public final android.widget.ImageView iconImage;
    public final HappyTextView titleText;

    protected ItemParentValuesV2ViewModel mViewModel;

    protected V2ItemParentValuesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        HappyTextView countText, android.widget.ImageView iconImage, HappyTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ItemParentValuesV2ViewModel viewModel);

    public ItemParentValuesV2ViewModel getViewModel() {
        return mViewModel;
    }

    public static V2ItemParentValuesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Falls back to DataBindingUtil's default component for callers that have none.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemParentValuesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
        DataBindingComponent component) {
        // attachToParent has LayoutInflater's meaning: when true, the new view is added to parent.
        return (V2ItemParentValuesBinding) DataBindingUtil.inflate(inflater, R.layout.v2_item_parent_values, parent,
            attachToParent, component);
    }
}
