/*
 * Binds a group section header whose root view is itself the bold title text, showing the view
 * model's observable title. Setting the model or a change to that field marks dirtyFlags and
 * requests a rebind. executeBindings then re-registers the field and sets the text, or sets null
 * when the model or field is missing.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.adapter.ItemGroupSectionViewModel;
import co.norrilin.android.ui.widget.font.HappyBoldTextView;

public class V2RowGroupSectionBindingImpl
  extends V2RowGroupSectionBinding {

  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    viewsWithIds = null;
  }

  /**
   * The root view is also the title; mapBindings with one slot returns it at index 0.
   */
  private final HappyBoldTextView titleText;
  private long dirtyFlags = -1;

  public V2RowGroupSectionBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1,
      includedLayouts, viewsWithIds));
  }

  private V2RowGroupSectionBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // One local field: the observable title.
    super(bindingComponent, root, 1);
    this.titleText = (HappyBoldTextView) bindings[0];
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x4 falls inside the 0x7 mask, so it forces the text to be set again.
      dirtyFlags = 0x4L;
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
        setViewModel((ItemGroupSectionViewModel) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(ItemGroupSectionViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0:
        return onTitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Only field id 0, the whole-field change, marks the title dirty through 0x1.
   */
  private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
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

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemGroupSectionViewModel viewModel = this.mViewModel;

    ObservableField<String> title = null;
    String stringTitleValue = null;

    // Any of 0x1 (title), 0x2 (model) or 0x4 (full rebind) reloads the text; all three share one
    // mask, so every change takes the same path.
    long bindings0 = dirtyFlags & 0x7L;
    if (bindings0 != 0) {
      if (viewModel != null) {
        title = viewModel.getObservableTitle();
      }

      // Points slot 0 at the current model's field, which drops observation of a previous model's
      // field.
      updateRegistration(0, title);
      if (title != null) {
        stringTitleValue = title.get();
      }
    }
    if (bindings0 != 0) {
      TextViewBindingAdapter.setText(this.titleText, stringTitleValue);
    }
  }
}
