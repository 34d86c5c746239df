/*
 * Declares the add-link dialog's binding: one public EditText and protected slots for an item view
 * model and a post composer view model. Only the item view model gets an abstract setter here; the
 * shown subclass adds a setter for the other.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddLinkBinding extends ViewDataBinding {
  // views
  public final android.widget.EditText editText;
  // variables
  protected co.norrilin.android.v2.ui.feed.composer.ItemAddLinkViewModel itemViewModel;
  protected co.norrilin.android.v2.ui.feed.composer.PostComposerViewModel postComposerViewModel;

  protected DialogAddLinkBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.EditText editText
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
  }
  public abstract void setItemViewModel(co.norrilin.android.v2.ui.feed.composer.ItemAddLinkViewModel itemViewModel);

}
