package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.activation.ActivationViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Holds the activation screen's views: two submit buttons, the code input and a text view. The
 * view model is stored by the subclass.
 */
public abstract class V2ActivityActivationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final Button buttonSubmit2;

  @NonNull
  public final EditTextFont editTextCode;

  @NonNull
  public final TextFont textFontGone;

  protected ActivationViewModel mViewModel;

  protected V2ActivityActivationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit, Button buttonSubmit2, EditTextFont editTextCode,
      TextFont textFontGone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.buttonSubmit2 = buttonSubmit2;
    this.editTextCode = editTextCode;
    this.textFontGone = textFontGone;
  }
}
