/*
 * Declares the abstract binding for a pending group-request row: accept and reject buttons, an
 * avatar and a name text view. Its static inflate helpers inflate the v2_row_group_pending layout
 * through DataBindingUtil and cast the result, so callers get a binding ready for an
 * ItemGroupPendingViewModel.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.adapter.ItemGroupPendingViewModel;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.life.android.R;

public abstract class V2RowGroupPendingBinding
  extends ViewDataBinding {

  public final Button acceptButton;
  public final Button rejectButton;
  public final ImageView avatar;
  public final HappyDemiTextView nameText;
  protected ItemGroupPendingViewModel mViewModel;

  protected V2RowGroupPendingBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, Button acceptButton,
    Button rejectButton, ImageView avatar, HappyDemiTextView nameText) {
    super(bindingComponent, root, localFieldCount);
    this.acceptButton = acceptButton;
    this.rejectButton = rejectButton;
    this.avatar = avatar;
    this.nameText = nameText;
  }

  /**
   * Delegates to the four-argument overload, using DataBindingUtil's default DataBindingComponent.
   */
  public static V2RowGroupPendingBinding inflate(LayoutInflater layoutInflater,
    ViewGroup viewGroup, boolean attachToParent) {
    return V2RowGroupPendingBinding
      .inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on DataBindingUtil returning this binding type for the v2_row_group_pending
   * layout; attachToParent has its usual LayoutInflater meaning.
   */
  public static V2RowGroupPendingBinding inflate(LayoutInflater layoutInflater,
    ViewGroup viewGroup, boolean attachToParent,
    DataBindingComponent dataBindingComponent) {
    return (V2RowGroupPendingBinding) DataBindingUtil
      .inflate(layoutInflater, R.layout.v2_row_group_pending, viewGroup, attachToParent,
        dataBindingComponent);
  }

  /**
   * V2RowGroupPendingBindingImpl stores the model in mViewModel, marks it dirty and schedules a
   * rebind; getViewModel returns null until then.
   */
  public abstract void setViewModel(ItemGroupPendingViewModel viewModel);
  public ItemGroupPendingViewModel getViewModel() {
      return mViewModel;
  }
}
