/*
 * Binds the observable item list of a LearningItemViewModel to a RecyclerView. A new view model
 * sets 0x2, a change inside the list sets 0x1, and invalidateAll sets 0x4; each of these asks for
 * a rebind. executeBindings consumes the bits, fetches the list through getItems, registers a
 * listener on it in slot 0 and passes it to AdapterBinding.bindItems.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.util.binding.AdapterBinding;

public class V2FragmentLearningItemBindingImpl extends V2FragmentLearningItemBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Null because the layout has no included layouts and no views looked up by id alone.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  private final RelativeLayout rootLayout;

  public V2FragmentLearningItemBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The two mapped slots are the root RelativeLayout (0) and the RecyclerView (1).
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private V2FragmentLearningItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A single observable slot is needed, for the item list.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // The binding tags are removed once both views have been found.
    this.recyclerView.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the list, or null, is bound before any variable changes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit. Because every mask in executeBindings is 0x7, that bit
        // is enough to rebind everything.
        mDirtyFlags = 0x4L;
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
    // Variable id 1 is the only one this layout accepts; other ids return false and are ignored.
    if (1 == variableId) {
      setViewModel((co.norrilin.android.v2.ui.learning.item.LearningItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(co.norrilin.android.v2.ui.learning.item.LearningItemViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Marks the view model as changed so its list is fetched again on the next pass.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Only slot 0, the item list, is registered; any other slot yields false.
            return onChangeViewModelItems((androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelItems(androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel> ViewModelItems, int fieldId) {
    // A list change is reported with fieldId 0. True tells the base class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and zeroing the flags under the lock means a list change during binding sets new bits
    // and triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableArrayList<co.norrilin.android.v2.ui.learning.adapter.ItemLearningViewModel> viewModelItems = null;
    co.norrilin.android.v2.ui.learning.item.LearningItemViewModel viewModel = mViewModel;

    // Example: after list.add(...), bit 0x1 is set, and 0x1 & 0x7 is nonzero, so the list is
    // fetched and rebound. A null view model leaves the list null.
    if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                }
        // Re-points the slot 0 listener at whichever list was just fetched; null removes it.
        updateRegistration(0, viewModelItems);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // The adapter binding receives null when there is no view model.
        AdapterBinding.bindItems(this.recyclerView, viewModelItems);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.items
      flag 1 (0x2L): viewModel
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
