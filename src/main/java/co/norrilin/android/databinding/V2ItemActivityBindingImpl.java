/*
 * Keeps one activity row in step with an ItemActivityViewModel. The icon comes from the
 * notification type code, the avatar from the actor picture and name, the title from the markdown
 * text, the subtitle from the done-at text, and the container background from the seen flag. Each
 * of those six observable fields has its own slot, 0 to 5, whose change handler sets one bit of
 * mDirtyFlags. setViewModel sets 0x40 and invalidateAll sets 0x80. executeBindings takes and
 * clears the bits under the lock, then recomputes and applies only the views whose mask meets a
 * dirty bit.
 */
package co.norrilin.android.databinding;

import android.graphics.Bitmap;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.life.android.R;

public class V2ItemActivityBindingImpl extends V2ItemActivityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1L;

  public V2ItemActivityBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // Five views are mapped, with no included layouts and no id table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private V2ItemActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Six observable slots are tracked, one per view model field. Layout indices are container 0,
    // image 1, icon 2, title 3 and subtitle 4. The casts follow the superclass parameter order,
    // not index order.
    super(bindingComponent, root, 6
        , (HappyTextView) bindings[4]
        , (LinearLayout) bindings[0]
        , (HappyTextView) bindings[3]
        , (AppCompatImageView) bindings[1]
        , (AppCompatImageView) bindings[2]
    );
    this.subtitleText.setTag(null);
    this.container.setTag(null);
    this.titleText.setTag(null);
    this.imageView.setTag(null);
    this.iconView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x80 is part of every view mask below (0xc1, 0xd2, 0xc4, 0xc8, 0xe0), so a full refresh
      // reapplies all five views.
      mDirtyFlags = 0x80L;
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
      setViewModel((co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(
      co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls in executeBindings: 0 icon, 1 image URL, 2
    // title, 3 subtitle, 4 thumb URL, 5 selected.
    switch (localFieldId) {
      case 0:
        return onChangeViewModelIcon((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
      case 1:
        return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2:
        return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 3:
        return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
      case 4:
        return onChangeViewModelThumbUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5:
        return onChangeViewModelSelected(
            (androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModelIcon(
      androidx.databinding.ObservableField<java.lang.Integer> ViewModelIcon, int fieldId) {
    // Each of these handlers sets its own field's bit, 0x1 through 0x20, only for fieldId 0, and
    // returns whether a rebind is needed.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelImageUrl(
      androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelTitle(
      androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelTitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSubtitle(
      androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelSubtitle, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelThumbUrl(
      androidx.databinding.ObservableField<java.lang.String> ViewModelThumbUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeViewModelSelected(
      androidx.databinding.ObservableBoolean ViewModelSelected, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x20L;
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
    ItemActivityViewModel viewModel = mViewModel;
    // viewModel.thumbUrl.get()
    java.lang.String viewModelThumbUrlGet;
    // viewModel.imageUrl.get()
    java.lang.String viewModelImageUrlGet;
    // viewModel.title.get()
    java.lang.CharSequence viewModelTitleGet;
    // viewModel.subtitle.get()
    java.lang.CharSequence viewModelSubtitleGet;
    // viewModel.selected.get() ? n000 : unread_notif_color
    int viewModelSelectedOnAndBooleanFalseColorN000UnreadNotifColorColorGet;
    // viewModel.icon.get()
    java.lang.Integer viewModelIcon1;

    if ((dirtyFlags & 0xffL) != 0) {
      // 0xc1 is an icon change, a new view model or a full refresh.
      if ((dirtyFlags & 0xc1L) != 0) {
        // viewModel.icon
        ObservableField<java.lang.Integer> viewModelIcon2;
        if (viewModel != null) {
          viewModelIcon2 = viewModel.getNotificationTypeCode();
        } else {
          viewModelIcon2 = null;
        }
        updateRegistration(0, viewModelIcon2);
        if (viewModelIcon2 != null) {
          viewModelIcon1 = viewModelIcon2.get();
        } else {
          viewModelIcon1 = null;
        }
      } else {
        viewModelIcon1 = null;
      }

      // The image URL (0x2) and thumb URL (0x10) share mask 0xd2 because setAvatar takes both. A
      // change to either re-reads and re-registers both slots 1 and 4.
      if ((dirtyFlags & 0xd2L) != 0) {
        // viewModel.imageUrl
        ObservableField<java.lang.String> viewModelImageUrl;
        // viewModel.thumbUrl
        ObservableField<java.lang.String> viewModelThumbUrl1;
        if (viewModel != null) {
          viewModelImageUrl = viewModel.getActorPicture();
          viewModelThumbUrl1 = viewModel.getActorName();
        } else {
          viewModelImageUrl = null;
          viewModelThumbUrl1 = null;
        }
        // Registering the current fields, or null when there is no view model, keeps the
        // subscriptions tied to the view model now bound.
        updateRegistration(1, viewModelImageUrl);
        updateRegistration(4, viewModelThumbUrl1);
        if (viewModelImageUrl != null) {
          viewModelImageUrlGet = viewModelImageUrl.get();
        } else {
          viewModelImageUrlGet = null;
        }
        if (viewModelThumbUrl1 != null) {
          viewModelThumbUrlGet = viewModelThumbUrl1.get();
        } else {
          viewModelThumbUrlGet = null;
        }
      } else {
        viewModelImageUrlGet = null;
        viewModelThumbUrlGet = null;
      }

      if ((dirtyFlags & 0xc4L) != 0) {
        // viewModel.title
        ObservableField<java.lang.CharSequence> viewModelTitle;
        if (viewModel != null) {
          viewModelTitle = viewModel.getMarkdown();
        } else {
          viewModelTitle = null;
        }
        updateRegistration(2, viewModelTitle);
        if (viewModelTitle != null) {
          viewModelTitleGet = viewModelTitle.get();
        } else {
          viewModelTitleGet = null;
        }
      } else {
        viewModelTitleGet = null;
      }

      if ((dirtyFlags & 0xc8L) != 0) {
        // viewModel.subtitle
        ObservableField<java.lang.CharSequence> viewModelSubtitle;
        if (viewModel != null) {
          viewModelSubtitle = viewModel.getDoneAt();
        } else {
          viewModelSubtitle = null;
        }
        updateRegistration(3, viewModelSubtitle);
        if (viewModelSubtitle != null) {
          viewModelSubtitleGet = viewModelSubtitle.get();
        } else {
          viewModelSubtitleGet = null;
        }
      } else {
        viewModelSubtitleGet = null;
      }

      // Mask 0xe0 is a selected change (0x20), a new view model (0x40) or a full refresh (0x80).
      if ((dirtyFlags & 0xe0L) != 0) {
        // viewModel.selected
        ObservableBoolean viewModelSelected;
        if (viewModel != null) {
          viewModelSelected = viewModel.getSeen();
        } else {
          viewModelSelected = null;
        }
        updateRegistration(5, viewModelSelected);
        boolean viewModelSelectedGet;
        if (viewModelSelected != null) {
          viewModelSelectedGet = viewModelSelected.get();
        } else {
          // A missing view model or a missing seen field counts as false, which picks the unread
          // color.
          viewModelSelectedGet = false;
        }

        if ((dirtyFlags & 0xe0L) != 0) {
          if (viewModelSelectedGet) {
            dirtyFlags |= 0x200L;
          } else {
            dirtyFlags |= 0x100L;
          }
        }
        // Colors resolve against the container's resources: seen true gives R.color.n000 and false
        // gives R.color.unread_notif_color. For example, seen turning true sets 0x20. Only the
        // 0xe0 branch then runs, so the background changes while the texts and images stay as they
        // were.
        viewModelSelectedOnAndBooleanFalseColorN000UnreadNotifColorColorGet = ((viewModelSelectedGet) ? (getColorFromResource(this.container, R.color.n000)) : (getColorFromResource(this.container, R.color.unread_notif_color)));
      } else {
        // When only other fields are dirty the color is left at 0, but the background setter is
        // guarded by the same 0xe0 mask and does not run.
        viewModelSelectedOnAndBooleanFalseColorN000UnreadNotifColorColorGet = 0;
      }
    } else {
      viewModelImageUrlGet = null;
      viewModelTitleGet = null;
      viewModelThumbUrlGet = null;
      viewModelSubtitleGet = null;
      viewModelSelectedOnAndBooleanFalseColorN000UnreadNotifColorColorGet = 0;
      viewModelIcon1 = null;
    }

    if ((dirtyFlags & 0xc8L) != 0) {
      TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {
      // The resolved color int is wrapped as a drawable before it is set as the container
      // background.
      ViewBindingAdapter.setBackground(this.container, Converters.convertColorToDrawable(viewModelSelectedOnAndBooleanFalseColorN000UnreadNotifColorColorGet));
    }
    if ((dirtyFlags & 0xc4L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
    }
    if ((dirtyFlags & 0xd2L) != 0) {
      // Passes the actor picture URL and the actor name string. The trailing Uri argument is
      // always null here.
      ImageViewBinding.setAvatar(this.imageView, viewModelImageUrlGet, viewModelThumbUrlGet, (Uri) null);
    }
    if ((dirtyFlags & 0xc1L) != 0) {
      Bitmap noBitmap = (Bitmap) null;
      String noText = (String) null;
      // Only the icon code varies. Every other setImage argument is null.
      ImageViewBinding.setImage(this.iconView, viewModelIcon1, noBitmap, noText, noText, noText, noText, (Integer) null, (Uri) null);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel.icon
      flag 1 (0x2L): viewModel.imageUrl
      flag 2 (0x4L): viewModel.title
      flag 3 (0x8L): viewModel.subtitle
      flag 4 (0x10L): viewModel.thumbUrl
      flag 5 (0x20L): viewModel.selected
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): null
    flag mapping end*/
}
