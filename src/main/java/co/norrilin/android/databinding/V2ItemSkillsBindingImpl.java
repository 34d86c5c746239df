/*
 * Concrete binding that keeps a skill row's title and count text in step with two
 * ObservableField<String> values of ItemSkillsViewModel. The dirty flag has four bits: 0x1 for a
 * title change, 0x2 for a count change, 0x4 for a new view model and 0x8 for a full invalidate.
 * setViewModel and onFieldChange set bits and request a rebind. executeBindings then takes and
 * clears the bits, re-registers the observed fields and copies their values into the views.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.user.profile.skills.adapter.ItemSkillsViewModel;

public class V2ItemSkillsBindingImpl extends V2ItemSkillsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public V2ItemSkillsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private V2ItemSkillsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 tracks the title observable and slot 1 the count
        // observable.
        super(bindingComponent, root, 2
            , (HappyTextView) bindings[2]
            , (HappyTextView) bindings[1]
            );
        this.countText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both masks, 0xd and 0xe, so a full invalidate refreshes title
                // and count.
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
        // Only variable id 1 is accepted, as the view model; any other id returns false.
        if (1 == variableId) {
            setViewModel((ItemSkillsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemSkillsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in both masks, so a new model re-reads both fields and swaps the
            // registered observables.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings: 0 for title, 1
        // for count.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle(fieldId, 0x1L);
            case 1 :
                return onChangeViewModelCount(fieldId, 0x2L);
        }
        return false;
    }

    private boolean onChangeViewModelTitle(int fieldId, long flag) {
        // Only fieldId 0, the whole-value change an ObservableField reports from set(), marks the
        // flag; other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= flag;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCount(int fieldId, long flag) {
        return onChangeViewModelTitle(fieldId, flag);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared under the lock, so a change that arrives during
            // binding sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemSkillsViewModel viewModel = mViewModel;
        ObservableField<String> viewModelTitle = null;
        ObservableField<String> viewModelCount = null;
        String viewModelTitleGet = null;
        String viewModelCountGet = null;

        // 0xd covers a title change, a new model and a full invalidate. Example: a count-only
        // change sets 0x2, which misses 0xd, so the title is neither re-read nor rewritten.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.getTitle();
            }
            // Runs even when the observable is null, which drops the listener left on the previous
            // model's field.
            updateRegistration(0, viewModelTitle);
            if (viewModelTitle != null) {
                viewModelTitleGet = viewModelTitle.get();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.count
                viewModelCount = viewModel.getCount();
            }
            updateRegistration(1, viewModelCount);
            if (viewModelCount != null) {
                viewModelCountGet = viewModelCount.get();
            }
        }
        // With a null model or field, the value stays null and the view is given null text.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.countText, viewModelCountGet);
        }
    }
}
