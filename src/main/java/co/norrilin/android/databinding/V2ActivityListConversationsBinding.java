/*
 * Declares the abstract binding for the conversation list layout. It holds the recycler view
 * supplied by a subclass constructor and a protected view model field that this class leaves
 * unset.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.listconversations.ListConversationsViewModel;

public abstract class V2ActivityListConversationsBinding extends ViewDataBinding {

    protected ListConversationsViewModel viewModel;

    public final RecyclerView recyclerView;

    protected V2ActivityListConversationsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
