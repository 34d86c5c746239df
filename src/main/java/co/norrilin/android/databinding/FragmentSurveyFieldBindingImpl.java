/*
 * Binds a SurveyViewModel to the survey-field layout and observes three of its values: enabled
 * (local id 0), title (1) and footer (2). Each change ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings then clears the bits and updates only the matching views: the image
 * visibility, the title text and the footer text. The due-date view, progress bar and view pager
 * are found by id and exposed through the base class, but this binding never writes to them.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.R;
import co.norrilin.android.ui.widget.NonSwappableViewPager;
import co.norrilin.android.viewmodel.SurveyViewModel;

public class FragmentSurveyFieldBindingImpl extends FragmentSurveyFieldBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no binding expression get array slots 4 to 6, so mapBindings can
     * hand them to the base constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.dueDate, 4);
        sViewsWithIds.put(R.id.lineProgressBar, 5);
        sViewsWithIds.put(R.id.viewPager, 6);
    }
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView2;
    private final TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentSurveyFieldBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private FragmentSurveyFieldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] args) {
        // Slots 0 to 3 hold the views that have expressions. Slot 1 is the image view, so its tag
        // is cleared here like the tags of the private views.
        super(bindingComponent, root, 3

            , (ImageView) args[1]
            , (TextView) args[4]
            , (ProgressBar) args[5]
            , (NonSwappableViewPager) args[6]
            );
        this.imageView.setTag(null);

        this.mboundView0 = (LinearLayout) args[0];
        this.mboundView0.setTag(null);

        this.mboundView2 = (TextView) args[2];
        this.mboundView2.setTag(null);

        this.mboundView3 = (TextView) args[3];
        this.mboundView3.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 is in every mask below, so all three bound views are refreshed.
            mDirtyFlags = 0x10l;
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
        // Variable id 5 is the only id routed to setViewModel; any other id returns false.
        if (5 == variableId) {
            setViewModel((SurveyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(SurveyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is in every mask, so a new or null model rebinds everything and swaps the
            // registered observables.
            mDirtyFlags |= 0x8l;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings, and a set on the
        // observable reports field id 0, which is the only id that marks a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTitle((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelFooter((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFooter(ObservableField<String> ViewModelFooter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock keeps updates that arrive mid-bind for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        ObservableField<String> viewModelFooter = null;
        SurveyViewModel viewModel = mViewModel;
        ObservableBoolean viewModelEnabled = null;
        ObservableField<String> viewModelTitle = null;
        boolean viewModelEnabledGet = false;
        String viewModelTitleGet = null;
        String viewModelFooterGet = null;

        if ((dirtyFlags & 0x1fl) != 0) {


            // 0x19 = enabled 0x1 + view model 0x8 + invalidate 0x10.
            if ((dirtyFlags & 0x19l) != 0) {
                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.enabled;
                    }
                    // Registering null when the model is absent drops the listener on any previous
                    // enabled flag.
                    updateRegistration(0, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
                if((dirtyFlags & 0x19l) != 0) {
                    // Example: enabled true gives VISIBLE for the image; false, a null enabled
                    // field or a null model gives GONE.
                    if(viewModelEnabledGet) {
                            dirtyFlags |= 0x40l;
                    }
                    else {
                            dirtyFlags |= 0x20l;
                    }
                }


                    // read viewModel.enabled.get() ? View.VISIBLE : View.GONE
                    viewModelEnabledViewVISIBLEViewGONE = ((viewModelEnabledGet) ? (View.VISIBLE) : (View.GONE));
            }
                // 0x1a: title bit 0x2 with view model and invalidate.
                if ((dirtyFlags & 0x1al) != 0) {
                        if (viewModel != null) {
                            // read viewModel.title
                            viewModelTitle = viewModel.title;
                        }
                        updateRegistration(1, viewModelTitle);


                        if (viewModelTitle != null) {
                            // read viewModel.title.get()
                            viewModelTitleGet = viewModelTitle.get();
                        }
                }
                // 0x1c: footer bit 0x4 with view model and invalidate.
                if ((dirtyFlags & 0x1cl) != 0) {
                        if (viewModel != null) {
                            // read viewModel.footer
                            viewModelFooter = viewModel.footer;
                        }
                        updateRegistration(2, viewModelFooter);


                        if (viewModelFooter != null) {
                            // read viewModel.footer.get()
                            viewModelFooterGet = viewModelFooter.get();
                        }
                }
        }
        if ((dirtyFlags & 0x19l) != 0) {

            this.imageView.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1al) != 0) {

            // A null title is passed to setText, which shows an empty view.
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1cl) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelFooterGet);
        }
    }
}
