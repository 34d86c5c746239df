/*
 * Declares the root, title and message views of the empty select-value item, and an
 * ItemEmptyV2ViewModel field, as an abstract base bound by a concrete subclass. inflate loads
 * R.layout.v2_item_empty_list_select_value through DataBindingUtil, which builds the subclass and
 * hands the views it located to the protected constructor. This base declares no getter for the
 * model.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public abstract class V2ItemEmptyListSelectValueBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public final TextFont textViewTitle;
    public final TextFont textViewMessage;
    /**
     * Written by the subclass's setViewModel. No accessor in this class reads it.
     */
    protected ItemEmptyV2ViewModel mViewModel;

    /**
     * The subclass passes 0 for _localFieldCount because nothing is observed.
     */
    protected V2ItemEmptyListSelectValueBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout, TextFont textViewTitle, TextFont textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.textViewTitle = textViewTitle;
        this.textViewMessage = textViewMessage;
    }

    public abstract void setViewModel(ItemEmptyV2ViewModel viewModel);

    public static V2ItemEmptyListSelectValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root.
     */
    public static V2ItemEmptyListSelectValueBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.<V2ItemEmptyListSelectValueBinding>inflate(inflater, R.layout.v2_item_empty_list_select_value, root, attachToRoot, component);
    }
}
