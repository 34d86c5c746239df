/*
 * Declares the in-app notification dialog's binding: public references to a button, an image view
 * and a TextFont view, all set once in the constructor, plus a protected view model slot.
 * Subclasses must implement setViewModel, and getViewModel returns whatever was last stored in
 * that slot, which is null until a subclass stores one.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogInAppNotificationBinding extends ViewDataBinding {
  // views
  public final android.widget.Button button;
  public final android.widget.ImageView imageView;
  public final co.norrilin.android.v2.util.textfont.TextFont textFont;
  // variables
  protected co.norrilin.android.v2.ui.inappnotification.InAppNotificationDialogViewModel viewModel;

  protected DialogInAppNotificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , android.widget.Button button
      , android.widget.ImageView imageView
      , co.norrilin.android.v2.util.textfont.TextFont textFont
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.imageView = imageView;
    this.textFont = textFont;
  }
  public abstract void setViewModel(co.norrilin.android.v2.ui.inappnotification.InAppNotificationDialogViewModel viewModel);

  public co.norrilin.android.v2.ui.inappnotification.InAppNotificationDialogViewModel getViewModel() {
      return viewModel;
  }

}
