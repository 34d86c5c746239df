/*
 * Fills the empty conversation row from an ItemEmptyV2ViewModel's title and subTitle
 * ObservableFields. Each field, the model and the full rebind have their own bit in mDirtyFlags.
 * executeBindings snapshots and clears the bits, re-reads and re-registers only the fields whose
 * masks match, then writes mboundView2 and subtitleText. On a full rebind a fixed sentence is
 * written into mboundView2 after the title, so the sentence replaces it.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.v2.ui.base.ItemEmptyV2ViewModel;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.TextFont;

public class V2ItemConversationEmptyBindingImpl extends V2ItemConversationEmptyBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id; all three views are found through their tags.
        sViewsWithIds = null;
    }
    // views
    private final TextFont mboundView2;

    public V2ItemConversationEmptyBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemConversationEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots are used: 0 for title and 1 for subTitle.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (TextFont) bindings[1]
            );
        this.container.setTag(null);
        // mboundView2 is held only by this class and has no public field in the base binding.
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both read masks (0xd and 0xe) and is the only bit that triggers
                // the fixed sentence.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((ItemEmptyV2ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ItemEmptyV2ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both read masks, so a new model re-reads both fields without the fixed
            // sentence being written.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 leads to the title handler and slot 1 to the subTitle handler; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole field
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubTitle(ObservableField<String> ViewModelSubTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen in one locked step so that no change made during the
            // writes is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitleGet = null;
        String viewModelSubTitleGet = null;
        ItemEmptyV2ViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd = title 0x1 + model 0x4 + full 0x8, and a null model or field leaves the title
            // null.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelTitle = null;
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    updateRegistration(0, viewModelTitle);
                    if (viewModelTitle != null) {
                        viewModelTitleGet = viewModelTitle.get();
                    }
            }
            // 0xe = subTitle 0x2 + model 0x4 + full 0x8.
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> viewModelSubTitle = null;
                    if (viewModel != null) {
                        // read viewModel.subTitle
                        viewModelSubTitle = viewModel.getSubTitle();
                    }
                    updateRegistration(1, viewModelSubTitle);
                    if (viewModelSubTitle != null) {
                        viewModelSubTitleGet = viewModelSubTitle.get();
                    }
            }
        }
        // When only the title changes (0x1), the title text stays in the view. When 0x8 is also
        // set, the next write runs later in the same pass and replaces it.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Bit 0x8 is set only by invalidateAll, so this fixed text comes back on every full
            // rebind.
            TextViewBinding.bindText(this.mboundView2, "It\u2019s a good time to start\na conversation");
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // The subTitle value is placed into the "%s" of the format text, for example "Say hi
            // to Sam :)" when subTitle is "Sam". A null subTitle is passed as-is.
            TextViewBinding.bindLocalizedFormat(this.subtitleText, "Say hi to %s :)", viewModelSubTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.subTitle
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
