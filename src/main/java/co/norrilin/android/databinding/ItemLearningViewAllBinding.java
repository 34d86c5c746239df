/*
 * Declares the binding type for R.layout.item_learning_view_all. It exposes the root CardView,
 * holds an ItemLearningViewAllViewModel and offers inflate factories, leaving setViewModel and all
 * binding logic to a subclass.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.points.adapter.ItemLearningViewAllViewModel;
import co.norrilin.life.android.R;

public abstract class ItemLearningViewAllBinding extends ViewDataBinding {
    protected ItemLearningViewAllViewModel mViewModel;
    public final CardView cardView;

    /**
     * cardView is passed in already located, and the base constructor records the component, root
     * and local field count.
     */
    protected ItemLearningViewAllBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CardView cardView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
    }

    public static ItemLearningViewAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Shorthand that uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemLearningViewAllBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        return (ItemLearningViewAllBinding) DataBindingUtil.inflate(inflater, R.layout.item_learning_view_all, root, attachToRoot, component);
    }

    public abstract void setViewModel(ItemLearningViewAllViewModel viewModel);

    /**
     * Returns the last value given to setViewModel, which is null until then.
     */
    public ItemLearningViewAllViewModel getViewModel() {
        return mViewModel;
    }
}
