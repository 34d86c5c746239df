/*
 * Binds the title and count of an ItemKeyBehaviourV2ViewModel, both ObservableField<String>, to
 * textViewTitle and textViewCount. Dirty bits gather in mDirtyFlags from setViewModel,
 * invalidateAll and onFieldChange. executeBindings takes them under the lock and rewrites each
 * text view whose mask matches.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.user.profile.values.adapter.ItemKeyBehaviourV2ViewModel;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Slots: 0 root, 1 title, 2 count. Observed fields: 0 viewModel.title, 1 viewModel.count. Dirty
 * bits: 0x1 title, 0x2 count, 0x4 view model, 0x8 everything.
 */
public class V2ItemKeyBehaviourBindingImpl extends V2ItemKeyBehaviourBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public V2ItemKeyBehaviourBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private V2ItemKeyBehaviourBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root and gets no field of its own; 2 is the number of observable slots,
        // title and count.
        super(bindingComponent, root, 2, (TextFont) bindings[1], (TextFont) bindings[2]);
        ((View) bindings[0]).setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks of executeBindings, so on its own it refreshes both views.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setViewModel((ItemKeyBehaviourV2ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ItemKeyBehaviourV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only whole-field notifications (fieldId 0) from slot 0 or 1 count. Slot 0 maps to 0x1
        // and slot 1 to 0x2; anything else returns false and sets no bit.
        if (fieldId != 0 || (localFieldId != 0 && localFieldId != 1)) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= localFieldId == 0 ? 0x1L : 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both fields are read on every pass, but each is registered and shown only when its mask
        // matches.
        ItemKeyBehaviourV2ViewModel viewModel = mViewModel;
        ObservableField<String> title = null;
        ObservableField<String> count = null;
        if (viewModel != null) {
            title = viewModel.getTitle();
            count = viewModel.getCount();
        }
        // 0xd is title, view model and full rebind, and 0xe is the same for count. Example: a
        // count change sets 0x2, which misses 0xd, so only textViewCount is rewritten and slot 0's
        // registration stays as it was.
        if ((dirtyFlags & 0xdL) != 0) {
            updateRegistration(0, title);
            TextViewBindingAdapter.setText(this.textViewTitle, title != null ? title.get() : null);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            updateRegistration(1, count);
            TextViewBindingAdapter.setText(this.textViewCount, count != null ? count.get() : null);
        }
    }
}
