/*
 * Binds a right-hand conversation message row: body text and formatted time come from the Message
 * held by the view model's observable field, and a fixed "Sent" label is also written. State is a
 * bit set in mDirtyFlags: 0x1 means the observed field changed, 0x2 means a new view model, and
 * 0x4 means a full invalidation. invalidateAll, setViewModel and onMessageChanged set bits and
 * lead to a rebind, and executeBindings later takes and clears the bits and pushes values into the
 * views. The field is registered in slot 0 on every pass that reads it, so a replaced field object
 * is followed.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.norrilin.android.R;
import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel;

public class V2ItemConversationMessageRightBindingImpl extends V2ItemConversationMessageRightBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Places the views that have ids but no bound values into slots 4 to 6 of the bindings array.
     * Slots 0 to 3 hold the bound views.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.image_view_user, 4);
        sViewsWithIds.put(R.id.single_message_wrapper, 5);
        sViewsWithIds.put(R.id.status_wrapper, 6);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public V2ItemConversationMessageRightBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the size of the bindings array, indices 0 to 6, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private V2ItemConversationMessageRightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, used for viewModel.message.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[0]
                , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
                , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
                , (co.norrilin.android.v2.util.textfont.TextFont) bindings[1]
                , (android.widget.RelativeLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
                , (co.norrilin.android.v2.util.textfont.TextFont) bindings[3]
        );
        // Clears the tags the layout used to mark the bound views, so none of them keeps a
        // leftover tag.
        this.rootLayout.setTag(null);
        this.textViewSent.setTag(null);
        this.textViewMessage.setTag(null);
        this.textViewTime.setTag(null);
        setRootTag(root);
        // Schedules the first pass. Its 0x4 bit fills all three text views, including the fixed
        // "Sent" label.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough, because 0x4 alone passes both the 0x7 and the 0x4 checks
            // in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do. Only executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other variable id, which tells the caller this layout does not
        // declare that variable.
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ItemConversationDataViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemConversationDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read and re-register the message field and refresh
            // body and time. The "Sent" label is left untouched.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 1, the viewModel variable, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other slot id returns false.
        switch (localFieldId) {
            case 0:
                return onMessageChanged((androidx.databinding.ObservableField<co.norrilin.android.v2.data.model.Message>) object, fieldId);
        }
        return false;
    }

    @SuppressWarnings("unused")
    private boolean onMessageChanged(androidx.databinding.ObservableField<co.norrilin.android.v2.data.model.Message> ViewModelMessage, int fieldId) {
        // Only fieldId 0 marks the row dirty. Returning true lets the base class schedule a
        // rebind, while any other id returns false and schedules nothing.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset under the lock. A change that arrives while views are being set
        // therefore adds fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMessageUpdatedAt = null;
        java.lang.String viewModelMessageBody = null;
        co.norrilin.android.v2.data.model.Message viewModelMessageGet = null;
        androidx.databinding.ObservableField<co.norrilin.android.v2.data.model.Message> viewModelMessage = null;
        co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel viewModel = mViewModel;
        // This fixed label is written only on a full invalidation, bit 0x4.
        java.lang.String sentText = "Sent";

        // 0x7 covers all three bits, so whichever one is set, the whole chain from viewModel to
        // field to Message is re-read.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.message
                viewModelMessage = viewModel.getMessage();
            }
            // Runs even when the field is null, so slot 0 always matches the current model.
            updateRegistration(0, viewModelMessage);


            if (viewModelMessage != null) {
                // read viewModel.message.get()
                viewModelMessageGet = viewModelMessage.get();
            }


            // A null model, field or Message leaves body and time null. Those nulls are still
            // passed to the views below.
            if (viewModelMessageGet != null) {
                // read viewModel.message.get().updatedAt
                viewModelMessageUpdatedAt = viewModelMessageGet.getUpdatedAt();
                // read viewModel.message.get().body
                viewModelMessageBody = viewModelMessageGet.getBody();
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.textViewSent, sentText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMessage, viewModelMessageBody);
            // The raw updatedAt string is passed on; DateFormatBinding.format handles its
            // formatting.
            co.norrilin.android.util.binding.DateFormatBinding.format(this.textViewTime, viewModelMessageUpdatedAt);
        }
    }
}
