/*
 * Declares the binding type for a learning item layout. It exposes the RecyclerView found in that
 * layout and holds the LearningItemViewModel whose item list a subclass binds into it.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.learning.item.LearningItemViewModel;

public abstract class V2FragmentLearningItemBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected LearningItemViewModel mViewModel;

  protected V2FragmentLearningItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
