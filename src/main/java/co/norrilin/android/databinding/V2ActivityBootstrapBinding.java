/*
 * Abstract base for the bootstrap layout's binding: it adds only a protected BootstrapViewModel
 * field, which the Impl subclass's setViewModel fills, and passes construction straight to
 * ViewDataBinding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.bootstrap.BootstrapViewModel;

public abstract class V2ActivityBootstrapBinding extends ViewDataBinding {

    protected BootstrapViewModel mViewModel;

    protected V2ActivityBootstrapBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }
}
