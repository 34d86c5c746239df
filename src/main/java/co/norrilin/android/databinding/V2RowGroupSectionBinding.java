/*
 * Declares the abstract binding for a group section header row, holding the
 * ItemGroupSectionViewModel that V2RowGroupSectionBindingImpl binds to its single title view.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.adapter.ItemGroupSectionViewModel;

public abstract class V2RowGroupSectionBinding
  extends ViewDataBinding
{
    protected ItemGroupSectionViewModel mViewModel;

    protected V2RowGroupSectionBinding(DataBindingComponent bindingComponent, View root, int localFieldCount)
    {
        super(bindingComponent,root,localFieldCount);
    }

    public abstract void setViewModel(ItemGroupSectionViewModel viewModel);
    /**
     * Returns the stored model, which stays null until setViewModel is called.
     */
    public ItemGroupSectionViewModel getViewModel() {
        return mViewModel;
    }
}
