/*
 * Binds a row for a deleted comment. It shows a fixed notice, plus a "Show replies" text whose
 * visibility follows the view model's score and the deleted flag, and a tap on that text is
 * forwarded to the adapter. Each setter stores its value, sets one bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object lock and touches
 * only the views whose inputs changed. The adapter, position and view model are read again in
 * onClick, so they must be in place before the user can tap the replies text.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.R;

public class RowCommentDeletedBindingImpl extends RowCommentDeletedBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 of the bindings array is the sub-comments RecyclerView, which has an id but no
        // bound expression. mapBindings fills that slot by id so the constructor can hand the view
        // to the superclass.
        sViewsWithIds.put(R.id.rv_sub_comments, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final co.norrilin.android.v2.util.textfont.TextFont mboundView1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public RowCommentDeletedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 4 slots, and the private constructor
        // casts each slot to its view type: 0 root, 1 notice text, 2 replies text, 3 list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowCommentDeletedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable fields this binding listens to. None are registered,
        // which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.textFont.setTag(null);
        setRootTag(root);
        // Source id 1 is handed back to onClick, which ignores it because this is the only
        // listener.
        mCallback2 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings sets the fixed texts and the click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the invalidate-all bit 0x10. Every branch in
                // executeBindings tests either 0x10 or 0x1c, and both include this bit, so all
                // views are refreshed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, since the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 4, 10, 7 and 1 are the variables this layout accepts. Any other id returns false so
        // the caller can tell the variable is not used here. A value of the wrong type throws
        // ClassCastException at the cast.
        if (4 == variableId) {
            setAdapter((co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter) variable);
        }
        else if (10 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (7 == variableId) {
            setDeleted((boolean) variable);
        }
        else if (1 == variableId) {
            setCommentViewModel((co.norrilin.android.viewmodel.BaseCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@Nullable co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x1 is not in the 0x1c mask, so a new adapter redraws nothing; the value is only
            // read by onClick.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers of this binding see the change under the same id that setVariable
        // accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x2 is outside 0x1c as well, so the position only matters when a tap reaches
            // onClick.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDeleted(boolean Deleted) {
        this.mDeleted = Deleted;
        synchronized(this) {
            // Bit 0x4 lies inside 0x1c, so a change of the deleted flag recomputes the replies
            // text visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setCommentViewModel(@Nullable co.norrilin.android.viewmodel.BaseCommentViewModel ViewModel) {
        this.mCommentViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 lies inside 0x1c, so a new view model re-reads the score.
            mDirtyFlags |= 0x8L;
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // adapter
        co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter Adapter = mAdapter;
        // position
        java.lang.Integer Position = mPosition;
        // deleted
        boolean Deleted = mDeleted;
        // viewModel
        co.norrilin.android.viewmodel.BaseCommentViewModel ViewModel = mCommentViewModel;
        // vm.score
        int vmScore = 0;
        // vm.score > 0
        boolean vmScore_0 = false;
        // vm.score > 0 && !deleted
        boolean vmScore0NotDeleted = false;
        // vm.score > 0 && !deleted ? View.VISIBLE : View.GONE
        int vmScore0NotDeletedVisibleViewGONE = 0;

        // Example: score 3 with deleted false gives true and VISIBLE. Score 0, or deleted true,
        // gives GONE. A null view model leaves the score at 0, so the replies text is hidden.
        if ((dirtyFlags & 0x1cL) != 0) {
                if (ViewModel != null) {
                    // read vm.score
                    vmScore = ViewModel.getScore();
                }

                // read vm.score > 0
                vmScore_0 = (vmScore) > (0);

                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmScore_0) {
                            // The 0x40 and 0x20 bits record which branch was taken in the local
                            // copy, so that !deleted is read only when the score is positive.
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                // read !deleted
                vmScore0NotDeleted = !Deleted;
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                // read vm.score > 0 && !deleted
                vmScore0NotDeleted = vmScore_0 ? vmScore0NotDeleted : false;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(vmScore0NotDeleted) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // read vm.score > 0 && !deleted ? View.VISIBLE : View.GONE
                vmScore0NotDeletedVisibleViewGONE = vmScore0NotDeleted ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The two fixed texts and the listener depend on no variable, so they are applied only
            // on the invalidate-all pass.
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.mboundView1, "This message has been deleted.");
            this.textFont.setOnClickListener(mCallback2);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.textFont, "Show replies");
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Only the replies text changes visibility; the deleted notice stays shown.
            this.textFont.setVisibility(vmScore0NotDeletedVisibleViewGONE);
        }
    }
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // position
        java.lang.Integer Position = mPosition;
        // adapter
        co.norrilin.android.v2.ui.feed.detail.CommentV2Adapter Adapter = mAdapter;
        // viewModel
        co.norrilin.android.viewmodel.BaseCommentViewModel ViewModel = mCommentViewModel;

        // With no adapter the tap is ignored. The position is unboxed with intValue, so it must be
        // set before a tap can reach this line.
        if(Adapter != null) {
            // adapter.dispatchReplyClick(callbackArg_0, viewModel, position)
            Adapter.dispatchReplyClick(callbackArg_0, ViewModel, Position.intValue());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): position
        flag 2 (0x4L): deleted
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): vm.score > 0 is false
        flag 6 (0x40L): vm.score > 0 is true
        flag 7 (0x80L): vm.score > 0 && !deleted is false
        flag 8 (0x100L): vm.score > 0 && !deleted is true
    flag mapping end*/
}
