/*
 * Binds an ItemLoadMoreViewModel to a row holding a progress bar and a retry button. Its single
 * observable, viewModel.loading, is registered as local id 0 and sets the two views to opposite
 * visibilities. The click listener is attached only on a pass that follows invalidateAll, and it
 * forwards clicks to the current model's loadMore. Changes only set dirty bits and request a
 * rebind; executeBindings applies them.
 */
package co.norrilin.android.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel;

public class V2ItemLoadMoreBindingImpl extends V2ItemLoadMoreBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id'd views: the three views are found by their layout tags in slots 0–2.
        sViewsWithIds = null;
    }
    private final android.widget.RelativeLayout root;
    private final android.widget.ProgressBar loadingBar;
    private final AppCompatButton retryButton;
    /**
     * A single listener for the retry button, which calls back into onClick with source id 1.
     */
    private final View.OnClickListener mCallback1;

    public V2ItemLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ItemLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local observable id, used for viewModel.loading.
        super(bindingComponent, root, 1
            );
        this.root = (android.widget.RelativeLayout) bindings[0];
        this.root.setTag(null);
        this.loadingBar = (android.widget.ProgressBar) bindings[1];
        this.loadingBar.setTag(null);
        this.retryButton = (AppCompatButton) bindings[2];
        this.retryButton.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it exists when the first pass attaches it under bit 2.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 lies inside the 0x7 mask, so visibilities are recomputed, and it is the
                // only bit that attaches the click listener.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 1 is the same id setVariable accepts for the view model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // An ObservableBoolean change arrives with field id 0. Bit 0 then makes the next pass
        // recompute both visibilities.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        int ViewModelLoadingViewGONEViewVISIBLE = 0;
        co.norrilin.android.v2.ui.base.ItemLoadMoreViewModel viewModel = this.viewModel;
        int ViewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        boolean ViewModelLoadingGet = false;

        // Any of bits 0–2 re-reads loading. With no model or no field, loading counts as false, so
        // loadingBar is shown and retryButton is hidden.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    ViewModelLoading = viewModel.getLoading();
                }
                // Registers loading under id 0, even when null, so its changes reach
                // onChangeLoading.
                updateRegistration(0, ViewModelLoading);


                if (ViewModelLoading != null) {
                    ViewModelLoadingGet = ViewModelLoading.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(ViewModelLoadingGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
                // The values are always opposite, so exactly one of the two views is shown.
                // loading true hides loadingBar and shows retryButton; false does the reverse.
                ViewModelLoadingViewVISIBLEViewGONE = ViewModelLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
                ViewModelLoadingViewGONEViewVISIBLE = ViewModelLoadingGet ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loadingBar.setVisibility(ViewModelLoadingViewGONEViewVISIBLE);
            this.retryButton.setVisibility(ViewModelLoadingViewVISIBLEViewGONE);
        }
        // The listener does not depend on the model, because onClick reads viewModel at click
        // time. It is therefore set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.retryButton.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClick(int sourceId, View view) {
        // The model is read when the click happens, so one set after binding is used. With no
        // model the click does nothing. sourceId is not checked because only callback 1 exists.
        ItemLoadMoreViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.loadMore();
        }
    }
    // bit 0: viewModel.loading, bit 1: view model, bit 2: set by invalidateAll
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
