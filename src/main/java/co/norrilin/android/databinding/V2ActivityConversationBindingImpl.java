/*
 * Binds the conversation screen to a ConversationViewModel: the message box two-way with the view
 * model's message field, the item list into the message RecyclerView, and the action button to
 * sendMessage. Changes become bits in dirtyFlags, set by setViewModel, invalidateAll or the
 * observable hooks. Each executeBindings pass takes and clears those bits and rewrites only the
 * views they cover. Typing flows back through messageTextListener into the same ObservableField
 * that executeBindings reads. While no view model is set, taps and typed text never reach one.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.R;
import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.ui.widget.CustomEditText;
import co.norrilin.android.v2.ui.conversation.ConversationViewModel;
import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;

import java.util.List;

public class V2ActivityConversationBindingImpl extends V2ActivityConversationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    /**
     * Maps ids of untagged views to bindings slots 5 to 7; slots 0 to 4 are the tagged views whose
     * tags the constructor clears.
     */
    private static final SparseIntArray viewIdIndex;

    /**
     * Inverse half of the two-way binding: on each edit it copies the box's text into
     * viewModel.getMessage(), and does nothing when the view model or that field is null.
     */
    private InverseBindingListener messageTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String messageTextValue = TextViewBindingAdapter.getTextString(messageEditText);
            ConversationViewModel viewModel = V2ActivityConversationBindingImpl.this.mViewModel;
            if ((viewModel != null) ? true : false) {
                ObservableField<String> messageText = viewModel.getMessage();
                if ((messageText != null) ? true : false) {
                    messageText.set(messageTextValue);
                }
            }
        }
    };

    private final LinearLayout rootLayout;
    private final RelativeLayout headerLayout;
    private final CustomEditText messageEditText;
    private final View.OnClickListener sendClickListener;

    /**
     * Bits: 0x1 message field changed, 0x2 message list changed, 0x4 view model replaced, 0x8
     * one-time setup. The -1 start marks everything dirty until the constructor's invalidateAll
     * sets 0x8.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;

        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.divider, 5);
        viewIdIndex.put(R.id.compose_message_wrapper, 6);
        viewIdIndex.put(co.norrilin.life.android.R.id.pbSendButton, 7);
    }

    private V2ActivityConversationBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(bindingComponent, root, 2,
                (Button) bindings[4],
                (LinearLayout) bindings[6],
                (View) bindings[5],
                (ProgressBar) bindings[7],
                (RecyclerView) bindings[2]);
        this.actionButton.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.headerLayout = (RelativeLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.messageEditText = (CustomEditText) bindings[3];
        this.messageEditText.setTag(null);
        this.messageList.setTag(null);
        setRootTag(root);
        this.sendClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    public V2ActivityConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree and fills an 8-slot array by tag and by viewIdIndex
        // before the private constructor picks the views out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdIndex));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough because 0x8 is inside both masks 0xd and 0xe, so a full
            // pass re-reads both observables as well as redoing setup.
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
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ConversationViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(ConversationViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x4 is in both masks 0xd and 0xe, so the next pass re-reads the message field and
            // the list from the new view model and moves both registrations to them.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMessageText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeMessageList((ObservableArrayList<ItemConversationDataViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageText(ObservableField<String> MessageText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageList(ObservableArrayList<ItemConversationDataViewModel> MessageList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are copied and cleared under the lock, so a change landing mid-pass sets a fresh
        // bit for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelMessageText = null;
        ObservableField<String> messageText = null;
        ObservableArrayList<ItemConversationDataViewModel> messageList = null;
        ConversationViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: only the list changed, so dirtyFlags is 0x2; 0x2 & 0xd is 0, so the message
            // field is neither re-read nor re-registered, while 0x2 & 0xe is nonzero and the list
            // block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.messageText
                    messageText = viewModel.getMessage();
                }
                // Moves slot 0's listener to the current field, dropping any earlier one; a null
                // field leaves the slot unobserved.
                updateRegistration(0, messageText);


                if (messageText != null) {
                    // read viewModel.messageText.get()
                    viewModelMessageText = messageText.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageList
                        messageList = viewModel.getConversationItems();
                    }
                    updateRegistration(1, messageList);

            }
        }
        // Bit 0x8 comes only from invalidateAll, so the listener, label, hint and watcher are
        // installed on the first pass and later full invalidations, not on each change.
        if ((0x8L & dirtyFlags) != 0) {

            this.actionButton.setOnClickListener(sendClickListener);
            TextViewBinding.bindText(this.actionButton, "Send");
            EditTextBinding.setLocalizedHint(this.messageEditText, "New Message");
            TextViewBindingAdapter.setTextWatcher(this.messageEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, messageTextListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Null when there is no view model, which empties the box;
            // TextViewBindingAdapter.setText skips equal text, so the echo of the user's own
            // typing does not move the cursor.
            TextViewBindingAdapter.setText(this.messageEditText, viewModelMessageText);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            AdapterBinding.setItems(this.messageList, (List) messageList);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClick2(int callbackId, android.view.View callbackArg_0) {

        // Only callback id 1, the action button, uses this path, so the id and view go unchecked;
        // a tap with no view model does nothing.
        ConversationViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.sendMessage();
        }
    }
}
