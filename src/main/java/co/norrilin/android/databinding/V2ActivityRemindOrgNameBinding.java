/*
 * Abstract base for the organization-name reminder screen; it only holds the
 * RemindOrgNameViewModel field that its subclass reads and writes.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameViewModel;

public abstract class V2ActivityRemindOrgNameBinding extends ViewDataBinding {
  protected RemindOrgNameViewModel mViewModel;

  protected V2ActivityRemindOrgNameBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
