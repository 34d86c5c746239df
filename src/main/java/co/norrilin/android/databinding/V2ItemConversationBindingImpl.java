/*
 * Fills one conversation list row from an ItemListConversationViewModel. It watches a single
 * ObservableField of Metadata, returned by getRecipient. A change to that field, a new model or
 * invalidateAll sets a bit in mDirtyFlags and schedules executeBindings. That pass snapshots and
 * clears the bits, re-reads the field and its name and avatar URL, and writes lastMessageText and
 * avatarImage. The fixed "Tap to chat" text is written only on a full invalidate.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.v2.data.model.Metadata;
import co.norrilin.android.v2.ui.listconversations.adapter.ItemListConversationViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ItemConversationBindingImpl extends V2ItemConversationBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 are found by id. The superclass gets slot 4 as conversationTitle and slot
        // 5 as unreadMessageCount, and neither view is written by executeBindings.
        sViewsWithIds.put(R.id.last_message_time, 4);
        sViewsWithIds.put(R.id.unread_message_count, 5);
    }

    public V2ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private V2ItemConversationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only one listener slot is needed, because the metadata field is the only observable
        // registered (id 0).
        super(bindingComponent, root, 1
            , (TextFont) bindings[3]
            , (TextFont) bindings[4]
            , (LinearLayout) bindings[0]
            , (TextFont) bindings[2]
            , (ImageView) bindings[1]
            , (TextFont) bindings[5]
            );
        // Only the views found by tag have their tags cleared; the two views found by id keep
        // theirs.
        this.tapToChatText.setTag(null);
        this.container.setTag(null);
        this.lastMessageText.setTag(null);
        this.avatarImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit. It is the only bit that rewrites the fixed "Tap
                // to chat" text, and it is also in the 0x7 mask.
                mDirtyFlags = 0x4L;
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
            setViewModel((ItemListConversationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemListConversationViewModel ViewModel) {
        // Setting 0x2 makes the next pass re-read and re-register the metadata field on this
        // model. It does not include 0x4, so the fixed text is not rewritten.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the metadata field; any other slot returns false.
                return onChangeViewModelMetadata((ObservableField<Metadata>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole field
    private boolean onChangeViewModelMetadata(ObservableField<Metadata> ViewModelMetadata, int fieldId) {
        // Only whole-value changes (field id 0) count, and they set 0x1 so the name and avatar are
        // refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that comes in during the
        // writes is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelMetadataName = null;
        String viewModelMetadataAvatarUrl = null;
        Metadata viewModelMetadataGet = null;
        ItemListConversationViewModel viewModel = mViewModel;

        // 0x7 is set for a metadata change, a new model or a full rebind. A null model, field or
        // Metadata leaves both the name and the URL null.
        if ((dirtyFlags & 0x7L) != 0) {
                    ObservableField<Metadata> viewModelMetadata = null;
                    if (viewModel != null) {
                        // read viewModel.metadata
                        viewModelMetadata = viewModel.getRecipient();
                    }
                    updateRegistration(0, viewModelMetadata);
                    if (viewModelMetadata != null) {
                        viewModelMetadataGet = viewModelMetadata.get();
                    }


                    if (viewModelMetadataGet != null) {
                        // read viewModel.metadata.name
                        viewModelMetadataName = viewModelMetadataGet.getName();
                        // read viewModel.metadata.avatarUrl
                        viewModelMetadataAvatarUrl = viewModelMetadataGet.getAvatarUrl();
                    }
        }
        // This runs only after invalidateAll, including the one in the constructor, so the text is
        // set once per full rebind.
        if ((dirtyFlags & 0x4L) != 0) {
            TextViewBinding.bindText(this.tapToChatText, "Tap to chat");
        }
        // The recipient name goes into lastMessageText and, together with the avatar URL and a
        // null Uri, into setAvatar. Both writes share the 0x7 mask, so they always come from the
        // same snapshot.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.lastMessageText, viewModelMetadataName);
            ImageViewBinding.setAvatar(this.avatarImage, viewModelMetadataAvatarUrl, viewModelMetadataName, (Uri) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.metadata
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
