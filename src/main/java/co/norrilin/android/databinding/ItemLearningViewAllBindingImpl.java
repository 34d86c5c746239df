/*
 * Binds an ItemLearningViewAllViewModel to a card holding two text views. The first shows the view
 * model's observable list title, and the second always shows the fixed text "View all". One
 * observable is tracked, as local field 0 with dirty bit 0x1, while 0x2 marks a new view model and
 * 0x4 a full invalidation. executeBindings takes and clears the bits under the lock. It rewrites
 * the title whenever any bit is set but writes the fixed text only on invalidation.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.points.adapter.ItemLearningViewAllViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class ItemLearningViewAllBindingImpl extends ItemLearningViewAllBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 keeps every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    private final TextFont mTextFont1;
    private final TextFont mTextFont2;

    public ItemLearningViewAllBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three tagged views are mapped: slot 0 is the card, slot 1 the title text and slot 2 the
        // fixed text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemLearningViewAllBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the list title observable.
        super(bindingComponent, root, 1
        , (CardView) bindings[0]
        );
        this.cardView.setTag(null);
        this.mTextFont1 = (TextFont) bindings[1];
        this.mTextFont1.setTag(null);
        this.mTextFont2 = (TextFont) bindings[2];
        this.mTextFont2.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the only bit that writes "View all", and it is also part of the title mask
            // 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((ItemLearningViewAllViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ItemLearningViewAllViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x2 re-reads and re-registers the title but leaves the fixed text alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelListTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListTitle(ObservableField<String> ViewModelListTitle, int fieldId) {
        // Only a whole-value change (fieldId 0) marks bit 0x1, and other ids request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // localize variables for thread safety
        ItemLearningViewAllViewModel viewModel = mViewModel;
        // 0x7 is every bit, so a title change, a new view model or an invalidation each refreshes
        // the title. A null view model or field gives null text.
        long listTitleDirtyFlags = dirtyFlags & 0x7L;
        String viewModelListTitle = null;

        if (listTitleDirtyFlags != 0L) {
            ObservableField<String> listTitleField;
            if (viewModel != null) {
                listTitleField = viewModel.getListTitle();
            } else {
                listTitleField = null;
            }
            updateRegistration(0, listTitleField);
            if (listTitleField != null) {
                viewModelListTitle = listTitleField.get();
            }
        }
        if (listTitleDirtyFlags != 0L) {
            TextViewBindingAdapter.setText(this.mTextFont1, viewModelListTitle);
        }
        // The literal is written only on invalidateAll, so it never depends on the view model.
        if ((dirtyFlags & 0x4L) != 0L) {
            TextViewBinding.bindText(this.mTextFont2, "View all");
        }
    }
}
