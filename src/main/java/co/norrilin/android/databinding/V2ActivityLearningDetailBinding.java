/*
 * Declares the abstract binding for the learning detail layout. It holds the recycler view passed
 * in by a subclass constructor and a protected view model field that this class never assigns.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.learning.detail.LearningDetailViewModel;

public abstract class V2ActivityLearningDetailBinding extends ViewDataBinding {

    protected LearningDetailViewModel viewModel;

    public final RecyclerView recyclerView;

    protected V2ActivityLearningDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
}
