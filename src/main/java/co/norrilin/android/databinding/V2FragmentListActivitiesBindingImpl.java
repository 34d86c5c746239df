/*
 * Drives a pull-to-refresh list of activities from a ListActivitiesViewModel. Two observables hold
 * registration slots: the item list in slot 0 (dirty bit 0x1) and the refreshing flag in slot 1
 * (bit 0x2). A new view model sets 0x4, and invalidateAll sets 0x8. executeBindings checks each
 * group of views against its own mask, so a change to one observable rewrites only the views that
 * depend on it.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.SwipeRefreshBinding;

public class V2FragmentListActivitiesBindingImpl extends V2FragmentListActivitiesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout has no included layouts and no views looked up only by id.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final SwipeRefreshLayout swipeRefreshLayout;

  public V2FragmentListActivitiesBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Slot 0 of the mapped array is the root SwipeRefreshLayout, and slot 1 is the RecyclerView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private V2FragmentListActivitiesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots are needed, one for the items and one for refreshing.
    super(bindingComponent, root, 2
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.swipeRefreshLayout = (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0];
    // The binding tags are cleared on both mapped views.
    this.swipeRefreshLayout.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    // The first full pass binds the listener, colors, spinner state and list.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is part of every mask below, so this bit alone rewrites everything.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is accepted; any other id returns false.
    if (1 == variableId) {
      setViewModel((co.norrilin.android.v2.ui.listactivities.ListActivitiesViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(co.norrilin.android.v2.ui.listactivities.ListActivitiesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // 0x4 is also in every mask, so a new view model re-reads all of its values and re-registers
      // both slots.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        // Slot 0 maps to bit 0x1 and slot 1 to bit 0x2. Any other slot asks for no rebind.
        case 0 :
            return onChangeViewModelItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel>) object, fieldId);
        case 1 :
            return onChangeViewModelRefreshing((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel> ViewModelItems, int fieldId) {
    // Changes arrive with fieldId 0. True lets the base class schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelRefreshing(androidx.databinding.ObservableBoolean ViewModelRefreshing, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and zeroing under the lock ensures a change that arrives during this pass sets new
    // bits for a later pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel> viewModelItems = null;
    androidx.databinding.ObservableBoolean viewModelRefreshing = null;
    androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener viewModelRefreshListener = null;
    int[] viewModelColorScheme = null;
    boolean viewModelRefreshingBoolean = false;
    co.norrilin.android.v2.ui.listactivities.ListActivitiesViewModel viewModel = mViewModel;

    if ((dirtyFlags & 0xfL) != 0) {


        // 0xc is view model or invalidate all. The listener and colors are plain getters with no
        // observable, so they are refreshed only then.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshListener
                    viewModelRefreshListener = viewModel.getOnRefreshListener();
                    // read viewModel.colorScheme
                    viewModelColorScheme = viewModel.getColors();
                }
        }


        // 0xd adds the list bit 0x1, so a list change re-reads and re-registers only the list.
        if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
                updateRegistration(0, viewModelItems);
        }


        // 0xe adds the refreshing bit 0x2. Example: refreshing.set(true) sets 0x2, so only this
        // block and the setRefreshing call below run, and the spinner shows.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.refreshing
                    viewModelRefreshing = viewModel.getRefreshing();
                }
                updateRegistration(1, viewModelRefreshing);


                // With no view model or no field this stays false, which turns the spinner off.
                if (viewModelRefreshing != null) {
                    // read viewModel.refreshing.get()
                    viewModelRefreshingBoolean = viewModelRefreshing.get();
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        // The colors and the listener share the 0xc mask, so they are always written as a pair.
        SwipeRefreshBinding.bindColorSchemeColors(this.swipeRefreshLayout, viewModelColorScheme);
        SwipeRefreshBinding.bindOnRefreshListener(this.swipeRefreshLayout, viewModelRefreshListener);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        this.swipeRefreshLayout.setRefreshing(viewModelRefreshingBoolean);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        // The adapter binding receives null when no view model is set.
        AdapterBinding.bindItems(this.recyclerView, viewModelItems);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel.refreshing
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): invalidate all
    flag mapping end*/
}
