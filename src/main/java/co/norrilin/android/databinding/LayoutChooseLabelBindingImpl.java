/*
 * Implements the label-chooser binding by mapping a horizontal scroll view root and its label
 * container, without binding any data. It registers no observables, and executeBindings only
 * clears the dirty bits.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.viewmodel.PostingViewModel;
import co.norrilin.life.android.R;

public class LayoutChooseLabelBindingImpl extends LayoutChooseLabelBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        // The label container is located by resource id into slot 1 of the two-slot bindings
        // array; slot 0 holds the scroll view root.
        viewIdToIndex.put(R.id.label_container, 1);
    }
    private long mDirtyFlags = -1L;
    // views
    private final HorizontalScrollView labelScroll;

    public LayoutChooseLabelBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includedLayouts, viewIdToIndex));
    }
    private LayoutChooseLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            );
        this.labelScroll = (HorizontalScrollView) bindings[0];
        this.labelScroll.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only flag this binding uses and marks a full refresh. executeBindings
                // consumes it without touching any view.
                mDirtyFlags = 0x2l;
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
        // Variable id 1 is the view model; any other id is reported as not handled.
        if (1 == variableId) {
            setViewModel((PostingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model. It sets no dirty bit and requests no rebind, since no view here
     * depends on it.
     */
    public void setViewModel(PostingViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
