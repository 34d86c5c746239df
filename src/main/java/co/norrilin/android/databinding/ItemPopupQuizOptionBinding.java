/*
 * Abstract base binding for one quiz option row: it holds the root LinearLayout and the option
 * view model, and leaves setViewModel to its Impl subclass, which reads the model on each rebind.
 * getViewModel returns whatever that subclass last stored, or null before that.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.popupquiz.item.question.option.ItemPopupQuizOptionViewModel;

/**
 * Binding for R.layout.item_popup_quiz_option: one answer row of a popup quiz question.
 */
public abstract class ItemPopupQuizOptionBinding extends ViewDataBinding {
    public final LinearLayout rootLayout;

    protected ItemPopupQuizOptionViewModel viewModel;

    protected ItemPopupQuizOptionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(ItemPopupQuizOptionViewModel viewModel);

    public ItemPopupQuizOptionViewModel getViewModel() {
        return viewModel;
    }
}
