/*
 * Declares the binding for the activities item layout: two text views and the item layout, fixed
 * at construction, plus a protected view model slot that the subclass fills through setViewModel.
 * The static inflate methods inflate R.layout.v2_item_activities through DataBindingUtil, which
 * returns the binding for that layout.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel;
import co.norrilin.life.android.R;

import uudashr.labs.android.common.widget.ForegroundLinearLayout;

public abstract class V2ItemActivitiesBinding extends ViewDataBinding {
  public final HappyTextView primaryText;

  public final HappyTextView secondaryText;

  protected ItemActivitiesViewModel mViewModel;

  public final ForegroundLinearLayout itemLayout;

  /**
   * _localFieldCount goes to the superclass as the number of observable slots the subclass will
   * register. The views arrive already cast from the mapped layout and are never reassigned.
   */
  protected V2ItemActivitiesBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      HappyTextView primaryText, HappyTextView secondaryText, ForegroundLinearLayout itemLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.itemLayout = itemLayout;
  }

  public abstract void setViewModel(ItemActivitiesViewModel viewModel);

  public static V2ItemActivitiesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent when the caller passes none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static V2ItemActivitiesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot,
      DataBindingComponent component) {
    return DataBindingUtil.<V2ItemActivitiesBinding>inflate(inflater, R.layout.v2_item_activities, root, attachToRoot, component);
  }
}
