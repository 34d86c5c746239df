/*
 * Declares the public face of the learning-history row binding: three exposed text views, the held
 * view model, and two inflate factories for R.layout.item_learning_history. A subclass supplies
 * setViewModel and all binding logic.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.user.profile.learninghistory.adapter.ItemLearningHistoryViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public abstract class ItemLearningHistoryBinding extends ViewDataBinding {
    protected ItemLearningHistoryViewModel mViewModel;
    public final TextFont textFont1;
    public final TextFont textFont2;
    public final TextFont textFont3;

    /**
     * The views arrive already found. _localFieldCount is the number of observables the subclass
     * will register.
     */
    protected ItemLearningHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextFont textFont1
        , TextFont textFont2
        , TextFont textFont3
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textFont1 = textFont1;
        this.textFont2 = textFont2;
        this.textFont3 = textFont3;
    }

    public static ItemLearningHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Shorthand that passes DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLearningHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // The cast assumes item_learning_history inflates to this binding type.
        return (ItemLearningHistoryBinding) DataBindingUtil.inflate(inflater, R.layout.item_learning_history, root, attachToRoot, component);
    }

    public abstract void setViewModel(ItemLearningHistoryViewModel viewModel);

    /**
     * Returns whatever setViewModel last stored, which is null before the first call.
     */
    public ItemLearningHistoryViewModel getViewModel() {
        return mViewModel;
    }
}
