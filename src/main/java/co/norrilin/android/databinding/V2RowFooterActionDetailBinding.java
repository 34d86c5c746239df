/*
 * Declares the binding contract for the detail footer action layout: one love button reference set
 * at construction, and an abstract view model setter whose value the subclass keeps in the
 * protected field.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

public abstract class V2RowFooterActionDetailBinding extends ViewDataBinding {

    public abstract void setViewModel(BaseFeedDetailViewModel viewModel);

    public final NewLoveButton loveButton;

    protected BaseFeedDetailViewModel viewModel;

    protected V2RowFooterActionDetailBinding(DataBindingComponent  bindingComponent, View   root, int   localFieldCount,NewLoveButton   loveButton) {
        super(bindingComponent, root, localFieldCount);
        this.loveButton =loveButton;
     }
}
