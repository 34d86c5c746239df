/*
 * Declares the title and message text views of the empty-state item, and its view model, as an
 * abstract base that a concrete subclass binds. inflate hands R.layout.v2_item_empty to
 * DataBindingUtil, which builds that subclass. setViewModel is left to the subclass, and
 * getViewModel returns what it stored.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public abstract class V2ItemEmptyBinding extends ViewDataBinding {

    public final TextFont textViewTitle;
    public final TextFont textViewMessage;
    /**
     * Written by the subclass's setViewModel and null before that call.
     */
    protected ItemEmptyV2ViewModel mViewModel;

    protected V2ItemEmptyBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextFont textViewTitle, TextFont textViewMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewTitle = textViewTitle;
        this.textViewMessage = textViewMessage;
    }

    public abstract void setViewModel(ItemEmptyV2ViewModel viewModel);

    public static V2ItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated layout is added to root.
     */
    public static V2ItemEmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return DataBindingUtil.<V2ItemEmptyBinding>inflate(inflater, R.layout.v2_item_empty, root, attachToRoot, component);
    }

    public ItemEmptyV2ViewModel getViewModel() {
        return mViewModel;
    }
}
