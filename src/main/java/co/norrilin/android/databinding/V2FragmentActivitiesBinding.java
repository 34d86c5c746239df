/*
 * Base binding for the activities screen. It exposes the layout's RecyclerView as activitiesList
 * and holds an ActivitiesViewModel reference for a subclass to set.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.v2.ui.user.profile.activities.ActivitiesViewModel;

public abstract class V2FragmentActivitiesBinding extends ViewDataBinding {
  public final RecyclerView activitiesList;

  protected ActivitiesViewModel mViewModel;

  protected V2FragmentActivitiesBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView activitiesList) {
    // The local field count is passed on to ViewDataBinding, which sizes its observable
    // registrations by it.
    super(_bindingComponent, _root, _localFieldCount);
    this.activitiesList = activitiesList;
  }
}
