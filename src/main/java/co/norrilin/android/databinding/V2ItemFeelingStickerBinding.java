/*
 * Base of the feeling-sticker cell binding. It holds the cell, its image view and the
 * ItemFeelingStickerViewModel, and inflates the layout through DataBindingUtil so that the
 * subclass is created.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feeling.feelingsticker.ItemFeelingStickerViewModel;

/**
 * Binding of v2_item_feeling_sticker: one sticker's image in a tappable cell (stickerContainer).
 */
public abstract class V2ItemFeelingStickerBinding extends ViewDataBinding {
    public final FrameLayout stickerContainer;
    public final ImageView image;
    /**
     * Set through the subclass's setViewModel; null until then.
     */
    protected ItemFeelingStickerViewModel mViewModel;

    /**
     * Stores the two views after the subclass has found and cast them.
     */
    protected V2ItemFeelingStickerBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                          FrameLayout stickerContainer, ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.stickerContainer = stickerContainer;
        this.image = image;
    }

    public abstract void setViewModel(ItemFeelingStickerViewModel viewModel);

    public ItemFeelingStickerViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates v2_item_feeling_sticker with the default component; attachToRoot chooses between
     * adding the cell to root and only using root's layout parameters.
     */
    public static V2ItemFeelingStickerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, co.norrilin.life.android.R.layout.v2_item_feeling_sticker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
