/*
 * Abstract base for the group selection screen binding: it holds the RecyclerView that a subclass
 * constructor passes in, and the SelectGroupV2ViewModel that the subclass reads when binding.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class V2FragmentSelectGroupBinding extends ViewDataBinding {
    protected V2FragmentSelectGroupBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    protected co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel mViewModel;
}
