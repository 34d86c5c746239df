/*
 * Keeps a mention row's name text and picture in step with two ObservableFields of the view model.
 * executeBindings looks each field up again, registers a listener on it with updateRegistration
 * and writes its current value. When a field later changes, onFieldChange sets that field's own
 * bit, so only its block runs on the next pass. Swapping the view model or invalidating sets a bit
 * that both blocks test.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.feed.composer.ItemUserMentionViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

/**
 * Binds a suggested person's name and picture. Bits: 0x1 displayName, 0x2 profilePicture,
 * 0x4 view model, 0x8 full rebind.
 */
public class ItemUserMentionBindingImpl extends ItemUserMentionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView imageView;
    private final TextView textView;

    public ItemUserMentionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemUserMentionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 watches displayName and slot 1 watches profilePicture.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.imageView = (ImageView) bindings[1];
        this.imageView.setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemUserMentionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemUserMentionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both masks used in executeBindings, so a new model refreshes name and
            // picture and moves both listeners to its fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // fieldId 0 is what ObservableField.set reports for a whole-value change; any other id or
        // slot is ignored and causes no rebind.
        if (fieldId == 0 && (localFieldId == 0 || localFieldId == 1)) {
            synchronized(this) {
                // Example: a new displayName on slot 0 sets 0x1; since 0x1 & 0xe is 0, the next
                // pass rewrites only the text.
                mDirtyFlags |= (localFieldId == 0) ? 0x1L : 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemUserMentionViewModel viewModel = mViewModel;
        ObservableField<String> viewModelDisplayName = null;
        ObservableField<String> viewModelProfilePicture = null;
        String viewModelDisplayNameGet = null;
        String viewModelProfilePictureGet = null;

        // 0xd is 0x1 | 0x4 | 0x8: the name changed, the model was swapped, or a full rebind was
        // asked for.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.displayName
                viewModelDisplayName = viewModel.getDisplayName();
            }
            // Moves slot 0's listener to the current field; when the field is null, the slot is
            // left unregistered.
            updateRegistration(0, viewModelDisplayName);
            if (viewModelDisplayName != null) {
                viewModelDisplayNameGet = viewModelDisplayName.get();
            }
            TextViewBindingAdapter.setText(this.textView, viewModelDisplayNameGet);
        }
        // 0xe is 0x2 | 0x4 | 0x8: the picture changed, the model was swapped, or a full rebind was
        // asked for.
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.profilePicture
                viewModelProfilePicture = viewModel.getProfilePicture();
            }
            updateRegistration(1, viewModelProfilePicture);
            if (viewModelProfilePicture != null) {
                viewModelProfilePictureGet = viewModelProfilePicture.get();
            }
            // The picture value, possibly null, goes with the gray_circle drawable to
            // ImageViewBinding.setImage; every other argument is null.
            ImageViewBinding.setImage(this.imageView, null, null, viewModelProfilePictureGet, null, null, null, co.norrilin.life.android.R.drawable.gray_circle, null);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
