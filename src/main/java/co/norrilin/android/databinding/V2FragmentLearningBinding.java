/*
 * Declares the binding type for a learning list layout. It exposes the RecyclerView found in that
 * layout and holds the LearningViewModel that a subclass reads whenever it binds the list.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.learning.item.LearningViewModel;

public abstract class V2FragmentLearningBinding extends ViewDataBinding {
  public final RecyclerView recyclerView;

  protected LearningViewModel mViewModel;

  protected V2FragmentLearningBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
