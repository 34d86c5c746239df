/*
 * Base of the feeling-reason row binding. It holds the row view and its
 * ItemFeelingReasonViewModel, and inflates the row through DataBindingUtil so that the subclass is
 * created.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingreason.ItemFeelingReasonViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Binding of v2_item_feeling_reason: one reason's title on a tappable row (container).
 */
public abstract class V2ItemFeelingReasonBinding extends ViewDataBinding {
    public final TextFont container;
    /**
     * Stored by the subclass's setViewModel; null until set, and getViewModel returns it as is.
     */
    protected ItemFeelingReasonViewModel mViewModel;

    protected V2ItemFeelingReasonBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                         TextFont container) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }

    public abstract void setViewModel(ItemFeelingReasonViewModel viewModel);

    public ItemFeelingReasonViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates v2_item_feeling_reason with the default binding component; attachToRoot decides
     * whether the row is added to root or only takes root's layout parameters.
     */
    public static V2ItemFeelingReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.norrilin.life.android.R.layout.v2_item_feeling_reason, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
