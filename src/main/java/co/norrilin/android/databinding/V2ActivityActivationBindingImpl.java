/*
 * Binds the activation screen's views to an ActivationViewModel and keeps them in step with three
 * of its observables. A five-bit dirty mask in mDirtyFlags records what changed. Observable
 * callbacks and setViewModel set bits under the object lock. executeBindings then takes and clears
 * the mask, re-reads only the matching observables and pushes their values into the views.
 * codeEditText is two-way: an inverse listener writes typed text back into the verification-code
 * observable, and three numbered click callbacks send the enter key and the two buttons to verify
 * or resendVerificationCode.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.auth.activation.ActivationViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;

/**
 * Implements OnClickListener.Listener so that each mCallback object reports back through
 * _internalCallbackOnClick with the source id it was built with.
 */
public class V2ActivityActivationBindingImpl extends V2ActivityActivationBinding implements OnClickListener.Listener {

    /**
     * Both stay null: the layout has no included layouts, and no view is looked up by resource id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    private final LinearLayout mboundView0;
    /**
     * These views are held only by this class, at slots 1, 2 and 7 of the bindings array, and
     * receive fixed text only when the constant-bindings flag is set.
     */
    private final TextFont mboundView1;
    private final TextFont mboundView2;
    private final TextFont mboundView7;
    // OnClickListeners
    private final View.OnClickListener mCallback4;
    /**
     * mCallback4 (id 2) serves submitButton, mCallback5 (id 3) serves resendButton and mCallback3
     * (id 1) serves the enter key of codeEditText; the id picks the branch in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    /**
     * Runs when the text in codeEditText changes and copies it into
     * viewModel.getVerificationCode(); if the view model or that observable is null, the text is
     * dropped. Setting the observable comes back through onFieldChange slot 2 as bit 0x4, so the
     * next pass writes the value into the field again.
     */
    private InverseBindingListener editTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.companyName.get()
            //         is viewModel.getVerificationCode().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEditText);
            // localize variables for thread safety
            // viewModel
            ActivationViewModel viewModel = mViewModel;
            // viewModel.getVerificationCode() != null
            boolean viewModelCompanyNameJavaLangObjectNull = false;
            // viewModel.getVerificationCode()
            ObservableField<String> viewModelCompanyName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCompanyName = viewModel.getVerificationCode();

