/*
 * Base of the feeling-type row binding. It holds the row container, its image, its title view and
 * the ItemFeelingTypeViewModel. It inflates the layout through DataBindingUtil so that the
 * subclass is created.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingtype.ItemFeelingTypeViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Binding of v2_item_feeling_type: a feeling row (container) with its sticker image and title.
 */
public abstract class V2ItemFeelingTypeBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final ImageView image;
    public final TextFont title;
    /**
     * Stored by the subclass's setViewModel; null until set.
     */
    protected ItemFeelingTypeViewModel mViewModel;

    /**
     * Stores the three views already found and cast by the subclass.
     */
    protected V2ItemFeelingTypeBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                       LinearLayout container, ImageView image, TextFont title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.image = image;
        this.title = title;
    }

    public abstract void setViewModel(ItemFeelingTypeViewModel viewModel);

    public ItemFeelingTypeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; attachToRoot decides whether the row is added to root or
     * only takes its layout parameters.
     */
    public static V2ItemFeelingTypeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.norrilin.life.android.R.layout.v2_item_feeling_type, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
