/*
 * Binds a SelectEmployeeForRecognitionViewModel to the selection layout. Two observable booleans
 * show or hide a progress bar and an empty-state block, and two observable strings fill two text
 * views. Each observable has a slot and a dirty bit; setViewModel or a change notification sets
 * bits and requests a rebind. executeBindings then reads and applies only what the set bits cover.
 * The frame and the list have ids but no expressions, so they are only passed to the parent.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.R;
import co.norrilin.android.viewmodel.SelectEmployeeForRecognitionViewModel;

import org.apmem.tools.layouts.FlowLayout;

public class FragmentSelectEmployeeForRecognitionBindingImpl extends FragmentSelectEmployeeForRecognitionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views that have only ids get slots 5 and 6, after the five tagged views in slots
        // 0 to 4.
        sViewsWithIds.put(R.id.frame_selected_employee, 5);
        sViewsWithIds.put(R.id.recycler_view, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final ProgressBar mboundView1;
    private final LinearLayout mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;

    public FragmentSelectEmployeeForRecognitionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 view slots in all, matching the highest index 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSelectEmployeeForRecognitionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: loading 0, empty 1, searchQuery 2, emptyMessage 3.
        super(bindingComponent, root, 4
            , (FlowLayout) bindings[5]
            , (RecyclerView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all four group masks below, so the first pass binds every view.
                mDirtyFlags = 0x20L;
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
        // Only id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((SelectEmployeeForRecognitionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SelectEmployeeForRecognitionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is in every group mask, so a new model rereads and reregisters all four
            // observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot picks the handler and so the bit to set; the casts hold because executeBindings
        // registers each slot only with the type read for it.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmpty((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelSearchQuery((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmptyMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Field id 0 is the whole-value change ObservableBoolean reports when set; bit 0x1 makes
        // the next pass update only the progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(ObservableBoolean ViewModelEmpty, int fieldId) {
        // Bit 0x2 limits the next pass to the empty-state block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchQuery(ObservableField<String> ViewModelSearchQuery, int fieldId) {
        // Bit 0x4 limits the next pass to the search query text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(ObservableField<String> ViewModelEmptyMessage, int fieldId) {
        // Bit 0x8 limits the next pass to the empty message text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock, so a change that arrives during binding sets a fresh bit for
            // the next pass.
            mDirtyFlags = 0;
        }
        SelectEmployeeForRecognitionViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLoading = null;
        ObservableBoolean viewModelEmpty = null;
        ObservableField<String> viewModelSearchQuery = null;
        ObservableField<String> viewModelEmptyMessage = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelEmptyGet = false;
        String viewModelSearchQueryGet = null;
        String viewModelEmptyMessageGet = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 is loading (0x1), view model (0x10) or invalidate (0x20); the other masks swap
            // in 0x2, 0x4 or 0x8.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Moves the slot 0 listener to the current observable, or removes it when the
                    // model or its loading is null.
                    updateRegistration(0, viewModelLoading);
                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    updateRegistration(1, viewModelEmpty);
                    if (viewModelEmpty != null) {
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.searchQuery
                        viewModelSearchQuery = viewModel.getSearchQuery();
                    }
                    updateRegistration(2, viewModelSearchQuery);
                    if (viewModelSearchQuery != null) {
                        viewModelSearchQueryGet = viewModelSearchQuery.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.emptyMessage
                        viewModelEmptyMessage = viewModel.getEmptyMessage();
                    }
                    updateRegistration(3, viewModelEmptyMessage);
                    if (viewModelEmptyMessage != null) {
                        viewModelEmptyMessageGet = viewModelEmptyMessage.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            // GONE takes no room in the layout; a null model or observable leaves false, which
            // hides the bar.
            this.mboundView1.setVisibility(viewModelLoadingGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // Same rule for the empty-state block: shown only while empty is true.
            this.mboundView2.setVisibility(viewModelEmptyGet ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSearchQueryGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView4, viewModelEmptyMessageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.empty
        flag 2 (0x4L): viewModel.searchQuery
        flag 3 (0x8L): viewModel.emptyMessage
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
