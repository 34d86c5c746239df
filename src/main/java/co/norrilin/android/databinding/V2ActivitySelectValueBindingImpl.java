/*
 * Binds the value-picker screen. The progress bar is shown when the view model's progressVisible
 * flag is true, and its items list is fed to the RecyclerView through AdapterBinding. Setting the
 * view model sets bit 0x4, the two observables set 0x1 and 0x2 through onFieldChange, and
 * invalidateAll sets 0x8. executeBindings takes and clears those bits, moves its listeners to
 * whatever observables the current model returns, and updates only the views whose inputs changed.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.font.HappyDemiTextView;
import co.norrilin.android.ui.widget.font.HappyTextView;
import co.norrilin.android.v2.ui.recognition.value.SelectValueViewModel;
import co.norrilin.android.v2.ui.recognition.value.adapter.V2ItemValueListViewModel;
import co.norrilin.android.v2.util.binding.AdapterBinding;

public class V2ActivitySelectValueBindingImpl extends V2ActivitySelectValueBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only slots 4 to 6 are mapped by id; slots 1 to 3, read in the constructor as the inner
        // layout, list and progress bar, are filled by mapBindings without an entry here.
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(co.norrilin.android.R.id.text_view_title, 5);
        sViewsWithIds.put(co.norrilin.android.R.id.text_view_message, 6);
    }
    // views
    private final FrameLayout rootLayout;
    private final LinearLayout innerLayout;

    public V2ActivitySelectValueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, from the root at 0 to the message text at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2ActivitySelectValueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 for progressVisible and slot 1 for items, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[4]
            , (ProgressBar) bindings[3]
            , (RecyclerView) bindings[2]
            , (HappyTextView) bindings[6]
            , (HappyDemiTextView) bindings[5]
            );
        // Clears the tags on the mapped views that receive values; setRootTag then attaches this
        // binding to the root.
        this.progressBar.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.innerLayout = (LinearLayout) bindings[1];
        this.innerLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the invalidate bit. It lies in both masks 0xd and 0xe, so the first pass
            // updates both the progress bar and the list.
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
        if (1 == variableId) {
            setViewModel((SelectValueViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(SelectValueViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // A new model invalidates both derived values, since 0x4 is in both masks.
            mDirtyFlags |= 0x4L;
        }
        // Id 1 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot tells which observable fired: 0 is progressVisible and 1 is items; returning
        // true asks the library to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressVisible((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItems((ObservableArrayList<V2ItemValueListViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressVisible(ObservableBoolean ViewModelProgressVisible, int fieldId) {
        // Only field id 0, the whole-value change an ObservableBoolean reports, sets the bit;
        // other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(ObservableArrayList<V2ItemValueListViewModel> ViewModelItems, int fieldId) {
        // Only field id 0 sets the items bit 0x2; other ids are ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SelectValueViewModel viewModel = mViewModel;
        ObservableArrayList<V2ItemValueListViewModel> viewModelItems = null;
        // The false default makes a missing model or flag resolve to View.GONE below.
        int viewModelProgressVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelProgressVisibleGet = false;
        ObservableBoolean viewModelProgressVisible = null;

        // 0xf is the union of the four input bits; with none set, no model value is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is progressVisible 0x1, model 0x4 and invalidate 0x8 combined. For example,
            // flags 0x2 (only items changed) give 0x2 & 0xd = 0, so the progress flag is neither
            // read nor reapplied.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.progressVisible
                        viewModelProgressVisible = viewModel.getProgressVisible();
                    }
                    // Moves the slot 0 listener to the current observable, so after a model swap
                    // only the new model's flag reaches onFieldChange.
                    updateRegistration(0, viewModelProgressVisible);


                    if (viewModelProgressVisible != null) {
                        // read viewModel.progressVisible.get()
                        viewModelProgressVisibleGet = viewModelProgressVisible.get();
                    }
                // Records which branch the conditional takes, in the local flag copy only: 0x20
                // for true, 0x10 for false.
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelProgressVisibleGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read viewModelProgressVisibleGet ? View.VISIBLE : View.GONE
                    viewModelProgressVisibleViewVISIBLEViewGONE = ((viewModelProgressVisibleGet) ? (View.VISIBLE) : (View.GONE));
            }
            // 0xe is items 0x2, model 0x4 and invalidate 0x8 combined; for example, flags 0x1 from
            // a progress change skip this block and leave the list alone.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Listener slot 1 follows the current items list, which is null when the model
                    // is null.
                    updateRegistration(1, viewModelItems);
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            this.progressBar.setVisibility(viewModelProgressVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Passes the current list, possibly null, to AdapterBinding.setItems for the
            // RecyclerView.
            AdapterBinding.setItems(this.recyclerView, viewModelItems);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.progressVisible
        flag 1 (0x2L): viewModel.items
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModelProgressVisible ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModelProgressVisible ? View.VISIBLE : View.GONE
    flag mapping end*/
}
