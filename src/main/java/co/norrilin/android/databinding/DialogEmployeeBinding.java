/*
 * Declares the employee dialog's binding: public references to the count text view and the
 * recycler view, plus a protected UsersDialogViewModel slot. It declares no setter; the concrete
 * subclass provides setViewModel and fills both views in its constructor.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogEmployeeBinding extends ViewDataBinding {
  // views
  public final android.widget.TextView textViewEmployeeCount;
  public final androidx.recyclerview.widget.RecyclerView recyclerView;
  // variables
  protected co.norrilin.android.v2.ui.feed.UsersDialogViewModel viewModel;

  protected DialogEmployeeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.TextView textViewEmployeeCount
      , androidx.recyclerview.widget.RecyclerView recyclerView
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewEmployeeCount = textViewEmployeeCount;
    this.recyclerView = recyclerView;
  }
}
