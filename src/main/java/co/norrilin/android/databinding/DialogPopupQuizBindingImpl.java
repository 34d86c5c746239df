/*
 * Binds the popup-quiz dialog's loading flag to two views: while loading, the progress bar is
 * shown and the view pager hidden, and the reverse otherwise. Setting the view model, a change in
 * its observable loading flag or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings clears the bits under the lock, rereads the flag, re-registers the observer in
 * slot 0 and applies both visibilities together.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class DialogPopupQuizBindingImpl extends DialogPopupQuizBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    private final android.widget.FrameLayout frameLayout;
    private final android.widget.ProgressBar progressBar;

    public DialogPopupQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogPopupQuizBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the loading flag; index 2 becomes the base class's view
        // pager, while indices 0 and 1 are kept here as the root frame and the progress bar.
        super(bindingComponent, root, 1
            , (co.norrilin.android.ui.widget.NonSwappableViewPager) bindings[2]
            );
        this.frameLayout = (android.widget.FrameLayout) bindings[0];
        this.frameLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the constructor calls this so the first pass sets
                // both visibilities.
                mDirtyFlags = 0x4L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the loading flag registered in executeBindings; any other slot returns false.
        switch(localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ObservableBoolean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls inside mask 0x7, so a loading change refreshes both views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model; other ids are left unset and false is returned.
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, in which case the next pass treats loading as false.
     */
    public void setViewModel(co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // 0x2 is inside mask 0x7, so the flag is reread from the new view model and its
            // observer moved to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass schedules another
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewsVISIBLEGONEViewPa = 0;
        int viewModelViewsVISIBLEGONEPro = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogViewModel viewModel = this.viewModel;
        boolean viewModelLoadingValue = false;

        // 0x7 covers all three defined bits, so any dirty bit rereads the loading flag.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Passing null, with no view model or field, drops the observer held for the
                    // previous one.
                    updateRegistration(0, viewModelLoading);


                    // Without a view model or field the flag stays false: progress bar GONE and
                    // pager VISIBLE.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingValue = viewModelLoading.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelLoadingValue) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read viewModel.loading ? View.GONE : View.VISIBLE
                    viewModelViewsVISIBLEGONEViewPa = ((viewModelLoadingValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelViewsVISIBLEGONEPro = ((viewModelLoadingValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Both values come from one boolean and are written together, so exactly one of the two
        // views is visible after each pass.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setVisibility(viewModelViewsVISIBLEGONEPro);
            this.viewPager.setVisibility(viewModelViewsVISIBLEGONEViewPa);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
