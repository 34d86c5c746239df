/*
 * Holds the container handle and a view model field for the empty highlight layout. The subclass
 * stores the view model; this type declares no setter or getter for it.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.home.adapter.ItemHighlightViewModel;

public abstract class V2ItemHighlightEmptyBinding extends ViewDataBinding {
    public final LinearLayout container;
    protected ItemHighlightViewModel mViewModel;

    protected V2ItemHighlightEmptyBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout container
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
    }
}
