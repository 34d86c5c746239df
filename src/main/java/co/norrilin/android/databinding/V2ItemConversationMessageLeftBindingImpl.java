/*
 * Binds one left-hand conversation message to an ItemConversationDataViewModel. It watches two
 * ObservableFields: the message (body and updatedAt) and the sender's Metadata from getUser (name
 * and avatarUrl). Field changes, a new model and invalidateAll set bits in mDirtyFlags.
 * executeBindings snapshots and clears them, re-reads and re-registers only the fields whose masks
 * match, then writes the avatar, message text and time. The fixed "Sent" status is rewritten only
 * on a full rebind.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.util.binding.DateFormatBinding;
import co.norrilin.android.v2.data.model.Message;
import co.norrilin.android.v2.data.model.Metadata;
import co.norrilin.android.v2.ui.conversation.adapter.ItemConversationDataViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

import com.makeramen.roundedimageview.RoundedImageView;

public class V2ItemConversationMessageLeftBindingImpl extends V2ItemConversationMessageLeftBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two wrapper layouts are found by id (slots 5 and 6) and keep their tags. The other
        // five views are found by tag.
        sViewsWithIds.put(R.id.single_message_wrapper, 5);
        sViewsWithIds.put(R.id.status_wrapper, 6);
    }

    public V2ItemConversationMessageLeftBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The binding array has 7 slots: the container, the four bound views and the two wrappers.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2ItemConversationMessageLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots are used: 0 for the message field and 1 for the metadata field.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (RoundedImageView) bindings[1]
            , (TextFont) bindings[3]
            , (TextFont) bindings[2]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextFont) bindings[4]
            );
        // Only views found by tag have their tags cleared after mapping.
        this.container.setTag(null);
        this.avatarImage.setTag(null);
        this.statusText.setTag(null);
        this.messageText.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both read masks (0xd and 0xe) and is the only bit that writes
                // "Sent".
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ItemConversationDataViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemConversationDataViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both read masks, so a new model re-reads and re-registers both fields,
            // but "Sent" is not rewritten.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 leads to the message handler and slot 1 to the metadata handler; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessage((ObservableField<Message>) object, fieldId);
            case 1 :
                return onChangeViewModelMetadata((ObservableField<Metadata>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole field
    private boolean onChangeViewModelMessage(ObservableField<Message> ViewModelMessage, int fieldId) {
        // Only whole-value changes (field id 0) count. The message sets 0x1 and the metadata sets
        // 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMetadata(ObservableField<Metadata> ViewModelMetadata, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change made during
            // this pass sets a bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMessageGetUpdatedAt = null;
        String viewModelMessageGetBody = null;
        Message viewModelMessageGet = null;
        String viewModelMetadataGetAvatarUrl = null;
        String viewModelMetadataGetName = null;
        Metadata viewModelMetadataGet = null;
        ItemConversationDataViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = message 0x1 + model 0x4 + full 0x8. A metadata-only change (0x2) skips this
            // block and leaves the text and time as they are.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<Message> viewModelMessage = null;
                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }
                    updateRegistration(0, viewModelMessage);
                    if (viewModelMessage != null) {
                        viewModelMessageGet = viewModelMessage.get();
                    }


                    // If the message is null, both body and updatedAt stay null and are still
                    // written below.
                    if (viewModelMessageGet != null) {
                        // read viewModel.message.updatedAt
                        viewModelMessageGetUpdatedAt = viewModelMessageGet.getUpdatedAt();
                        // read viewModel.message.body
                        viewModelMessageGetBody = viewModelMessageGet.getBody();
                    }
            }
            // The sender's metadata comes from getUser. Its mask 0xe (0x2 + 0x4 + 0x8) leaves out
            // the message bit, so new message text does not reload the avatar.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<Metadata> viewModelMetadata = null;
                    if (viewModel != null) {
                        // read viewModel.metadata
                        viewModelMetadata = viewModel.getUser();
                    }
                    updateRegistration(1, viewModelMetadata);
                    if (viewModelMetadata != null) {
                        viewModelMetadataGet = viewModelMetadata.get();
                    }


                    // A null Metadata leaves both the name and the URL null, and setAvatar still
                    // receives them.
                    if (viewModelMetadataGet != null) {
                        // read viewModel.metadata.name
                        viewModelMetadataGetName = viewModelMetadataGet.getName();
                        // read viewModel.metadata.avatarUrl
                        viewModelMetadataGetAvatarUrl = viewModelMetadataGet.getAvatarUrl();
                    }
            }
        }
        // Both values come from the same snapshot and are passed with a null Uri.
        if ((dirtyFlags & 0xeL) != 0) {
            ImageViewBinding.setAvatar(this.avatarImage, viewModelMetadataGetAvatarUrl, viewModelMetadataGetName, (Uri) null);
        }
        // Rewritten only after invalidateAll, including the one in the constructor; a new model
        // alone leaves the status text unchanged.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBinding.bindText(this.statusText, "Sent");
        }
        // updatedAt is passed as a String to DateFormatBinding.bindDate, which formats it into
        // timeText. The body and the time are always written together.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.messageText, viewModelMessageGetBody);
            DateFormatBinding.bindDate(this.timeText, viewModelMessageGetUpdatedAt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel.metadata
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
