/*
 * Binds the footer action row of a feed detail screen to a BaseFeedDetailViewModel. The row holds
 * a love button plus the included comment and share layouts. Setting the view model, or a change
 * in its observed feed field, sets bits in dirtyFlags and requests a rebind. executeBindings then
 * takes a snapshot of those bits and clears them, reads the feed's loved state and group, and
 * decides the love button's gravity and whether the share include is shown. It also passes the
 * view model to both included bindings and flushes their pending work at the end of each pass.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.model.datamodel.FeedDataModel;
import co.norrilin.android.model.datamodel.GroupDataModel;
import co.norrilin.android.ui.widget.NewLoveButton;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.binding.LoveButtonBinding;
import co.norrilin.life.android.R;

public class V2RowFooterActionDetailBindingImpl extends V2RowFooterActionDetailBinding {
  /**
   * ViewModel变量id
   */
  private static final int viewModelId = 1;
  // Included layout，所有需要Included的Layout放在这里
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  private static final SparseIntArray viewsWithIds;

  static {
    // Four bound slots in total: the root layout at 0, the love button at 1, and the two includes
    // at 2 and 3.
    includedLayouts = new ViewDataBinding.IncludedLayouts(4);
    // Both includes sit under slot 0, the root layout. The three arrays pair each include tag with
    // its binding slot and layout resource, so their orders must stay aligned.
    includedLayouts.setIncludes(
      0, new String[]{"v2_include_comment", "v2_include_share_end"},
      new int[]{2, 3},
      new int[]{R.layout.v2_include_comment, R.layout.v2_include_share_end});
    viewsWithIds = null;
  }

  // Included View, 所有需要include的view放在这里
  private final V2IncludeCommentBinding vIncludeComment;
  private final V2IncludeShareEndBinding vIncludeShareButton;
  private final LinearLayout rootLayout;
  private OnClickListenerImpl onClickListener;
  /**
   * Bits of pending work: 0x1 means the observed feed field changed, 0x2 means the view model was
   * replaced, 0x4 means everything must be rebound. Starting at -1 marks every bit dirty until
   * invalidateAll narrows it.
   */
  private long dirtyFlags = -1;

  public V2RowFooterActionDetailBindingImpl(DataBindingComponent bindingComponent,
    View root) {
    // mapBindings walks the inflated tree and fills a four-slot array, which the private
    // constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
      includedLayouts, viewsWithIds));
  }

  private V2RowFooterActionDetailBindingImpl(DataBindingComponent bindingComponent, View root,
    Object[] bindings) {
    // Tracks one local observable field, the feed data; slot 1 becomes the love button passed to
    // the superclass.
    super(bindingComponent, root, 1, (NewLoveButton) bindings[1]);
    this.loveButton.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.vIncludeComment = (V2IncludeCommentBinding) bindings[2];
    // Registering the includes as contained bindings lets this binding drive them along with its
    // own views.
    setContainedBinding(vIncludeComment);
    this.vIncludeShareButton = (V2IncludeShareEndBinding) bindings[3];
    setContainedBinding(vIncludeShareButton);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing: 0x4 alone already hits both masks in executeBindings (0x7 and
      // 0x6), so every output is recomputed.
      dirtyFlags = 0x4L;
    }
    vIncludeComment.invalidateAll();
    vIncludeShareButton.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Counts as pending if this binding has dirty bits or either include still has changes it has
    // not applied.
    if (vIncludeComment.hasPendingBindings()) {
      return true;
    }
    if (vIncludeShareButton.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    switch (variableId) {
      case viewModelId: {
        setViewModel((BaseFeedDetailViewModel) variable);
        return true;
      }
    }
    return false;
  }

  @Override
  public void setViewModel(BaseFeedDetailViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized (this) {
      // 0x2 reaches both the listener and include branch (mask 0x6) and the feed-derived branch
      // (mask 0x7).
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(viewModelId);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the feed ObservableField registered in executeBindings; any other id
    // returns false.
    switch (localFieldId) {
      case 0:
        return onFeedChanged((ObservableField<FeedDataModel>) object, fieldId);
    }
    return false;
  }

  private boolean onFeedChanged(ObservableField<FeedDataModel> feedData, int fieldId) {
    switch (fieldId) {
      // Field id 0 is the whole-field change notice; it dirties only the feed-derived outputs
      // through 0x1.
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
    // Takes the snapshot and clears it under the lock, so a change that arrives during this pass
    // sets fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    BaseFeedDetailViewModel viewModel = this.viewModel;
    long bindings0 = dirtyFlags & 0x7L;
    android.view.View.OnClickListener viewModelOnLikeButtonClickAndroidViewViewOnClickListener;
    boolean detailEntityLoved;
    GroupDataModel group;
    boolean noGroup;
    if (bindings0 != 0) {
      // The listener depends only on the view model, so it is rebuilt only for 0x2 or 0x4, reusing
      // one lazily created OnClickListenerImpl. On a feed-only change the local stays null, but
      // the 0x6 check further down also skips applying it.
      if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
        if (onClickListener == null) {
          onClickListener = new OnClickListenerImpl();
        }
        viewModelOnLikeButtonClickAndroidViewViewOnClickListener = onClickListener.bindViewModel(viewModel);
      } else {
        viewModelOnLikeButtonClickAndroidViewViewOnClickListener = null;
      }

      ObservableField<FeedDataModel> feedData = null;
      if (viewModel != null) {
        feedData = viewModel.getFeedData();
      }
      // Registering even a null field points observation slot 0 at the current view model's feed
      // field, which drops observation of any earlier one.
      updateRegistration(0, feedData);

      // A missing view model, field or feed falls back to "not loved" and no group object.
      FeedDataModel feedDataGetValue = feedData != null ? feedData.get() : null;
      if (feedDataGetValue != null) {
        detailEntityLoved = feedDataGetValue.getLoved();
        group = feedDataGetValue.getGroup();
      } else {
        group = null;
        detailEntityLoved = false;
      }

      // 没有小组时 id 为 -1
      noGroup = (group != null ? group.getId() : 0) == -1;
      if (noGroup) {
        // 0x40 and 0x20 record which branch applied; only 0x20 is tested later, to decide whether
        // to read the group type.
        dirtyFlags |= 0x40L;
      } else {
        dirtyFlags |= 0x20L;
      }
    } else {
      group = null;
      detailEntityLoved = false;
      noGroup = false;
      viewModelOnLikeButtonClickAndroidViewViewOnClickListener = null;
    }

    String groupType = null;
    boolean isOpenGroup = false;
    // The type is read only when a group exists; the exact string "open" makes it open.
    if ((dirtyFlags & 0x20L) != 0) {
      if (group != null) {
        groupType = group.getGroupType();
      }
      if (groupType != null) {
        isOpenGroup = groupType.equals("open");
      }
    }

    // Having no group is treated the same as an open group.
    if ((dirtyFlags & 0x7L) != 0) {
      if (noGroup) {
        isOpenGroup = true;
      }
      if (isOpenGroup) {
        dirtyFlags |= 0x10L;
      } else {
        dirtyFlags |= 0x8L;
      }
    } else {
      isOpenGroup = false;
    }

    // 无小组、open 或 open_moderated 小组都视为公开
    boolean isPublicGroup = false;
    // 0x8 is set only when the group is not open, so the type is read a second time just to check
    // for "open_moderated".
    if ((dirtyFlags & 0x8L) != 0) {
      if (group != null) {
        groupType = group.getGroupType();
      }
      if (groupType != null) {
        isPublicGroup = groupType.equals("open_moderated");
      }
    }

    int loveButtonGravity = 0;
    int shareVisibility = 0;
    // Open, which includes "no group", forces public. Example: group id -1 gives noGroup true,
    // isOpenGroup true and isPublicGroup true, so the gravity is START|CENTER_VERTICAL and share
    // is VISIBLE. A missing feed, or a type other than open or open_moderated, gives CENTER and
    // GONE.
    if ((dirtyFlags & 0x7L) != 0) {
      if (isOpenGroup) {
        isPublicGroup = true;
      }
      if (isPublicGroup) {
        dirtyFlags |= 0x100L;
        dirtyFlags |= 0x400L;
      } else {
        dirtyFlags |= 0x80L;
        dirtyFlags |= 0x200L;
      }

      // 公开时爱心按钮靠左并显示分享按钮
      loveButtonGravity = isPublicGroup ? (Gravity.START | Gravity.CENTER_VERTICAL) : Gravity.CENTER;
      shareVisibility = isPublicGroup ? View.VISIBLE : View.GONE;
    }

    // The feed-derived outputs are applied for any of 0x1, 0x2 or 0x4.
    if ((dirtyFlags & 0x7L) != 0) {
      this.loveButton.setGravity(loveButtonGravity);
      LoveButtonBinding.bindLoved(this.loveButton, detailEntityLoved);
      this.vIncludeShareButton.getRoot().setVisibility(shareVisibility);
    }

    // The listener and the include view models change only with the view model itself (0x2) or a
    // full rebind (0x4).
    if ((dirtyFlags & 0x6L) != 0) {
      this.loveButton.setOnClickListener(viewModelOnLikeButtonClickAndroidViewViewOnClickListener);
      this.vIncludeComment.setViewModel(viewModel);
      this.vIncludeShareButton.setViewModel(viewModel);
    }

    // Runs the includes' pending bindings now, so they show the view model just passed to them
    // within this same pass.
    executeBindingsOn(this.vIncludeComment);
    executeBindingsOn(this.vIncludeShareButton);
  }

  /**
   * Click adapter that holds the current view model; one instance is reused across rebinds.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener {
    private BaseFeedDetailViewModel viewModel;

    /**
     * Returns null for a null view model, so the love button gets no listener; otherwise returns
     * this same instance.
     */
    public OnClickListenerImpl bindViewModel(BaseFeedDetailViewModel viewModel) {
      this.viewModel = viewModel;
      if (viewModel == null) {
        return null;
      } else {
        return this;
      }
    }

    @Override
    public void onClick(android.view.View view) {
      viewModel.onLikeButtonClick(view);
    }
  }
}
