/*
 * Binds the pulse-survey dialog layout, which declares no variables, so the only work is writing
 * three fixed strings: the refresh button label and a two-part error message. One dirty bit, 0x1,
 * marks that this pass is needed. The constructor's invalidateAll sets it and schedules a rebind,
 * and executeBindings clears it, so later passes write nothing until invalidateAll runs again.
 */
package co.norrilin.android.databinding;

import android.view.View;

import co.norrilin.android.R;

public class DialogPulseSurveyBindingImpl extends DialogPulseSurveyBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout, progress bar and view pager carry no binding expressions, so their
        // ids are mapped to slots 4, 5 and 6 for mapBindings to find.
        sViewsWithIds.put(R.id.layoutRefresh, 4);
        sViewsWithIds.put(R.id.pbSurvey, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    private long mDirtyFlags = -1L;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;

    public DialogPulseSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 7 slots: 0 is the root FrameLayout, 1 and 2 the message text views, 3 the
        // refresh button and 4 to 6 the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPulseSurveyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero watched observables, since nothing in this layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (co.norrilin.android.ui.widget.NonSwappableViewPager) bindings[6]
            );
        this.refreshButton.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock so a concurrent invalidateAll is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts go through TextViewBinding.bindText and are applied only when the full-rebind
        // bit is set.
        if ((dirtyFlags & 0x1L) != 0) {
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.refreshButton, "Refresh");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.mboundView1, "Can’t load your survey");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.mboundView2, "Please tap refresh to try loading the survey or you can try again later.");
        }
    }
}
