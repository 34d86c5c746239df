/*
 * Binds an AzureAuthViewModel to the sign-in web view and progress bar. The setter and the two
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits and re-reads and re-subscribes to the URL or loading state whose masks match.
 * It then hands the URL and a view-model-built WebViewClient to the web view and sets the progress
 * bar's visibility.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.auth.azure.AzureAuthViewModel;
import co.norrilin.android.v2.util.binding.WebViewBinding;
import co.norrilin.life.android.R;

public class ActivityAzureAuthBindingImpl extends ActivityAzureAuthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the toolbar and divider ids to slots 3 and 4 so mapBindings captures them, though
        // nothing is bound to them here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(co.norrilin.android.R.id.divider, 4);
    }
    private final LinearLayout rootLayout;
    private final ProgressBar progressBar;

    public ActivityAzureAuthBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAzureAuthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observable slots are used (0 URL, 1 loading); the base class receives slot 4 as
        // divider, 3 as toolbar and 1 as web view.
        super(bindingComponent, root, 2
            , (View) bindings[4]
            , (View) bindings[3]
            , (WebView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (ProgressBar) bindings[2];
        this.progressBar.setTag(null);
        this.webView.setTag(null);
        setRootTag(root);
        // Runs after every view is captured so the first pass sets up both the web view and the
        // progress bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and lies in both masks, 0xd and 0xe.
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
        // Id 1 is the view-model variable; other ids are ignored and reported as false.
        if (1 == variableId) {
            setViewModel((AzureAuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(AzureAuthViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies in both masks, so a new view model re-reads both the URL and the loading
            // state.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the URL field and slot 1 the loading flag; in either handler only fieldId 0
        // sets a bit (0x1 or 0x2).
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(ObservableField<String> ViewModelUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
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
            // Copying and clearing under the lock keeps a change made during binding as fresh bits
            // for another pass.
            mDirtyFlags = 0;
        }
        WebViewClient viewModelCreateWebViewClient = null;
        String viewModelUrlGet = null;
        // 0 is View.VISIBLE, kept whenever loading is false.
        int progressVisibility = 0;
        ObservableBoolean viewModelLoading = null;
        AzureAuthViewModel viewModel = this.mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: a loading change sets only 0x2; 0x2 & 0xd is zero, so the web view is not
            // set up again, while 0x2 & 0xe updates only the progress bar.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelUrl = null;
                    if (viewModel != null) {
                        viewModelUrl = viewModel.getWebUrl();
                        // A client is requested from the view model on every pass where 0xd
                        // matches, not only once.
                        viewModelCreateWebViewClient = viewModel.createWebViewClient();
                    }
                    // With no view model, slot 0 is cleared and the URL stays null.
                    updateRegistration(0, viewModelUrl);

                    if (viewModelUrl != null) {
                        viewModelUrlGet = viewModelUrl.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelLoading);

                    // A null loading observable counts as not loading, so the progress bar keeps
                    // its default visibility.
                    boolean viewModelLoadingGet = false;
                    if (viewModelLoading != null) {
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
            }
                    // the progress bar is hidden while loading is set
                    if (viewModelLoadingGet) {
                        progressVisibility = View.GONE;
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Both the client and the URL are null when no view model is set.
            WebViewBinding.setupWebView(this.webView, viewModelCreateWebViewClient, viewModelUrlGet);
        }
    }
    // bit set of the bindings that still have to be refreshed
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
