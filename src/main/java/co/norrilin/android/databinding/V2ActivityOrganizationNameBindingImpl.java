/*
 * Binds the organization name screen to its view model. The text field and the view model's
 * organizationName observable mirror each other in both directions, and the submit button is
 * enabled only while that name is non-empty. The submit button, the trial text and the field's
 * enter key all forward to the view model. Setting the view model, or a change to the observed
 * name, sets a bit in mDirtyFlags and asks for a rebind; executeBindings later clears the bits
 * under the lock and refreshes only the views those bits cover. Clicks come back through
 * _internalCallbackOnClick, keyed by the id each listener was built with.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import co.norrilin.life.android.R;

public class V2ActivityOrganizationNameBindingImpl extends V2ActivityOrganizationNameBinding implements co.norrilin.android.generated.callback.OnClickListener.Listener {

    /**
     * Null, so mapBindings resolves no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views found by id rather than by binding
     * tag: the toolbar goes to slot 5 and the footer frame to slot 6, matching the casts in the
     * private constructor.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(co.norrilin.android.R.id.frame_footer, 6);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;
    private final co.norrilin.android.v2.util.textfont.TextFont titleView;
    private final android.widget.Button submitButton;
    private final co.norrilin.android.v2.util.textfont.TextFont trialButton;
    // listeners
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    /**
     * The constructor builds these click listeners with source ids 2, 3 and 1, and
     * _internalCallbackOnClick switches on those ids. As wired in executeBindings, 2 is the submit
     * button, 3 the trial text and 1 the name field's enter key.
     */
    private final View.OnClickListener mCallback1;
    // Inverse Binding Event Handlers
    private InverseBindingListener nameEditandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text watcher installed in executeBindings reports an edit. It reads the
        // field's current text and writes it into viewModel.organizationName, and does nothing if
        // the view model or that observable is null. The write fires the observable, which sets
        // flag 0x1 through onChangeViewModelName and leads to a rebind that sets the same text
        // back. The library's setText leaves the view alone when the text is unchanged, so the
        // loop ends there.
        @Override
        public void onChange() {
            // Inverse of viewModel.organizationName.get()
            //         is viewModel.organizationName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(nameEdit);
            // localize variables for thread safety
            // viewModel
            co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.organizationName
            androidx.databinding.ObservableField<java.lang.String> viewModelOrganizationName = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelOrganizationName = viewModel.getOrganizationName();

                boolean viewModelOrganizationNameJavaLangObjectNull = false;
                viewModelOrganizationNameJavaLangObjectNull = (viewModelOrganizationName) != (null);
                if (viewModelOrganizationNameJavaLangObjectNull) {




                    viewModelOrganizationName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and collects seven views into an array, finding bound views by tag
     * and the two id-only views through sViewsWithIds; the private constructor then assigns them.
     */
    public V2ActivityOrganizationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order is 0 root layout, 1 title, 2 name edit, 3 submit button, 4 trial text, 5 toolbar
     * and 6 footer frame. The 1 passed to super is the number of observables this binding tracks:
     * organizationName, under local id 0.
     */
    private V2ActivityOrganizationNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (co.norrilin.android.ui.widget.CustomEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[5]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.nameEdit.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (co.norrilin.android.v2.util.textfont.TextFont) bindings[1];
        this.titleView.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.trialButton = (co.norrilin.android.v2.util.textfont.TextFont) bindings[4];
        this.trialButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new co.norrilin.android.generated.callback.OnClickListener(this, 2);
        mCallback3 = new co.norrilin.android.generated.callback.OnClickListener(this, 3);
        mCallback1 = new co.norrilin.android.generated.callback.OnClickListener(this, 1);
        // Sets the invalidate-all bit, so the first executeBindings attaches the listeners and
        // fixed texts; the initial -1L in mDirtyFlags is overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone is enough. The 0x7 mask in
                // executeBindings also contains 0x4, so the name and the submit button state are
                // refreshed too.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, meaning a requested rebind has not yet run
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1, the view model, is handled; any other id is left alone and returns
        // false.
        boolean variableSet = true;
        // variable id 1 is the view model
        if (1 == variableId) {
            setViewModel((co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x2 so the next executeBindings rereads organizationName and
     * moves the observer registration to the new model's field. notifyPropertyChanged(1) tells
     * listeners on this binding that the viewModel property changed.
     */
    public void setViewModel(co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the organizationName observable registered by updateRegistration(0, ...)
        // in executeBindings. Returning true makes the library schedule a rebind; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // field id 0 means the whole observable changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 alone is enough to rerun the 0x7 block, which rereads the text and
                    // the button state.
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
            // Reading and resetting the flags under the same lock means a change that arrives
            // during the pass sets fresh bits and schedules another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel viewModel = mViewModel;
        // viewModel.organizationName.get() is not empty
        boolean viewModelNameNotEmpty = false;
        // viewModel.organizationName
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        // viewModel.organizationName.get()
        java.lang.String viewModelNameGet1 = null;

        // Mask 0x7 covers all three bits, so a change to the name, a new view model or a full
        // invalidation each reread the name.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                viewModelName = viewModel.getOrganizationName();
            }
            // Registering even when viewModelName is null drops the watch on a previous model's
            // field, so the old observable no longer triggers rebinds.
            updateRegistration(0, viewModelName);

            if (viewModelName != null) {
                viewModelNameGet1 = viewModelName.get();
            }

            // A null name counts as length 0. For "abc" the length is 3 and the flag becomes true;
            // for "" or null it stays false, and the submit button below is disabled.
            if ((viewModelNameGet1 != null ? viewModelNameGet1.length() : 0) > 0) {
                viewModelNameNotEmpty = true;
            }
        }
        // Runs only on full invalidation, which happens at construction and on invalidateAll.
        // These listeners and fixed texts do not depend on the view model, so later rebinds skip
        // them.
        if ((dirtyFlags & 0x4L) != 0) {

            co.norrilin.android.v2.util.binding.EditTextBinding.setEnterKeyListener(this.nameEdit, mCallback1);
            co.norrilin.android.v2.util.binding.EditTextBinding.setLocalizedHint(this.nameEdit, "e.g. companyxyz");
            // Only the after-change slot is filled: the inverse listener pushes every edit back
            // into organizationName.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.nameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameEditandroidTextAttrChanged);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.titleView, "Enter your organization name");
            this.submitButton.setOnClickListener(mCallback2);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.submitButton, "Submit");
            this.trialButton.setOnClickListener(mCallback3);
            co.norrilin.android.v2.util.binding.TextViewBinding.bindText(this.trialButton, "Request Trial");
        }
        // The text and the enabled state are applied under the same 0x7 mask as the read above, so
        // they always use values read in this pass.
        if ((dirtyFlags & 0x7L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameEdit, viewModelNameGet1);
                this.submitButton.setEnabled(viewModelNameNotEmpty);
        }
    }

    /**
     * The submit button (2) and the enter key (1) both call submit, and the trial text (3) calls
     * openHelp. Each case does nothing while no view model is set, and an unknown id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (
                    viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (
                    viewModelJavaLangObjectNull) {


                    viewModel.openHelp();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                co.norrilin.android.v2.ui.auth.org.OrganizationNameViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (
                    viewModelJavaLangObjectNull) {


                    viewModel.submit();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.organizationName
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