                viewModelCompanyNameJavaLangObjectNull = (viewModelCompanyName) != (null);
                if (viewModelCompanyNameJavaLangObjectNull) {

                    viewModelCompanyName.set(callbackArg_0);
                }
            }
        }
    };

    public V2ActivityActivationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The layout has eight bound views, so mapBindings fills an eight-slot array, indexes 0 to
        // 7, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private V2ActivityActivationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots, matching the registration ids 0 to 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
                , (Button) bindings[6]
                , (Button) bindings[5]
                , (EditTextFont) bindings[4]
                , (TextFont) bindings[3]
        );
        // The tags that mapBindings used to locate these views are cleared once each view is held.
        this.resendButton.setTag(null);
        this.submitButton.setTag(null);
        this.codeEditText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextFont) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextFont) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView7 = (TextFont) bindings[7];
        this.mboundView7.setTag(null);
        this.messageText.setTag(null);
        // Associates the root view with this binding so the binding can be found again from the
        // view.
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback3 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites rather than ORs, replacing the all-ones start value. 0x10 alone
                // is enough because every section mask in executeBindings (0x19, 0x1a, 0x1c)
                // includes 0x10, so the first pass reads all three observables and also sets the
                // fixed texts and listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, including a bit set while a pass is already
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any variable id other than 1, so the caller can tell the value was
        // ignored; no cast is attempted in that case.
        boolean variableSet = true;
        // 1 is the variable id of viewModel
        if (1 == variableId) {
            setViewModel((ActivationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ActivationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in all three section masks, so a new view model makes the next pass
            // re-read every observable and re-register each slot against the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        // Id 1 is the viewModel variable, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for getEmail, 1 for
        // getCanSubmit, 2 for getVerificationCode. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailText((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelSubmitEnabled((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelCompanyName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailText(ObservableField<String> ViewModelEmailText, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false and leaves the flags alone.
        // Returning true tells the base class the binding is dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubmitEnabled(ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCompanyName(ObservableField<String> ViewModelCompanyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, then used unlocked. A change that
            // lands during the pass sets fresh bits and is handled by the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        ActivationViewModel viewModel = mViewModel;
        // viewModel.emailText.get()
        String viewModelEmailTextGet = null;
        // viewModel.submitEnabled.get()
        boolean viewModelSubmitEnabledGet = false;
        // viewModel.companyName.get()
        String viewModelCompanyNameGet = null;

        // 0x1f covers bits 0 to 4. Each inner test combines one observable's own bit with 0x8
        // (view model) and 0x10 (everything). For example, a typed code sets only 0x4; of 0x19,
        // 0x1a and 0x1c only 0x1c matches, so only codeEditText is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.getEmail()
                ObservableField<String> viewModelEmailText = null;
                if (viewModel != null) {
                    viewModelEmailText = viewModel.getEmail();
                }
                // This is called even with null, so slot 0 stops following an observable from an
                // earlier view model. With no observable, the email value stays null.
                updateRegistration(0, viewModelEmailText);
                if (viewModelEmailText != null) {
                    viewModelEmailTextGet = viewModelEmailText.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModel.getCanSubmit()
                ObservableBoolean viewModelSubmitEnabled = null;
                if (viewModel != null) {
                    viewModelSubmitEnabled = viewModel.getCanSubmit();
                }
                updateRegistration(1, viewModelSubmitEnabled);
                // With no view model or observable the value stays false, so the write below
                // disables submitButton.
                if (viewModelSubmitEnabled != null) {
                    viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel.getVerificationCode()
                ObservableField<String> viewModelCompanyName = null;
                if (viewModel != null) {
                    viewModelCompanyName = viewModel.getVerificationCode();
                }
                updateRegistration(2, viewModelCompanyName);
                if (viewModelCompanyName != null) {
                    viewModelCompanyNameGet = viewModelCompanyName.get();
                }
            }
        }
        // Runs only on a full invalidation: fixed texts, the hint, the click and enter-key
        // listeners and the text watcher are set once, not on every observable change.
        if ((dirtyFlags & 0x10L) != 0) {
            this.resendButton.setOnClickListener(mCallback5);
            TextViewBinding.bindText(this.resendButton, "Resend Activation Code");
            this.submitButton.setOnClickListener(mCallback4);
            TextViewBinding.bindText(this.submitButton, "Submit");
            // Pressing enter in codeEditText runs mCallback3, which calls verify, the same action
            // as submitButton.
            EditTextBinding.setEnterKeyListener(this.codeEditText, mCallback3);
            EditTextBinding.setLocalizedHint(this.codeEditText, "e.g. companyxyz");
            // Only the inverse listener is passed; each edit then calls
            // editTextandroidTextAttrChanged, which feeds the verification-code observable.
            TextViewBindingAdapter.setTextWatcher(this.codeEditText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, editTextandroidTextAttrChanged);
            TextViewBinding.bindText(this.mboundView1, "Activate your account with the code\n sent to your email address");
            TextViewBinding.bindText(this.mboundView2, "If you did not receive this email, please check\n your junk/spam folder");
            TextViewBinding.bindText(this.mboundView7, "If you find any difficulty, please tell us at");
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // This is the forward half of the two-way binding on codeEditText; the value comes
            // from getVerificationCode.
            TextViewBindingAdapter.setText(this.codeEditText, viewModelCompanyNameGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // messageText shows the value read from viewModel.getEmail(), or the null left in the
            // local when no observable was found.
            TextViewBindingAdapter.setText(this.messageText, viewModelEmailTextGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_1) {
        // sourceId is the id each OnClickListener was built with. Ids 1 (enter key) and 2
        // (submitButton) both call verify, and id 3 (resendButton) calls resendVerificationCode.
        // Nothing happens when no view model is set.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                ActivationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.verify();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                ActivationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.verify();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel
                ActivationViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.resendVerificationCode();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.emailText
        flag 1 (0x2L): viewModel.submitEnabled
        flag 2 (0x4L): viewModel.companyName
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): constant bindings
    flag mapping end*/
}
