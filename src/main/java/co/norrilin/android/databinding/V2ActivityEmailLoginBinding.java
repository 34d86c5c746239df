/*
 * Holds typed references to six views of an email login layout, plus a slot for its
 * EmailLoginViewModel, on top of ViewDataBinding. The class is abstract: a subclass looks up the
 * views and hands them to the constructor, which stores each one once.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.email.EmailLoginViewModel;
import co.norrilin.android.v2.util.textfont.AutoCompleteTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

public abstract class V2ActivityEmailLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button loginButton;

  @NonNull
  public final View loginContainer;

  @NonNull
  public final TextFont emailLabel;

  @NonNull
  public final AutoCompleteTextFont emailInput;

  @NonNull
  public final TextFont passwordInput;

  @NonNull
  public final View passwordContainer;

  /**
   * The bound view model, which stays null until one is set on the binding.
   */
  protected EmailLoginViewModel mViewModel;

  /**
   * The view parameters must be passed in the declared order. _localFieldCount, the root and the
   * binding component go straight to ViewDataBinding.
   */
  protected V2ActivityEmailLoginBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button loginButton, View loginContainer, TextFont emailLabel, AutoCompleteTextFont emailInput,
      TextFont passwordInput, View passwordContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginButton = loginButton;
    this.loginContainer = loginContainer;
    this.emailLabel = emailLabel;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.passwordContainer = passwordContainer;
  }
}
