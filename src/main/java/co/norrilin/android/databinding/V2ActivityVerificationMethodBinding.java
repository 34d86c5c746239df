/*
 * Base binding for the verification-method screen. It holds the divider, the methods container and
 * the toolbar views that the subclass passes in through the constructor, plus the view model that
 * the layout renders.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.verification.VerificationMethodViewModel;

public abstract class V2ActivityVerificationMethodBinding extends ViewDataBinding {
  public final View divider;

  public final LinearLayout frameMethods;

  public final View toolbar;

  /**
   * Set through the subclass's setViewModel.
   */
  protected VerificationMethodViewModel mViewModel;

  protected V2ActivityVerificationMethodBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout frameMethods, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.frameMethods = frameMethods;
    this.toolbar = toolbar;
  }
}
