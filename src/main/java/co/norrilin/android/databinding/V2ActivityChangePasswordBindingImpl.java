/*
 * Binds the change-password screen to a ChangePasswordViewModel through three two-way text fields:
 * old, new and confirmation passwords. Each field has an inverse listener that copies typed text
 * into its observable, and executeBindings writes observable values back into the fields.
 * mDirtyFlags holds one bit per observable plus bits for the view model and the constant setup;
 * setters and observable callbacks set bits under the lock, and each pass consumes them. The
 * submit button and the enter key on the confirmation field both lead to the view model's submit.
 */
package co.norrilin.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.norrilin.android.generated.callback.OnClickListener;
import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordViewModel;
import co.norrilin.android.v2.util.binding.EditTextBinding;
import co.norrilin.android.v2.util.binding.TextViewBinding;
import co.norrilin.android.v2.util.textfont.EditTextFont;
import co.norrilin.android.v2.util.textfont.TextFont;
import co.norrilin.life.android.R;

import com.google.android.material.textfield.TextInputLayout;

public class V2ActivityChangePasswordBindingImpl extends V2ActivityChangePasswordBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The three TextInputLayouts carry no bindings, so they are found by resource id and
        // placed at slots 6, 7 and 8, after the tagged views at 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etOldPasswordLayout, 6);
        sViewsWithIds.put(R.id.etNewPasswordLayout, 7);
        sViewsWithIds.put(R.id.etConfirmPasswordLayout, 8);
    }

    // views
    private final LinearLayout mboundView0;
    private final TextFont mboundView1;
    // OnClickListeners
    private final View.OnClickListener mCallback1;
    /**
     * mCallback2 (id 2) handles clicks on submit, and mCallback1 (id 1) handles the enter key of
     * confirmPasswordEdit.
     */
    private final View.OnClickListener mCallback2;
    /**
     * Copies the confirmation field's text into viewModel.getConfirmPassword() on each edit, and
     * skips the copy when the view model or observable is null. The set then returns through slot
     * 2 as bit 0x4.
     */
    private InverseBindingListener confirmPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.confirmPassword.get()
            //         is viewModel.getConfirmPassword().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmPasswordEdit);
            // localize variables for thread safety
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getConfirmPassword() != null
            boolean viewModelConfirmPasswordJavaLangObjectNull = false;
            // viewModel.getConfirmPassword()
            ObservableField<String> viewModelConfirmPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelConfirmPassword = viewModel.getConfirmPassword();

                viewModelConfirmPasswordJavaLangObjectNull = (viewModelConfirmPassword) != (null);
                if (viewModelConfirmPasswordJavaLangObjectNull) {

                    viewModelConfirmPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for newPasswordEdit: it feeds getNewPassword(), and the change returns through
     * slot 1 as bit 0x2.
     */
    private InverseBindingListener newPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.getNewPassword().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(newPasswordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.getNewPassword() != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.getNewPassword()
            ObservableField<String> viewModelNewPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNewPassword = viewModel.getNewPassword();

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {

                    viewModelNewPassword.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same pattern for oldPasswordEdit: it feeds getOldPassword(), and the change returns through
     * slot 0 as bit 0x1.
     */
    private InverseBindingListener oldPasswordEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.getOldPassword().set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(oldPasswordEdit);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            ChangePasswordViewModel viewModel = mViewModel;
            // viewModel.getOldPassword() != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel.getOldPassword()
            ObservableField<String> viewModelOldPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldPassword = viewModel.getOldPassword();

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {

                    viewModelOldPassword.set(callbackArg_0);
                }
            }
        }
    };

    public V2ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nine slots: six tagged views at 0 to 5, plus the three layouts found by id at 6 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private V2ActivityChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observable slot count. Slot 5 becomes submit; 4, 3 and 2 become the
        // confirmation, new and old password fields; 8, 7 and 6 become their layouts.
        super(bindingComponent, root, 3
                , (Button) bindings[5]
                , (AppCompatEditText) bindings[4]
                , (TextInputLayout) bindings[8]
                , (EditTextFont) bindings[3]
                , (TextInputLayout) bindings[7]
                , (EditTextFont) bindings[2]
                , (TextInputLayout) bindings[6]
        );
        // Tags are cleared only on views found by tag; the three layouts were found by id and are
        // left alone.
        this.submit.setTag(null);
        this.confirmPasswordEdit.setTag(null);
        this.newPasswordEdit.setTag(null);
        this.oldPasswordEdit.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextFont) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in each section mask (0x19, 0x1a, 0x1c), so this single bit makes
                // the next pass read every password observable and redo the constant setup.
                mDirtyFlags = 0x10L;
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
        // 1 is the variable id of viewModel
        if (1 == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 makes the next pass re-read and re-register all three fields against the new
            // view model. With a null view model, the three values written to the fields stay
            // null.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow updateRegistration: 0 for old, 1 for new, 2 for confirmation.
        // Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOldPassword((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelNewPassword((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelConfirmPassword((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(ObservableField<String> ViewModelOldPassword, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and do not dirty the binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(ObservableField<String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelConfirmPassword(ObservableField<String> ViewModelConfirmPassword, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear under the lock, so a change that arrives mid-pass sets new bits for
            // the next pass rather than being wiped.
            mDirtyFlags = 0;
        }
        // viewModel
        ChangePasswordViewModel viewModel = mViewModel;
        // viewModel.oldPassword.get()
        String viewModelOldPassword = null;
        // viewModel.newPassword.get()
        String viewModelNewPassword = null;
        // viewModel.confirmPassword.get()
        String viewModelConfirmPassword = null;

        // Worked case: typing in newPasswordEdit sets 0x2 through slot 1. 0x2 & 0x19 and 0x2 &
        // 0x1c are both zero, and only 0x1a matches, so only the new-password observable is
        // re-read and only newPasswordEdit is written below.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                // viewModel.getOldPassword()
                ObservableField<String> viewModelOldPasswordObservableField = null;
                if (viewModel != null) {
                    viewModelOldPasswordObservableField = viewModel.getOldPassword();
                }
                // Passing null unhooks slot 0 from an observable left over from a previous view
                // model.
                updateRegistration(0, viewModelOldPasswordObservableField);
                if (viewModelOldPasswordObservableField != null) {
                    viewModelOldPassword = viewModelOldPasswordObservableField.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // viewModel.getNewPassword()
                ObservableField<String> viewModelNewPasswordObservableField = null;
                if (viewModel != null) {
                    viewModelNewPasswordObservableField = viewModel.getNewPassword();
                }
                updateRegistration(1, viewModelNewPasswordObservableField);
                if (viewModelNewPasswordObservableField != null) {
                    viewModelNewPassword = viewModelNewPasswordObservableField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                // viewModel.getConfirmPassword()
                ObservableField<String> viewModelConfirmPassword1 = null;
                if (viewModel != null) {
                    viewModelConfirmPassword1 = viewModel.getConfirmPassword();
                }
                updateRegistration(2, viewModelConfirmPassword1);
                if (viewModelConfirmPassword1 != null) {
                    viewModelConfirmPassword = viewModelConfirmPassword1.get();
                }
            }
        }
        // Constant setup, run only when 0x10 is set: the click and enter-key listeners, fixed
        // button text, hints, the three text watchers and the title text.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submit.setOnClickListener(mCallback2);
            TextViewBinding.bindText(this.submit, "Submit");
            // Pressing enter in the confirmation field runs mCallback1, which calls submit just as
            // the button does.
            EditTextBinding.setEnterKeyListener(this.confirmPasswordEdit, mCallback1);
            EditTextBinding.setLocalizedHint(this.confirmPasswordEdit, "Confirm password");
            TextViewBindingAdapter.setTextWatcher(this.confirmPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, confirmPasswordEditandroidTextAttrChanged);
            EditTextBinding.setLocalizedHint(this.newPasswordEdit, "Password");
            TextViewBindingAdapter.setTextWatcher(this.newPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, newPasswordEditandroidTextAttrChanged);
            EditTextBinding.setLocalizedHint(this.oldPasswordEdit, "Old Password");
            TextViewBindingAdapter.setTextWatcher(this.oldPasswordEdit, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, oldPasswordEditandroidTextAttrChanged);
            TextViewBinding.bindText(this.mboundView1, "Reset Password");
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Pushes the confirmation value read above; the local stays null when no observable
            // was found.
            TextViewBindingAdapter.setText(this.confirmPasswordEdit, viewModelConfirmPassword);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.newPasswordEdit, viewModelNewPassword);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.oldPasswordEdit, viewModelOldPassword);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View viewParam) {
        // sourceId matches the id given to each OnClickListener. Both ids call submit, and with a
        // null view model the click does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull2 = false;
                // viewModel
                ChangePasswordViewModel viewModel1 = mViewModel;

                viewModelJavaLangObjectNull2 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull2) {

                    viewModel1.submit();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull3 = false;
                // viewModel
                ChangePasswordViewModel viewModel2 = mViewModel;

                viewModelJavaLangObjectNull3 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull3) {

                    viewModel2.submit();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.oldPassword
        flag 1 (0x2L): viewModel.newPassword
        flag 2 (0x4L): viewModel.confirmPassword
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): constant bindings
    flag mapping end*/
}
