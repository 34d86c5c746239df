/*
 * Holds typed references to the activation screen's views: the resend and submit buttons, the code
 * entry field and a message text. It also holds the activation view model the layout binds to. A
 * subclass finds the views and passes them to the constructor, which stores each one in a final
 * field.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.activation.ActivationViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityActivationBinding extends ViewDataBinding {
  @NonNull
  public final Button resendButton;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditTextFont codeEditText;

  @NonNull
  public final TextFont messageText;

  /**
   * Protected so subclasses can store and read the bound view model; this class itself never
   * assigns it.
   */
  protected ActivationViewModel mViewModel;

  protected V2ActivityActivationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button resendButton, Button submitButton, EditTextFont codeEditText,
      TextFont messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resendButton = resendButton;
    this.submitButton = submitButton;
    this.codeEditText = codeEditText;
    this.messageText = messageText;
  }
}
