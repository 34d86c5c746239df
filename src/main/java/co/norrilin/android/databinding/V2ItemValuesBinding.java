/*
 * Declares the binding type for the v2_item_values layout. It holds public final references to a
 * SquareView image container, two HappyTextView labels and an icon image, plus a view model field.
 * Static inflate methods build the concrete binding through DataBindingUtil, and the subclass
 * supplies setViewModel and the update logic.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.SquareView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemValuesViewModel;
import co.norrilin.life.android.R;

public abstract class V2ItemValuesBinding extends ViewDataBinding {
    public final SquareView imageContainer;
    public final HappyTextView countText;
    public final ImageView iconImage;
    public final HappyTextView titleText;

    /**
     * Set by the subclass's setViewModel; getViewModel returns it, or null before one is set.
     */
    protected ItemValuesViewModel mViewModel;

    protected V2ItemValuesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        SquareView imageContainer, HappyTextView countText, ImageView iconImage,
        HappyTextView titleText) {
        // _localFieldCount is the number of observable slots the subclass will watch.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageContainer = imageContainer;
        this.countText = countText;
        this.iconImage = iconImage;
        this.titleText = titleText;
    }

    public abstract void setViewModel(ItemValuesViewModel viewModel);

    public ItemValuesViewModel getViewModel() {
        return mViewModel;
    }

    public static V2ItemValuesBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil's default component, null when none has been set.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static V2ItemValuesBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent,
        DataBindingComponent component) {
        // DataBindingUtil returns the binding generated for R.layout.v2_item_values, which makes
        // the cast hold; attachToParent true also attaches the root to parent.
        return (V2ItemValuesBinding)DataBindingUtil.inflate(inflater, R.layout.v2_item_values, parent,
            attachToParent, component);
    }
}
