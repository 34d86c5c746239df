/*
 * Binds the reminder screen's name field and submit button to a RemindOrgNameViewModel. The field
 * mirrors viewModel.orgName in both directions, and the button's enabled state follows the view
 * model's canSubmit observable. setViewModel and the two observables set bits in mDirtyFlags;
 * executeBindings reads only the values whose bits are set and writes only the matching views. A
 * button press reaches _internalCallbackOnClick, which calls submit.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

public class V2ActivityRemindOrgNameBindingImpl extends V2ActivityRemindOrgNameBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null, because all three views are found by their binding tags and no id map is needed.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final androidx.appcompat.widget.AppCompatEditText nameEdit;
    private final android.widget.Button submitButton;
    // listeners
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Fired by the text watcher installed in executeBindings. It copies the field text into
        // viewModel.orgName and skips the write if the view model or orgName is null. The
        // resulting change sets flag 0x2, and the rebind writes the same text back, which setText
        // ignores.
        @Override
        public void onChange() {
            // Inverse of viewModel.orgName.get()
            //         is viewModel.orgName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel
            co.norrilin.android.v2.ui.auth.remind.RemindOrgNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.orgName
            androidx.databinding.ObservableField<java.lang.String> viewModelOrgName = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelOrgName = viewModel.getOrgName();

                boolean viewModelOrgNameJavaLangObjectNull = false;
                viewModelOrgNameJavaLangObjectNull = (viewModelOrgName) != (null);
                if (viewModelOrgNameJavaLangObjectNull) {




                    viewModelOrgName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills three slots: 0 root layout, 1 name edit and 2 submit button.
     */
    public V2ActivityRemindOrgNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private V2ActivityRemindOrgNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observables are tracked: local id 0 for canSubmit and local id 1 for orgName.
        super(bindingComponent, root, 2
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameEdit = (androidx.appcompat.widget.AppCompatEditText) bindings[1];
        this.nameEdit.setTag(null);
        this.submitButton = (android.widget.Button) bindings[2];
        this.submitButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full invalidation is bit 0x8, the highest of the four flags listed at the end of
                // the class.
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
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.auth.remind.RemindOrgNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(co.norrilin.android.v2.ui.auth.remind.RemindOrgNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new model rereads and re-registers both
            // canSubmit and orgName.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls in executeBindings: 0 for canSubmit sets
        // bit 0x1, and 1 for orgName sets bit 0x2. A true return leads the library to request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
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
        // localize variables for thread safety
        // viewModel
        co.norrilin.android.v2.ui.auth.remind.RemindOrgNameViewModel viewModel = mViewModel;
        // viewModel.enabled
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        // viewModel.enabled.get()
        boolean viewModelEnabledGet = false;
        // viewModel.orgName
        androidx.databinding.ObservableField<java.lang.String> viewModelOrgName = null;
        // viewModel.orgName.get()
        java.lang.String viewModelOrgNameGet = null;

        // Bits are 0x1 canSubmit, 0x2 orgName, 0x4 view model and 0x8 everything. Mask 0xd
        // (0x1|0x4|0x8) guards the enabled state and 0xe (0x2|0x4|0x8) guards the text. So a
        // change to orgName alone (0x2) rewrites the text but leaves the button's enabled state
        // untouched.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enabled
                        viewModelEnabled = viewModel.getCanSubmit();
                    }
                    // Registering null when there is no model drops the listener on the previous
                    // model's observable.
                    updateRegistration(0, viewModelEnabled);


                    // If canSubmit is null, viewModelEnabledGet stays false and the button ends up
                    // disabled.
                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.orgName
                        viewModelOrgName = viewModel.getOrgName();
                    }
                    updateRegistration(1, viewModelOrgName);


                    if (viewModelOrgName != null) {
                        // read viewModel.orgName.get()
                        viewModelOrgNameGet = viewModelOrgName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelOrgNameGet);
        }
        // Runs only on full invalidation, because the text watcher and the click listener do not
        // depend on the model.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            this.submitButton.setOnClickListener(mCallback1);
        }
        // Uses the same 0xd mask as the read above, so viewModelEnabledGet is only applied in a
        // pass that actually read it.
        if ((dirtyFlags & 0xdL) != 0) {

            this.submitButton.setEnabled(viewModelEnabledGet);
        }
    }

    /**
     * sourceId is ignored because mCallback1, with id 1, is the only listener created. Nothing
     * happens while no view model is set.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // the submit button is the only click source
        // localize variables for thread safety
        // viewModel
        co.norrilin.android.v2.ui.auth.remind.RemindOrgNameViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (
            viewModelJavaLangObjectNull) {


            viewModel.submit();
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.enabled
        flag 1 (0x2L): viewModel.orgName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
