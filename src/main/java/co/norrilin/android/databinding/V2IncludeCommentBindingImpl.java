/*
 * Binds the comment include's root layout to a BaseFeedDetailViewModel by giving it a click
 * listener that forwards to onCommentsClick. There are no observed fields, so only setViewModel or
 * invalidateAll mark it dirty. executeBindings then sets or clears the one cached listener,
 * depending on whether a model is present.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;

/**
 * Flag 0x1 marks a new view model and 0x2 a full rebind; either one rebinds the single click
 * listener.
 */
public class V2IncludeCommentBindingImpl extends V2IncludeCommentBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  private OnClickListenerImpl mViewModelOnCommentsClickAndroidViewViewOnClickListener;
  /**
   * -1L has all bits set, so a pass is pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public V2IncludeCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
    // One slot: index 0 is the root, which is also commentLayout.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private V2IncludeCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed slots; only the variable drives rebinding.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0]);
    this.commentLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (1 == variableId) {
      setViewModel((BaseFeedDetailViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(BaseFeedDetailViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseFeedDetailViewModel viewModel = mViewModel;
    View.OnClickListener viewModelOnCommentsClick = null;
    // Mask 0x3 covers both bits. With a null model the listener stays null, so setOnClickListener
    // below clears any earlier one.
    if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
      viewModelOnCommentsClick = (((mViewModelOnCommentsClickAndroidViewViewOnClickListener == null)
          ? (mViewModelOnCommentsClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
          : mViewModelOnCommentsClickAndroidViewViewOnClickListener).setValue(viewModel));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.commentLayout.setOnClickListener(viewModelOnCommentsClick);
    }
  }

  public static class OnClickListenerImpl implements View.OnClickListener {
    private BaseFeedDetailViewModel value;

    public OnClickListenerImpl setValue(BaseFeedDetailViewModel value) {
      this.value = value;
      // A null model yields no listener instead of one that would dereference null.
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // Passes the clicked view through to the model.
      this.value.onCommentsClick(arg0);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): null
  flag mapping end*/
}
