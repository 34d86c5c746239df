/*
 * Declares what callers see of the gallery picker item binding: the image view, the view-model
 * reference that the subclass's setViewModel fills in, and static inflate helpers that build the
 * binding from the item_gallery_picker_v2 layout.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.ItemGalleryPickerV2ViewModel;
import co.norrilin.life.android.R;

public abstract class ItemGalleryPickerV2Binding extends ViewDataBinding {
    public final AppCompatImageView imageView;

    protected ItemGalleryPickerV2ViewModel mViewModel;

    protected ItemGalleryPickerV2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }
    public abstract void setViewModel(ItemGalleryPickerV2ViewModel ViewModel);

    /**
     * Returns whatever setViewModel last stored, or null before any view model has been set.
     */
    public ItemGalleryPickerV2ViewModel getViewModel() {
        return mViewModel;
    }

    public static ItemGalleryPickerV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemGalleryPickerV2Binding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // DataBindingUtil creates the binding class registered for this layout id, which is why
        // the result can be cast to this type; the three-argument overload above passes the
        // default component.
        return (ItemGalleryPickerV2Binding)DataBindingUtil.inflate(inflater, R.layout.item_gallery_picker_v2, root, attachToRoot, component);
    }
}
