/*
 * Concrete binding for the select-colleague layout, with a LinearLayout root and one FrameLayout
 * mapped by id. The constructor builds a two-slot view array, passes slot 1 to the base class and
 * then forces a first rebind. A view model can be stored under variable id 1, yet executeBindings
 * only clears the dirty flags, so no view is updated from it.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.selectcolleague.SelectColleagueViewModel;

public class V2ActivitySelectColleagueBindingImpl extends V2ActivitySelectColleagueBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 of the two-slot array; slot 0 is the root.
    sViewsWithIds.put(R.id.content, 1);
  }
  // views
  private final LinearLayout rootLayout;

  public V2ActivitySelectColleagueBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private V2ActivitySelectColleagueBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x2, the invalidate-all bit, stays set; hasPendingBindings then reports true
        // until executeBindings runs.
        mDirtyFlags = 0x2L;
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

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable id 1 maps to the view model; a value of any other type throws ClassCastException at
    // this cast.
    if (1 == variableId) {
      setViewModel((SelectColleagueViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  public void setViewModel(SelectColleagueViewModel ViewModel) {
    // Stores the reference only, without setting a flag or scheduling a rebind.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
