/*
 * Holds the two text views of a key behaviour row, its title and its count, plus the
 * ItemKeyBehaviourV2ViewModel they show. A subclass supplies setViewModel, which stores the model
 * in mViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemKeyBehaviourV2ViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Binding of R.layout.v2_item_key_behaviour: a key behaviour's title and how often it was given.
 */
public abstract class V2ItemKeyBehaviourBinding extends ViewDataBinding {
    public final TextFont textViewTitle;
    public final TextFont textViewCount;
    protected ItemKeyBehaviourV2ViewModel mViewModel;

    protected V2ItemKeyBehaviourBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextFont textViewTitle, TextFont textViewCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textViewTitle = textViewTitle;
        this.textViewCount = textViewCount;
    }

    public abstract void setViewModel(ItemKeyBehaviourV2ViewModel viewModel);

    /**
     * Returns whatever model was last set, or null before the first set.
     */
    public ItemKeyBehaviourV2ViewModel getViewModel() {
        return mViewModel;
    }
}
