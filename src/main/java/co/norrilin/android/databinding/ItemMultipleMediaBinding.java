/*
 * Abstract binding for one media page: it exposes the page's ImageView and keeps an
 * ItemMultipleMediaViewModel that getViewModel returns. inflate creates item_multiple_media with
 * the default DataBindingComponent through DataBindingUtil.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.ItemMultipleMediaViewModel;
import co.norrilin.life.android.R;

/**
 * Binding of one picked media page (layout item_multiple_media).
 */
public abstract class ItemMultipleMediaBinding extends ViewDataBinding {

    public final ImageView image;
    /**
     * Holds whatever setViewModel last stored; null until then.
     */
    protected ItemMultipleMediaViewModel mViewModel;

    protected ItemMultipleMediaBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
            ImageView image) {
        super(bindingComponent, root, localFieldCount);
        this.image = image;
    }

    public abstract void setViewModel(ItemMultipleMediaViewModel viewModel);

    public ItemMultipleMediaViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemMultipleMediaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil creates for this layout, cast to this type.
        return DataBindingUtil.<ItemMultipleMediaBinding>inflate(inflater, R.layout.item_multiple_media, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }
}
