/*
 * Fills a group row from an ItemGroupV2ViewModel with the name and subtitle texts and an avatar
 * built from the picture URL and the name. Changes of the three observed fields, or a new view
 * model, set dirty bits and request a rebind. On any set bit, executeBindings re-registers the
 * fields and rewrites all three views.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.group.ItemGroupV2ViewModel;
import co.norrilin.android.v2.util.binding.ImageViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Binds a group row to its ItemGroupV2ViewModel. Observed fields: pictureUrl 0, name 1, subtitle 2;
 * dirty bits 0x1 to 0x4 for them, 0x8 the view model, 0x10 a full invalidation.
 */
public class V2ItemGroupBindingImpl extends V2ItemGroupBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public V2ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, container, avatar, name and subtitle at 0 to 3, found by their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private V2ItemGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextFont) bindings[2]
            , (TextFont) bindings[3]
            );
        this.containerGroup.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((ItemGroupV2ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ItemGroupV2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field id counts here, not only 0; slots outside 0 to 2 return false and schedule
        // nothing.
        if (localFieldId < 0 || localFieldId > 2) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 1L << localFieldId;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so a change during this pass is kept for
            // the next.
            mDirtyFlags = 0;
        }
        ItemGroupV2ViewModel viewModel = mViewModel;
        String pictureUrl = null;
        String name = null;
        String subtitle = null;
        // 0x1f covers all five bits, so any reason for a rebind reads every field; the three
        // getters must return non-null fields, since get() is called on each without a check.
        if ((dirtyFlags & 0x1fL) != 0 && viewModel != null) {
            ObservableField<String> pictureUrlField = viewModel.getPictureUrl();
            ObservableField<String> nameField = viewModel.getName();
            ObservableField<String> subtitleField = viewModel.getSubtitle();
            // Re-registering on each pass moves the listeners to the current view model's fields;
            // the slot numbers match onFieldChange's bits.
            updateRegistration(0, pictureUrlField);
            updateRegistration(1, nameField);
            updateRegistration(2, subtitleField);
            pictureUrl = pictureUrlField.get();
            name = nameField.get();
            subtitle = subtitleField.get();
        }
        // With a null view model the three values stay null, and both texts and the avatar are set
        // from null.
        if ((dirtyFlags & 0x1fL) != 0) {
            TextViewBindingAdapter.setText(this.nameText, name);
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
            // The avatar receives the picture URL and the name with a null Uri, so a change of the
            // name alone also re-applies the avatar.
            ImageViewBinding.setAvatar(this.avatarImage, pictureUrl, name, (Uri) null);
        }
    }
}
