/*
 * Abstract binding for the reset-password screen. It exposes the submit button, both password
 * fields and their TextInputLayout wrappers, and holds the ResetPasswordViewModel that its
 * subclass binds. The constructor only stores the views it is given, in the order the subclass
 * passes them.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.reset.ResetPasswordViewModel;

import com.google.android.material.textfield.TextInputLayout;

public abstract class V2ActivityResetPasswordBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so the bound views cannot be
   * replaced afterwards.
   */
  public final AppCompatButton submitButton;

  public final AppCompatEditText confirmPasswordEdit;

  public final TextInputLayout confirmPasswordLayout;

  public final AppCompatEditText newPasswordEdit;

  public final TextInputLayout newPasswordLayout;

  protected ResetPasswordViewModel mViewModel;

  protected V2ActivityResetPasswordBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton submitButton, AppCompatEditText confirmPasswordEdit,
      TextInputLayout confirmPasswordLayout, AppCompatEditText newPasswordEdit,
      TextInputLayout newPasswordLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.confirmPasswordLayout = confirmPasswordLayout;
    this.newPasswordEdit = newPasswordEdit;
    this.newPasswordLayout = newPasswordLayout;
  }
}
