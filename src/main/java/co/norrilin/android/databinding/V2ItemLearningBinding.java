/*
 * Holds the three views of a learning plan row (the CardView container and the content and info
 * LinearLayouts) plus the ItemLearningViewModel bound to them. The static inflate methods inflate
 * R.layout.v2_item_learning through DataBindingUtil and return its binding. setViewModel is left
 * to a subclass.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel;
import co.norrilin.life.android.R;

/**
 * Binding for R.layout.v2_item_learning: one learning plan row, a card with its content and info
 * sections.
 */
public abstract class V2ItemLearningBinding extends ViewDataBinding {
    public final CardView container;
    public final LinearLayout content;
    public final LinearLayout info;

    protected ItemLearningViewModel viewModel;

    protected V2ItemLearningBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CardView container, LinearLayout content, LinearLayout info) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.content = content;
        this.info = info;
    }

    public abstract void setViewModel(ItemLearningViewModel viewModel);

    public ItemLearningViewModel getViewModel() {
        return viewModel;
    }

    public static V2ItemLearningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, so callers with no component of their own can
        // use this three-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemLearningBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent component) {
        // attachToRoot works as in LayoutInflater: when true, the inflated view is added to root.
        return DataBindingUtil.<V2ItemLearningBinding>inflate(inflater, R.layout.v2_item_learning, root, attachToRoot, component);
    }
}
