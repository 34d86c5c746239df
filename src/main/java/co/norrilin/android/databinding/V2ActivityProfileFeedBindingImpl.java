/*
 * Profile feed binding with no variables or observables. The constructor only maps three views,
 * the root, the toolbar and the content frame, and keeps the dirty-flag bookkeeping the base class
 * expects. executeBindings just clears the flags, because nothing needs refreshing.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import co.norrilin.life.android.R;

public class V2ActivityProfileFeedBindingImpl extends V2ActivityProfileFeedBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 1 is the toolbar and slot 2 the content frame, matching the casts passed to super; slot
    // 0 is the root layout.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(co.norrilin.android.R.id.content, 2);
  }
  // views
  private final android.widget.RelativeLayout rootLayout;

  // Structure
  private long mDirtyFlags = -1L;

  public V2ActivityProfileFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private V2ActivityProfileFeedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The 0 is the observable count, since nothing is watched here.
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[2]
        , (android.view.View) bindings[1]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    // Returns true for any id without storing anything, since this binding keeps no variables.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Clearing the flags is all that happens, so hasPendingBindings becomes false after the first
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): invalidate all
  flag mapping end*/
}
