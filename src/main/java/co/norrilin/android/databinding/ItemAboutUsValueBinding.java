/*
 * Abstract holder for an about-us value item that exposes no views of its own: it keeps a
 * protected AboutUsItemValueViewModel and leaves setViewModel to a subclass.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.viewmodel.AboutUsItemValueViewModel;

public abstract class ItemAboutUsValueBinding extends ViewDataBinding {
    @Nullable
    protected AboutUsItemValueViewModel mViewModel;

    protected ItemAboutUsValueBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setViewModel(@Nullable AboutUsItemValueViewModel viewModel);
}
