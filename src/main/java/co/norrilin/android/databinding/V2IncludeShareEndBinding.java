/*
 * Declares the LinearLayout handle and the view-model variable for the share-end layout; a
 * generated subclass fills the handle and implements setViewModel.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2IncludeShareEndBinding extends ViewDataBinding {
    public final LinearLayout root;
    protected BaseFeedDetailViewModel viewModel;

    /**
     * The root View of the inflated layout arrives as view, because the name root is taken by the
     * LinearLayout field.
     */
    protected V2IncludeShareEndBinding(DataBindingComponent bindingComponent, View view, int localFieldCount
        , LinearLayout root
        ) {
        super(bindingComponent, view, localFieldCount);
        this.root = root;
    }
    public abstract void setViewModel(BaseFeedDetailViewModel viewModel);
}
