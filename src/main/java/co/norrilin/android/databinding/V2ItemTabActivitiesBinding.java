/*
 * Abstract binding for an activities tab item whose only exposed state is a nullable
 * ItemTabActivitiesV2ViewModel. setViewModel is left to the concrete subclass. getViewModel
 * returns mViewModel, which stays null until something assigns it. Both static inflate methods
 * pass the tab layout to DataBindingUtil, and the three-argument form fills in the default
 * DataBindingComponent.
 */
package co.norrilin.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.listactivities.tab.ItemTabActivitiesV2ViewModel;

/**
 * Base binding for R.layout.v2_item_tab_activities: a tab with an indicator and a label. It holds
 * no view fields; the Impl keeps its views to itself.
 */
public abstract class V2ItemTabActivitiesBinding extends ViewDataBinding {
  @Nullable
  protected ItemTabActivitiesV2ViewModel mViewModel;

  protected V2ItemTabActivitiesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable ItemTabActivitiesV2ViewModel viewModel);

  @Nullable
  public ItemTabActivitiesV2ViewModel getViewModel() {
    return mViewModel;
  }

  public static V2ItemTabActivitiesBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null, and then the inflated view has no parent and attachToRoot has nothing to
   * attach to.
   */
  public static V2ItemTabActivitiesBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<V2ItemTabActivitiesBinding>inflate(inflater, co.norrilin.life.android.R.layout.v2_item_tab_activities, root, attachToRoot, component);
  }
}
