/*
 * Binds a pending group-request row to an ItemGroupPendingViewModel by watching its subtitle and
 * name ObservableFields. A change sets bits in dirtyFlags. executeBindings re-reads and
 * re-registers both fields, then refreshes the avatar from subtitle and name and the name text
 * from name. The accept and reject buttons are only looked up by id here and receive no bound
 * values.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.ui.adapter.ItemGroupPendingViewModel;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

public class V2RowGroupPendingBindingImpl
  extends V2RowGroupPendingBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    // The buttons are located by resource id and placed in slots 3 and 4 of the mapped array.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.button_accept, 3);
    viewsWithIds.put(R.id.button_reject, 4);
  }

  private final LinearLayout rootLayout;
  /**
   * Bits: 0x1 subtitle, 0x2 name, 0x4 view model replaced, 0x8 full rebind. -1 means everything is
   * pending before the first invalidateAll.
   */
  private long dirtyFlags = -1;

  public V2RowGroupPendingBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
      includedLayouts, viewsWithIds));
  }

  private V2RowGroupPendingBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // Two local fields, subtitle and name. Slot 0 is the root, 1 the avatar and 2 the name text.
    super(bindingComponent, root, 2, (Button) bindings[3],
      (Button) bindings[4], (ImageView) bindings[1], (HappyDemiTextView) bindings[2]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.avatar.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case 1: {
        setViewModel((ItemGroupPendingViewModel) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(ItemGroupPendingViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field ids match the updateRegistration slots: 0 subtitle, 1 name.
    switch (localFieldId) {
      case 0:
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
      case 1:
        return onNameChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onSubtitleChanged(ObservableField<String> subtitle,
    int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onNameChanged(ObservableField<String> name,
    int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemGroupPendingViewModel viewModel = this.mViewModel;

    ObservableField<String> subtitle = null;
    ObservableField<String> name = null;
    String stringNameValue = null;

    String stringSubtitleValue = null;

    long bindings0 = dirtyFlags & 0xFL;
    if (bindings0 != 0) {
      // Both fields are always re-read together because the avatar needs both; with no model they
      // stay null.
      if (viewModel != null) {
        subtitle = viewModel.getSubtitle();
        name = viewModel.getName();
      }

      // Registering null clears the observation slot when there is no model, so a field from a
      // previous model is no longer watched.
      updateRegistration(0, subtitle);
      updateRegistration(1, name);
      if (subtitle != null) {
        stringSubtitleValue = subtitle.get();
      }
      if (name != null) {
        stringNameValue = name.get();
      }
    }
    if (bindings0 != 0) {
      ImageViewBinding.setAvatar(this.avatar, stringSubtitleValue, stringNameValue, (Uri) null);
    }
    // 0xE leaves out the subtitle bit, so a subtitle-only change refreshes the avatar but leaves
    // the name text untouched.
    if ((dirtyFlags & 0xEL) != 0) {
      TextViewBindingAdapter.setText(this.nameText, stringNameValue);
    }
  }
}
