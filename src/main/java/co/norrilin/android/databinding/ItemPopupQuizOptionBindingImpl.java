/*
 * Writes an option's text and a row background colour from an ItemPopupQuizOptionViewModel.
 * setViewModel stores the model and sets bit 0x1, invalidateAll sets 0x2, and either one schedules
 * executeBindings, which takes and clears the bits under the lock, reads the model once and writes
 * both views. The model's values are read but not observed, so later changes inside the model
 * reach the screen only on the next setViewModel or invalidateAll.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.popupquiz.item.question.option.ItemPopupQuizOptionViewModel;

/**
 * Binds one popup quiz option row: the option text, and a row colour for each state (voted,
 * correct, selected, plain).
 */
public class ItemPopupQuizOptionBindingImpl extends ItemPopupQuizOptionBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.TextView mboundView1;

    public ItemPopupQuizOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemPopupQuizOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable is tracked; slot 0 is the root row and slot 1
        // its text view.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemPopupQuizOptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemPopupQuizOptionViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that variable 1, the one setVariable accepts, has
        // changed.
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
            // Copies and clears the bits under the lock, so a setViewModel that arrives while the
            // views are being written sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemPopupQuizOptionViewModel viewModel = this.viewModel;
        java.lang.String viewModelOption = null;
        // Fallback for a null model; it equals the last branch of the colour choice below.
        int viewModelRowColor = 0xFFEEEEEE;

        if ((dirtyFlags & 0x3L) != 0) {
            // The colour choice gives voted first priority, then correct, then selected: voted
            // false, correct true and selected true yields 0xFFEF9A9A.
            if (viewModel != null) {
                // read viewModel.option
                viewModelOption = viewModel.getOption();
                // read viewModel.voted ? green : viewModel.correct ? red : viewModel.selected ? blue : grey
                viewModelRowColor = viewModel.getVoted() ? 0xFFA5D6A7 : viewModel.getCorrect() ? 0xFFEF9A9A
                        : viewModel.getSelected() ? 0xFF90CAF9 : 0xFFEEEEEE;
            }
        }
        // Uses the same mask as above, so text and colour are always written together; with a null
        // model that means null text and the fallback colour.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelOption);
            this.rootLayout.setBackgroundColor(viewModelRowColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
