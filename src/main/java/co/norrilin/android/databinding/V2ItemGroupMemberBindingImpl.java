/*
 * Shows one group member's avatar in an ImageView that is the layout's root. setItem stores the
 * item, sets dirty bit 0x1 and asks for a rebind, while invalidateAll replaces the flags with 0x2.
 * executeBindings copies and clears the flags under the lock, then calls
 * ImageViewBinding.setAvatar with the item's image URL and full name when either bit is set.
 */
package co.norrilin.android.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.data.item.GroupMemberItem;
import co.norrilin.android.v2.util.binding.ImageViewBinding;

public class V2ItemGroupMemberBindingImpl extends V2ItemGroupMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public V2ItemGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root) {
        // One view slot is mapped: slot 0, the root ImageView. There are no included layouts and
        // no views located by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private V2ItemGroupMemberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots: the item is a plain object, so changes inside it are not observed
        // and onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts; any other id returns false so the caller
        // can tell it was not handled.
        if (1 == variableId) {
            setItem((GroupMemberItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(GroupMemberItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupMemberItem item = mItem;
        String itemFullName = null;
        String itemImageUrl = null;

        // Mask 0x3 covers both the setItem bit and the invalidateAll bit. With a null item both
        // strings stay null, and setAvatar is still called with them.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.fullName
                    itemFullName = item.getFullName();
                    // read item.imageUrl
                    itemImageUrl = item.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ImageViewBinding.setAvatar(this.mboundView0, itemImageUrl, itemFullName, (Uri) null);
        }
    }
}
