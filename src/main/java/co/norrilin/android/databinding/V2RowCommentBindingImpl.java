/*
 * Turns the comment row's variables into view state and routes its clicks. Each setter stores its
 * value, sets one dirty bit and requests a rebind; executeBindings later takes and clears the bits
 * under the lock and updates only the views whose inputs changed. The five listener objects built
 * in the constructor call back into this instance with their own id. The callbacks read the
 * variables at click time, so a click sees the latest values rather than those from the last bind.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.R;
import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.generated.callback.OnLongClickListener;
import co.norrilin.android.ui.feed.FeedListAdapter;
import co.norrilin.android.util.binding.ViewBinding;
import co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.android.viewmodel.BaseCommentViewModel;
import co.norrilin.android.viewmodel.UserViewModel;

import java.util.Date;

public class V2RowCommentBindingImpl extends V2RowCommentBinding implements OnClickListener.Listener, OnLongClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;

    static {
        includedLayouts = null;
    }
    /**
     * Slot 9 is found by view id rather than by binding tag, which is why subComments is the one
     * view not untagged in the constructor.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.rv_sub_comments, 9);
    }


    /**
     * Starts with all bits set and is replaced by 0x40 when the constructor calls invalidateAll.
     */
    private long dirtyFlags = -1L;
    private final View.OnLongClickListener longClickListener;
    private final View.OnClickListener replyClickListener;
    private final View.OnClickListener profileClickListener;
    private final View.OnClickListener showRepliesClickListener;
    private final View.OnClickListener rowClickListener;

    public V2RowCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover the indexes 0 to 9 that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includedLayouts, viewIdMap));
    }
    private V2RowCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields are registered, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (LinearLayout) bindings[0]
                , (TextFont) bindings[4]
                , (TextFont) bindings[5]
                , (TextFont) bindings[6]
                , (TextFont) bindings[2]
                , (TextFont) bindings[7]
                , (RecyclerView) bindings[9]
                , (TextFont) bindings[3]
                , (TextFont) bindings[8]
        );
        this.avatar.setTag(null);
        this.commentRow.setTag(null);
        this.timestamp.setTag(null);
        this.likeCount.setTag(null);
        this.dislikeCount.setTag(null);
        this.userName.setTag(null);
        this.replyButton.setTag(null);
        this.content.setTag(null);
        this.showRepliesButton.setTag(null);
        setRootTag(root);
        // Each listener forwards to this object with its id: 1 row click, 2 row long click, 3
        // avatar, 4 reply button, 5 show-replies button.
        this.longClickListener = new OnLongClickListener(this, 2);
        this.replyClickListener = new OnClickListener(this, 4);
        this.profileClickListener = new OnClickListener(this, 3);
        this.showRepliesClickListener = new OnClickListener(this, 5);
        this.rowClickListener = new OnClickListener(this, 1);
        // Sets only the full-bind bit; because 0x40 is inside every mask in executeBindings, the
        // first pass attaches the listeners and fixed labels and computes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, dropping any single-variable bits, since 0x40 already
            // covers every block.
            dirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setClickListener((FeedListAdapter.OnCommentClickListener) variable);
        }
        else if (4 == variableId) {
            setAdapter((CommentV2Adapter) variable);
        }
        else if (10 == variableId) {
            setPosition((Integer) variable);
        }
        else if (7 == variableId) {
            setAuthor(((Boolean) variable).booleanValue());
        }
        else if (9 == variableId) {
            setExpanded(((Boolean) variable).booleanValue());
        }
        else if (1 == variableId) {
            setViewModel((BaseCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(FeedListAdapter.OnCommentClickListener ClickListener) {
        this.clickListener = ClickListener;
        // This lock pairs with the one in executeBindings, so a bit set while a pass is reading
        // and clearing the flags is not lost; the rebind request then schedules another pass.
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Each setter notifies with the same id that setVariable accepts for it, for example 8 for
        // the click listener.
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setAdapter(CommentV2Adapter Adapter) {
        this.adapter = Adapter;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPosition(Integer Position) {
        this.position = Position;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setAuthor(boolean isAuthor) {
        this.isAuthor = isAuthor;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setExpanded(boolean Expanded) {
        this.isExpanded = Expanded;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(BaseCommentViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x20L;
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
        // Works on a local copy, so the branch bits ORed in below (0x80 and up) never reach the
        // shared field.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bits 0x1-0x20 mark changed variables, 0x40 marks the first full bind.
        final FeedListAdapter.OnCommentClickListener clickListener = this.clickListener;
        // Variables are read after the flags are taken, so a setter that runs after this point is
        // handled by the next pass.
        final CommentV2Adapter adapter = this.adapter;
        final Integer position = this.position;
        final boolean isAuthor = this.isAuthor;
        final boolean isExpanded = this.isExpanded;
        final BaseCommentViewModel viewModel = this.viewModel;

        // The indent depends only on isAuthor: true gives 0 and false gives 16, passed as is to
        // ViewBinding.setIndent.
        int commentRowIndent = 0;
        if ((dirtyFlags & 0x48L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (isAuthor) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            commentRowIndent = isAuthor ? 0 : 16;
        }

        String userFullName = null;
        String userPhotoUrl = null;
        Date createdAt = null;
        int ownerActionsVisibility = 0;
        boolean hasReplies = false;
        // 0x68 covers isAuthor, viewModel and the full bind; the user values need only 0x60, but
        // hasReplies must be recomputed even when only isAuthor changed, because the show-replies
        // visibility combines both.
        if ((dirtyFlags & 0x68L) != 0) {
            if ((dirtyFlags & 0x60L) != 0) {
                UserViewModel user = null;
                boolean isCreatedByCurrentUser = false;
                // With a null view model, the user, the date and the ownership flag stay null or
                // false, so null name, photo and date reach the binding helpers and the two count
                // views are hidden.
                if (viewModel != null) {
                    user = viewModel.getUser();
                    isCreatedByCurrentUser = viewModel.isCreatedByCurrentUser();
                    createdAt = viewModel.getCreatedAt();
                }

                if ((dirtyFlags & 0x60L) != 0) {
                    if (isCreatedByCurrentUser) {
                        dirtyFlags |= 0x4000L;
                    }
                    else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if (user != null) {
                    userFullName = user.getFullName();
                    userPhotoUrl = user.getPhotoUrl();
                }
                // likeCount and dislikeCount use this value, so both are shown only for a comment
                // created by the current user; isCreatedByCurrentUser false gives View.GONE.
                ownerActionsVisibility = isCreatedByCurrentUser ? View.VISIBLE : View.GONE;
            }

            // A missing view model counts as zero replies.
            hasReplies = (viewModel != null ? viewModel.getReplyCount() : 0) > 0;

            if ((dirtyFlags & 0x68L) != 0) {
                if (hasReplies) {
                    dirtyFlags |= 0x100L;
                }
                else {
                    dirtyFlags |= 0x80L;
                }
            }
        }

        // Bit 0x100 is set above only when hasReplies is true in this pass, so showRepliesVisible
        // becomes true just for a comment with replies whose isAuthor flag is false.
        boolean showRepliesVisible = false;
        if ((dirtyFlags & 0x100L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (isAuthor) {
                    dirtyFlags |= 0x400L;
                }
                else {
                    dirtyFlags |= 0x200L;
                }
            }
            showRepliesVisible = !isAuthor;
        }

        int showRepliesVisibility = 0;
        // Combines both conditions: replyCount 3 with isAuthor false gives View.VISIBLE, while
        // isAuthor true or replyCount 0 gives View.GONE.
        if ((dirtyFlags & 0x68L) != 0) {
            if (!hasReplies) {
                showRepliesVisible = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (showRepliesVisible) {
                    dirtyFlags |= 0x1000L;
                }
                else {
                    dirtyFlags |= 0x800L;
                }
            }
            showRepliesVisibility = showRepliesVisible ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // Listeners and the two fixed labels do not depend on any variable, so they are set
            // only on the full bind.
            this.avatar.setOnClickListener(this.profileClickListener);
            this.commentRow.setOnClickListener(this.rowClickListener);
            this.commentRow.setOnLongClickListener(this.longClickListener);
            this.replyButton.setOnClickListener(this.replyClickListener);
            TextViewBinding.bindText(this.replyButton, "Reply");
            this.showRepliesButton.setOnClickListener(this.showRepliesClickListener);
            TextViewBinding.bindText(this.showRepliesButton, "Show replies");
        }
        if ((dirtyFlags & 0x60L) != 0) {
            // All six views in this block depend only on the view model, so a change to any other
            // variable leaves them untouched.
            ImageViewBinding.setAvatar(this.avatar, userPhotoUrl, userFullName, (Uri) null);
            TextViewBinding.bindDate(this.timestamp, createdAt);
            this.likeCount.setVisibility(ownerActionsVisibility);
            this.dislikeCount.setVisibility(ownerActionsVisibility);
            TextViewBindingAdapter.setText(this.userName, userFullName);
            TextViewBinding.bindTextCommentMentionableViewModel(this.content, viewModel);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            ViewBinding.setIndent(this.commentRow, commentRowIndent);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Runs whenever hasReplies was recomputed, so the value written here is the combined
            // result from above.
            this.showRepliesButton.setVisibility(showRepliesVisibility);
        }
    }

    // callback impl
    @Override
    public final boolean onCallbackLongClick(int variableId, View callbackArg_0) {
        // variableId is not checked because id 2 is the only long-click source; without an adapter
        // this returns false and the long click is not consumed.
        final CommentV2Adapter adapter = this.adapter;
        final BaseCommentViewModel viewModel = this.viewModel;
        final boolean adapterNotNull = (adapter != null);
        boolean b00 = false;
        if (adapterNotNull) {
            b00 = adapter.onCommentLongClick(callbackArg_0, viewModel);
        }
        return b00;
    }
    @Override
    public final void onCallbackClick(int variableId, View callbackArg_0) {
        switch(variableId) {
            case 3: {
                final CommentV2Adapter adapter = this.adapter;
                final BaseCommentViewModel viewModel = this.viewModel;
                final boolean adapterNotNull = (adapter != null);
                final boolean viewModelNotNull = (viewModel != null);
                // Both are required because the profile target is the user read from the view
                // model.
                if (adapterNotNull && viewModelNotNull) {
                    adapter.openUserProfile(callbackArg_0, viewModel.getUser());
                }
                break;
            }
            case 4: {
                final boolean isAuthor = this.isAuthor;
                final Integer position = this.position;
                final boolean isExpanded = this.isExpanded;
                final FeedListAdapter.OnCommentClickListener clickListener = this.clickListener;
                final CommentV2Adapter adapter = this.adapter;
                final BaseCommentViewModel viewModel = this.viewModel;
                // An expanded row sends the reply button to the click listener with position and
                // view model; otherwise the adapter gets the view, the view model and the boxed
                // isAuthor flag. position is unboxed on the expanded path, so it must be set
                // before that click.
                if (isExpanded) {
                    final boolean clickListenerNotNull = (clickListener != null);
                    if (clickListenerNotNull) {
                        clickListener.onCommentClick(position.intValue(), viewModel);
                    }
                }
                else {
                    final boolean adapterNotNull = (adapter != null);
                    if (adapterNotNull) {
                        adapter.dispatchCommentAction(callbackArg_0, viewModel, Boolean.valueOf(isAuthor));
                    }
                }
                break;
            }
            case 1: {
                final Integer position = this.position;
                final FeedListAdapter.OnCommentClickListener clickListener = this.clickListener;
                final boolean clickListenerNotNull = (clickListener != null);
                if (clickListenerNotNull) {
                    // Uses the single-argument overload, so a row click passes only the position,
                    // which must be set whenever a listener is present.
                    clickListener.onCommentClick(position.intValue());
                }
                break;
            }
            case 5: {
                final Integer position = this.position;
                final CommentV2Adapter adapter = this.adapter;
                final BaseCommentViewModel viewModel = this.viewModel;
                final boolean adapterNotNull = (adapter != null);
                if (adapterNotNull) {
                    // The show-replies button goes through dispatchReplyClick with the current
                    // position, which must be set once an adapter is present.
                    adapter.dispatchReplyClick(callbackArg_0, viewModel, position.intValue());
                }
                break;
            }
            default:
                break;
        }
    }
}
