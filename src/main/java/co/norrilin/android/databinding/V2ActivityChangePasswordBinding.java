/*
 * Abstract base for the change-password binding. It holds the submit button and three password
 * field and layout pairs passed up by V2ActivityChangePasswordBindingImpl, plus the view model
 * that subclass sets.
 */
package co.norrilin.android.databinding;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.norrilin.android.v2.ui.user.changepassword.ChangePasswordViewModel;
import co.norrilin.android.v2.util.textfont.EditTextFont;

import com.google.android.material.textfield.TextInputLayout;

public abstract class V2ActivityChangePasswordBinding extends ViewDataBinding {

    /**
     * The parameters named etOldPassword, etNewPassword and etConfirmPassword, and their layouts,
     * are stored under the names oldPasswordEdit, newPasswordEdit, confirmPasswordEdit and the
     * matching Layout fields.
     */
    protected V2ActivityChangePasswordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Button submit
        , AppCompatEditText etConfirmPassword
        , TextInputLayout etConfirmPasswordLayout
        , EditTextFont etNewPassword
        , TextInputLayout etNewPasswordLayout
        , EditTextFont etOldPassword
        , TextInputLayout etOldPasswordLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount
        );
        this.submit = submit;
        this.confirmPasswordEdit = etConfirmPassword;
        this.confirmPasswordLayout = etConfirmPasswordLayout;
        this.newPasswordEdit = etNewPassword;
        this.newPasswordLayout = etNewPasswordLayout;
        this.oldPasswordEdit = etOldPassword;
        this.oldPasswordLayout = etOldPasswordLayout;
    }
    public final Button submit;
    /**
     * The confirmation field is typed as AppCompatEditText, while the old and new password fields
     * are EditTextFont.
     */
    public final AppCompatEditText confirmPasswordEdit;
    public final TextInputLayout confirmPasswordLayout;
    public final EditTextFont newPasswordEdit;
    public final TextInputLayout newPasswordLayout;
    public final EditTextFont oldPasswordEdit;
    public final TextInputLayout oldPasswordLayout;
    /**
     * Written by the subclass's setViewModel and read by its bindings and inverse listeners; it
     * can be null.
     */
    protected ChangePasswordViewModel mViewModel;
}
