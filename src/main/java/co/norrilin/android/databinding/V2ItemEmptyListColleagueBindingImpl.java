/*
 * Binds the empty colleague-list item with two fixed strings, a title and a message, passed to
 * TextViewBinding.bindText. Nothing is observed and the view model is only stored. The single
 * dirty bit 0x2 therefore comes only from invalidateAll: the texts are written on the first pass
 * after construction and again after any later invalidateAll.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import co.norrilin.android.v2.ui.listcolleagues.adapter.ItemEmptyListColleaguesViewModel;

public class V2ItemEmptyListColleagueBindingImpl extends V2ItemEmptyListColleagueBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Null, because no view needs to be placed by id alone.
     */
    private static final SparseIntArray sViewsWithIds = null;

    private long mDirtyFlags = -1L;

    public V2ItemEmptyListColleagueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: root 0, message 1, title 2, as cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private V2ItemEmptyListColleagueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[0]
                , (co.norrilin.android.v2.util.textfont.TextFont) bindings[2]
                , (co.norrilin.android.v2.util.textfont.TextFont) bindings[1]
        );
        // Clears the tags the layout used to mark the three views.
        this.rootLayout.setTag(null);
        this.textViewTitle.setTag(null);
        this.textViewMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ItemEmptyListColleaguesViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemEmptyListColleaguesViewModel ViewModel) {
        // Only stores the model. No bit is set and no rebind is requested, so replacing the model
        // leaves the views unchanged.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so there is never a change to report.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock, so an invalidateAll during this pass sets the
        // bit again for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Skipped when no invalidateAll has happened since the last pass.
        if ((dirtyFlags & 0x2L) != 0) {

            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.textViewTitle, "It seems you don\u2019t have any colleagues yet");
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.textViewMessage, "It's so empty here");
        }
    }
}
