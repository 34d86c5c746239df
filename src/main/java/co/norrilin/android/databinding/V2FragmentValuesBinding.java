/*
 * Abstract base for the values screen binding, holding the RecyclerView that a subclass
 * constructor passes in and the ValuesViewModel that the subclass reads while binding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2FragmentValuesBinding extends ViewDataBinding {
    protected V2FragmentValuesBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected co.norrilin.android.v2.ui.user.profile.values.ValuesViewModel mViewModel;
}
