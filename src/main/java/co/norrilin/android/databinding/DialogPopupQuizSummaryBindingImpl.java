/*
 * Binds a quiz-summary dialog layout to an ItemPopupQuizViewModel. The view model's title fills
 * one text view, while the action button and a caption get fixed strings. Two dirty bits drive
 * rebinding: 0x1 marks a newly set view model and 0x2 marks a full rebind. setViewModel or
 * invalidateAll sets a bit and schedules a rebind, and executeBindings later reads and clears the
 * bits under the lock. No observable is registered, so a title change inside the same view model
 * shows only after the view model is set again or everything is invalidated.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.v2.util.textfont.TextFont;

public class DialogPopupQuizSummaryBindingImpl extends DialogPopupQuizSummaryBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The total-points view has no binding expression, so its id is mapped here to slot 4 of
        // the bindings array for mapBindings to find.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_popup_quiz_summary_total_point, 4);
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    private final android.widget.LinearLayout mboundView0;
    private final TextFont mboundView1;
    private final TextFont mboundView2;

    public DialogPopupQuizSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 5-slot array: slot 0 is the root LinearLayout, 1 and 2 the two
        // TextFont views, 3 the action button and 4 the id-mapped total-points view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPopupQuizSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (co.norrilin.android.ui.widget.DefaultButton) bindings[3]
            , (co.norrilin.android.v2.util.textfont.TextFont) bindings[4]
            );
        // Clears the layout tag that was used to locate the view during mapping.
        this.actionButton.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (co.norrilin.android.v2.util.textfont.TextFont) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so the first scheduled rebind can write to
        // all of them.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the view model; any other id returns false so the caller knows nothing
        // was stored.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) tells this binding's listeners the variable changed;
        // requestRebind defers executeBindings rather than running it now.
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitle = null;
        co.norrilin.android.v2.ui.popupquiz.ItemPopupQuizViewModel viewModel = this.viewModel;

        // Mask 0x3 covers both a new view model and a full rebind; with a null view model the
        // title stays null and the text view is cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    viewModelTitle = viewModel.getTitle();
                }
        }
        // The fixed strings only need writing on a full rebind (bit 0x2), not when just the view
        // model changed (0x1).
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, "Nice");
            TextViewBindingAdapter.setText(this.mboundView2, "Total points you gained:");
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
        }
    }
}
