/*
 * Keeps the activities item's two text views in step with an ItemActivitiesViewModel. The label
 * and count ObservableFields are subscribed in slots 0 and 1, and a change in either reaches
 * onFieldChange, which sets that field's dirty bit. setViewModel and invalidateAll set their own
 * bits. executeBindings swaps mDirtyFlags to zero under the lock, then re-reads only the fields
 * whose mask meets a dirty bit and pushes the strings into primaryText and secondaryText.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel;

import uudashr.labs.android.common.widget.ForegroundLinearLayout;

public class V2ItemActivitiesBindingImpl extends V2ItemActivitiesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public V2ItemActivitiesBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private V2ItemActivitiesBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two observable slots are tracked. The layout puts the item layout at index 0, the secondary
    // text at 1 and the primary text at 2, so the casts must follow that order.
    super(bindingComponent, root, 2
        , (HappyTextView) bindings[2]
        , (HappyTextView) bindings[1]
        , (ForegroundLinearLayout) bindings[0]
    );
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x8 is the full-refresh bit and is part of both text masks (0xd and 0xe), so both views
      // are rebound on the next pass.
      mDirtyFlags = 0x8L;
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
      setViewModel((co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration: 0 for the label field, 1 for the count
    // field.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelPrimaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1:
        return onChangeViewModelSecondaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelPrimaryText(
      androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryText, int fieldId) {
    // Only fieldId 0 marks the binding dirty. Any other id returns false, and no rebind follows.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSecondaryText(
      androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryText, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // viewModel
    ItemActivitiesViewModel viewModel = mViewModel;
    // viewModel.secondaryText.get()
    java.lang.String viewModelSecondaryText = null;
    // viewModel.primaryText.get()
    java.lang.String viewModelPrimaryText;

    // 0xd is a label change (0x1), a new view model (0x4) or a full refresh (0x8). 0xe swaps 0x1
    // for the count bit 0x2. For example, a count change alone gives dirtyFlags 0x2, which misses
    // 0xd, so primaryText is left untouched.
    if ((dirtyFlags & 0xfL) != 0) {
      if ((dirtyFlags & 0xdL) != 0) {
        // viewModel.primaryText
        ObservableField<java.lang.String> viewModelPrimaryText1;
        if (viewModel != null) {
          viewModelPrimaryText1 = viewModel.getLabel();
        } else {
          viewModelPrimaryText1 = null;
        }
        // Registering again on each pass moves slot 0 to the current view model's field, or to
        // null when there is no view model, so the previous field stops triggering rebinds.
        updateRegistration(0, viewModelPrimaryText1);
        if (viewModelPrimaryText1 != null) {
          viewModelPrimaryText = viewModelPrimaryText1.get();
        } else {
          viewModelPrimaryText = null;
        }
      } else {
        viewModelPrimaryText = null;
      }

      if ((dirtyFlags & 0xeL) != 0) {
        // viewModel.secondaryText
        ObservableField<java.lang.String> viewModelSecondaryText1;
        if (viewModel != null) {
          viewModelSecondaryText1 = viewModel.getCount();
        } else {
          viewModelSecondaryText1 = null;
        }
        updateRegistration(1, viewModelSecondaryText1);
        if (viewModelSecondaryText1 != null) {
          viewModelSecondaryText = viewModelSecondaryText1.get();
        }
      }
    } else {
      viewModelPrimaryText = null;
    }

    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryText);
    }
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.primaryText
      flag 1 (0x2L): viewModel.secondaryText
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
