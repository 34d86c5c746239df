/*
 * Holds the views of a label chip (the LinearLayout container, the ImageView icon and the TextView
 * name) plus the ItemLabelV2ViewModel bound to them. Subclasses store the model in mViewModel
 * through setViewModel, and getViewModel returns it, or null before the first set.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.ItemLabelV2ViewModel;

/**
 * Binding of v2_item_label: a label chip (container) with the announcement icon and the name.
 */
public abstract class V2ItemLabelBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView icon;
    public final TextView name;
    protected ItemLabelV2ViewModel mViewModel;

    /**
     * Takes the three views already found in the layout; localFieldCount is how many observables
     * the subclass watches.
     */
    protected V2ItemLabelBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                 LinearLayout container, ImageView icon, TextView name) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.icon = icon;
        this.name = name;
    }

    public abstract void setViewModel(ItemLabelV2ViewModel viewModel);

    public ItemLabelV2ViewModel getViewModel() {
        return mViewModel;
    }
}
