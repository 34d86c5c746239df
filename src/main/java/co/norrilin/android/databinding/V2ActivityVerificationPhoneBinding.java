/*
 * Base binding for the phone verification screen. It holds the divider, the phone container and
 * the toolbar views that the subclass passes in through the constructor, plus the view model that
 * the layout renders.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.verification.phone_number.VerificationPhoneViewModel;

public abstract class V2ActivityVerificationPhoneBinding extends ViewDataBinding {
  public final View divider;

  public final LinearLayout framePhone;

  public final View toolbar;

  /**
   * Set through the subclass's setViewModel.
   */
  protected VerificationPhoneViewModel mViewModel;

  protected V2ActivityVerificationPhoneBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout framePhone, View toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.framePhone = framePhone;
    this.toolbar = toolbar;
  }
}
