/*
 * Shows an ItemLabelV2ViewModel's label name in name and uses its announcement flag to show or
 * hide icon. If any dirty bit is set, executeBindings rereads both observables, registers them
 * again in slots 0 and 1 and rewrites both views. The separate bits only decide whether there is
 * work to do.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.ItemLabelV2ViewModel;

/**
 * Dirty bits: 0x1 the name changed, 0x2 the announcement flag changed, 0x4 the view model was
 * replaced, 0x8 a full rebind.
 */
public class V2ItemLabelBindingImpl extends V2ItemLabelBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1L;

    public V2ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three views map into slots 0 container, 1 icon and 2 name.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private V2ItemLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots: 0 for the label name, 1 for the announcement flag.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]);
        this.container.setTag(null);
        this.icon.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
            setViewModel((ItemLabelV2ViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(ItemLabelV2ViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Accepts only whole-field changes (fieldId 0) from slot 0 or 1. The shift gives 0x1 for
        // the name and 0x2 for the flag.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L << localFieldId;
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
        // A pass with no bits set, such as a second call after the first cleared them, leaves the
        // views alone.
        if (dirtyFlags == 0) {
            return;
        }
        ItemLabelV2ViewModel viewModel = mViewModel;
        ObservableField<String> labelName = viewModel != null ? viewModel.getLabelName() : null;
        ObservableBoolean announcement = viewModel != null ? viewModel.getAnnouncement() : null;
        // Registering null when there is no view model drops the listeners left on the previous
        // model's fields.
        updateRegistration(0, labelName);
        updateRegistration(1, announcement);
        this.name.setText(labelName != null ? labelName.get() : null);
        // Uses GONE, so a label with no announcement keeps no space for the icon; a null view
        // model or flag also hides it.
        this.icon.setVisibility(announcement != null && announcement.get() ? View.VISIBLE : View.GONE);
    }
}
