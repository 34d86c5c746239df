/*
 * Abstract binding for an empty points list item. It holds one TextFont view and a protected
 * ItemEmptyListPointsViewModel. Its static inflate methods build the item_empty_list_points layout
 * through DataBindingUtil and cast the result to this type.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.points.adapter.ItemEmptyListPointsViewModel;

public abstract class ItemEmptyListPointsBinding extends ViewDataBinding {
    @NonNull
    public final co.norrilin.android.v2.util.textfont.TextFont textView;
    @Nullable
    protected ItemEmptyListPointsViewModel mViewModel;

    protected ItemEmptyListPointsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        , co.norrilin.android.v2.util.textfont.TextFont TextView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textView = TextView;
    }
    @NonNull
    public static ItemEmptyListPointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with whatever default component DataBindingUtil
        // currently holds.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemEmptyListPointsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Per LayoutInflater, attachToRoot only has effect when root is non-null; the cast assumes
        // the layout's binding is a subclass of this type.
        return (ItemEmptyListPointsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, co.norrilin.life.android.R.layout.item_empty_list_points, root, attachToRoot, bindingComponent);
    }
    public abstract void setViewModel(@Nullable ItemEmptyListPointsViewModel viewModel);

    /**
     * Returns the field as it stands, which is null until something assigns it.
     */
    public ItemEmptyListPointsViewModel getViewModel() {
        return mViewModel;
    }
}
