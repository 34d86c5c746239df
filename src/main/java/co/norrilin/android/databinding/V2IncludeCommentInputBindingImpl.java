/*
 * Fills the comment box from a BaseFeedDetailViewModel. setViewModel, or a change of the view
 * model's commentEditing value, sets bits in mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, switches which of the two inputs is shown and
 * attaches the submit listener. The listener is one reused OnClickListenerImpl that forwards taps
 * to the view model's navigator.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.ui.widget.MentionEditText;
import co.norrilin.android.v2.ui.base.BaseFeedDetailNavigator;
import co.norrilin.android.v2.ui.base.BaseFeedDetailViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

public class V2IncludeCommentInputBindingImpl extends V2IncludeCommentInputBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Indexes 1 to 6 of the bindings array go to these ids; index 0, the root LinearLayout, and
    // index 7, the submit button, are found through their layout tags instead.
    sViewsWithIds.put(R.id.list_view_suggestion, 1);
    sViewsWithIds.put(R.id.comment_input, 2);
    sViewsWithIds.put(R.id.edit_comment_input, 3);
    sViewsWithIds.put(R.id.switch_post_as_admin, 4);
    sViewsWithIds.put(R.id.character_counter_background, 5);
    sViewsWithIds.put(R.id.tv_comment_character_counter, 6);
  }

  private final android.widget.LinearLayout mboundView0;
  private OnClickListenerImpl mViewModelOnSubmitClick;
  /**
   * Starts with every bit set; field initializers run before the constructor body, so
   * invalidateAll then replaces this with 0x4.
   */
  private long mDirtyFlags = -1L;

  public V2IncludeCommentInputBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private V2IncludeCommentInputBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observable slot: slot 0 holds commentEditing.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (MentionEditText) bindings[2]
        , (MentionEditText) bindings[3]
        , (RecyclerView) bindings[1]
        , (Button) bindings[7]
        , (Switch) bindings[4]
        , (TextFont) bindings[6]
    );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views; setRootTag then
    // stores this binding on the root view.
    this.mboundView0.setTag(null);
    this.submitComment.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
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
    // requestRebind schedules executeBindings rather than running it now, so several setter calls
    // in a row lead to one pass.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 (commentEditing) with field id 0 sets 0x2; returning true lets the base class
    // schedule a rebind.
    if (localFieldId == 0 && fieldId == 0) {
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
      // Swapping the flags out under the lock means a change that lands during this pass sets
      // fresh bits and leads to another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseFeedDetailViewModel viewModel = mViewModel;
    View.OnClickListener viewModelOnSubmitClick = null;
    boolean editing = false;
    // 0x7 matches any bit. updateRegistration moves slot 0's listener to the current
    // commentEditing object, so a replaced view model no longer triggers updates.
    if ((dirtyFlags & 0x7L) != 0 && viewModel != null) {
      // While a comment is edited the edit box stands in place of the new-comment box.
      updateRegistration(0, viewModel.getCommentEditing());
      editing = viewModel.getCommentEditing().get();
    }
    // With a null view model, editing stays false: the new-comment box shows and the edit box is
    // gone.
    if ((dirtyFlags & 0x7L) != 0) {
      this.commentInput.setVisibility(editing ? View.GONE : View.VISIBLE);
      this.editCommentInput.setVisibility(editing ? View.VISIBLE : View.GONE);
    }
    // 0x5 leaves out 0x2, so toggling commentEditing never touches the listener; only a new view
    // model or a full rebind does.
    if ((dirtyFlags & 0x5L) != 0 && viewModel != null) {
      viewModelOnSubmitClick = (((mViewModelOnSubmitClick == null)
          ? (mViewModelOnSubmitClick = new OnClickListenerImpl())
          : mViewModelOnSubmitClick).setValue(viewModel));
    }
    // A null view model leaves viewModelOnSubmitClick null, which removes any listener set
    // earlier.
    if ((dirtyFlags & 0x5L) != 0) {
      this.submitComment.setOnClickListener(viewModelOnSubmitClick);
    }
  }

  /** The submit button hands the typed comment to the screen, which sends it through the view model. */
  public static class OnClickListenerImpl implements View.OnClickListener {
    private BaseFeedDetailViewModel value;

    public OnClickListenerImpl setValue(BaseFeedDetailViewModel value) {
      this.value = value;
      return value == null ? null : this;
    }

    @Override
    public void onClick(View arg0) {
      // The navigator is read on each tap and cast to BaseFeedDetailNavigator; a null navigator
      // makes the tap do nothing.
      Object navigator = this.value.getNavigator();
      if (navigator != null) {
        ((BaseFeedDetailNavigator) navigator).onSubmitCommentClick();
      }
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.commentEditing
      flag 2 (0x4L): null
  flag mapping end*/
}
