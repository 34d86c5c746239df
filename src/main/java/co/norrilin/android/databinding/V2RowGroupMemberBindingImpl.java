/*
 * Binds one group-member row to an ItemGroupMembersViewModel. Each of its six ObservableFields
 * (phone, email, subtitle, phone-empty, email-empty and name) is watched in its own observation
 * slot. A field change or a new view model sets a bit in dirtyFlags. executeBindings takes a
 * snapshot of the bits, re-reads and re-registers only the fields whose masks are hit, then
 * applies text, visibility, margin and avatar to the views. The code routes phone into badgeText,
 * email into titleText, the name into subtitleText, and subtitle plus name into the avatar.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.adapter.ItemGroupMembersViewModel;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2RowGroupMemberBindingImpl
  extends V2RowGroupMemberBinding {

  // Included layout，所有需要Included的Layout放在这里
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;

  static {
    includedLayouts = null;
    viewsWithIds = null;
  }

  /**
   * Bits: 0x1 phone, 0x2 email, 0x4 subtitle, 0x8 phoneEmpty, 0x10 emailEmpty, 0x20 name, 0x40
   * view model replaced, 0x80 full rebind. -1 marks everything dirty until invalidateAll runs.
   */
  private long dirtyFlags = -1;

  public V2RowGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
    // Five view slots: 0 is the frame root, 1 the avatar, 2 subtitleText, 3 badgeText and 4
    // titleText, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
      includedLayouts, viewsWithIds));
  }

  private V2RowGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // Six local fields, one per observed ObservableField; the slot numbers in onFieldChange and in
    // updateRegistration must match.
    super(bindingComponent, root, 6, (FrameLayout) bindings[0],
      (TextFont) bindings[3], (TextFont) bindings[2], (ImageView) bindings[1],
      (TextFont) bindings[4]);
    this.frameLayout.setTag(null);
    this.badgeText.setTag(null);
    this.subtitleText.setTag(null);
    this.avatar.setTag(null);
    this.titleText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is in every mask that executeBindings checks, so assigning it alone forces every view
      // to be recomputed.
      dirtyFlags = 0x80L;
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
      // Variable id 1 is the view model; any other id is rejected with false.
      case 1: {
        setViewModel((ItemGroupMembersViewModel) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(ItemGroupMembersViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // 0x40 is likewise in every mask, so a new model rebinds all views.
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids match the updateRegistration slots: 0 phone, 1 email, 2 subtitle, 3
    // phoneEmpty, 4 emailEmpty, 5 name.
    switch (localFieldId) {
      case 0:
        return onPhoneChanged((ObservableField<String>) object, fieldId);
      case 1:
        return onEmailChanged((ObservableField<String>) object, fieldId);
      case 2:
        return onSubtitleChanged((ObservableField<String>) object, fieldId);
      case 3:
        return onPhoneEmptyChanged((ObservableField<Boolean>) object, fieldId);
      case 4:
        return onEmailEmptyChanged((ObservableField<Boolean>) object, fieldId);
      case 5:
        return onTitleChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  /**
   * Each handler below reacts only to field id 0, the whole-field change, and sets its one dirty
   * bit. Returning true tells the base class a rebind is needed.
   */
  private boolean onPhoneChanged(ObservableField<String> phone, int fieldId) {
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

  private boolean onEmailChanged(ObservableField<String> email,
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

  private boolean onSubtitleChanged(ObservableField<String> subtitle, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x4L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onPhoneEmptyChanged(ObservableField<Boolean> phoneEmpty, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x8L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onEmailEmptyChanged(ObservableField<Boolean> emailEmpty,
    int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x10L;
        }
        return true;
      }
    }
    return false;
  }

  private boolean onTitleChanged(ObservableField<String> title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x20L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Takes the snapshot and resets it under the lock, so a change that arrives mid-pass sets new
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    ItemGroupMembersViewModel viewModel = this.mViewModel;

    String stringPhoneValue = null;
    String stringEmailValue = null;
    String stringSubtitleValue = null;
    String stringTitleValue = null;
    int badgeTextVisibility = 0;
    int subtitleTextMargin = 0;
    int titleTextVisibility = 0;

    long bindings0 = dirtyFlags & 0xFFL;

    if (bindings0 != 0) {

      // 0xC1 means phone, view model or full rebind; every field below is gated the same way, by
      // its own bit plus 0x40 and 0x80.
      if ((dirtyFlags & 0xC1L) != 0) {
        ObservableField<String> phone = null;
        if (viewModel != null) {
          phone = viewModel.getPhone();
        }
        updateRegistration(0, phone);
        if (phone != null) {
          stringPhoneValue = phone.get();
        }
      }

      if ((dirtyFlags & 0xC2L) != 0) {
        ObservableField<String> email = null;
        if (viewModel != null) {
          email = viewModel.getEmail();
        }
        updateRegistration(1, email);
        if (email != null) {
          stringEmailValue = email.get();
        }
      }

      // Subtitle and name are fetched together because the avatar needs both; 0xE4 is hit by
      // either of them, while the name text alone uses 0xE0.
      if ((dirtyFlags & 0xE4L) != 0) {
        ObservableField<String> subtitle = null;
        ObservableField<String> title = null;
        if (viewModel != null) {
          subtitle = viewModel.getSubtitle();
          title = viewModel.getName();
        }
        updateRegistration(2, subtitle);
        updateRegistration(5, title);
        if (subtitle != null) {
          stringSubtitleValue = subtitle.get();
        }
        if (title != null) {
          stringTitleValue = title.get();
        }
      }

      long phoneEmptyFlags = dirtyFlags & 0xC8L;
      if (phoneEmptyFlags != 0) {
        ObservableField<Boolean> phoneEmpty = null;
        if (viewModel != null) {
          phoneEmpty = viewModel.getPhoneEmpty();
        }
        updateRegistration(3, phoneEmpty);
        // safeUnbox turns a missing model, field or value into false, so an unknown phone state
        // shows the badge.
        boolean phoneEmptyValue = ViewDataBinding.safeUnbox(phoneEmpty != null ? phoneEmpty.get() : null);
        if (phoneEmptyFlags != 0) {
          if (phoneEmptyValue) {
            dirtyFlags |= 0x200L;
            dirtyFlags |= 0x800L;
          } else {
            dirtyFlags |= 0x100L;
            dirtyFlags |= 0x400L;
          }
        }
        // Example: phoneEmpty true gives badge GONE and a bottom margin of 0 on subtitleText;
        // false or null gives VISIBLE and 8.
        badgeTextVisibility = phoneEmptyValue ? android.view.View.GONE : android.view.View.VISIBLE;
        subtitleTextMargin = phoneEmptyValue ? 0 : 8;
      }

      long emailEmptyFlags = dirtyFlags & 0xD0L;
      if (emailEmptyFlags != 0) {
        ObservableField<Boolean> emailEmpty = null;
        if (viewModel != null) {
          emailEmpty = viewModel.getEmailEmpty();
        }
        updateRegistration(4, emailEmpty);
        // Same null-to-false rule: an unknown email state keeps titleText visible.
        boolean emailEmptyValue = ViewDataBinding.safeUnbox(emailEmpty != null ? emailEmpty.get() : null);
        if (emailEmptyFlags != 0) {
          if (emailEmptyValue) {
            dirtyFlags |= 0x2000L;
          } else {
            dirtyFlags |= 0x1000L;
          }
        }
        titleTextVisibility = emailEmptyValue ? android.view.View.GONE : android.view.View.VISIBLE;
      }
    }

    // Each view update uses the same mask as the value it needs, so a value left at its null or 0
    // default is never applied.
    if ((dirtyFlags & 0xC1L) != 0) {
      TextViewBindingAdapter.setText(this.badgeText, stringPhoneValue);
    }

    if ((dirtyFlags & 0xC8L) != 0) {
      this.badgeText.setVisibility(badgeTextVisibility);
      // The margin is boxed because ViewBinding.setMarginBottom takes an Integer.
      ViewBinding.setMarginBottom(this.subtitleText, Integer.valueOf(subtitleTextMargin));
    }

    if ((dirtyFlags & 0xE0L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, stringTitleValue);
    }

    if ((dirtyFlags & 0xE4L) != 0) {
      // The avatar gets the subtitle and the name with a null Uri, and refreshes when either one
      // changes.
      ImageViewBinding.setAvatar(this.avatar, stringSubtitleValue, stringTitleValue, (Uri) null);
    }

    if ((dirtyFlags & 0xC2L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, stringEmailValue);
    }

    if ((dirtyFlags & 0xD0L) != 0) {
      this.titleText.setVisibility(titleTextVisibility);
    }
  }
}
