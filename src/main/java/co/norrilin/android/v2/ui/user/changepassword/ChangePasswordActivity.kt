/*
 * Change-password screen. It registers itself as navigator on its view model, which validates the
 * three fields. The view model then calls back here to show field errors, progress, and to close
 * the screen. Each field's text watcher clears that field's error as the user types.
 */
package co.norrilin.android.v2.ui.user.changepassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher

import co.norrilin.life.android.R
import co.norrilin.android.databinding.V2ActivityChangePasswordBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseActivity

import kotlinx.android.synthetic.main.v2_activity_change_password.*

class ChangePasswordActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), ChangePasswordNavigator {
    companion object {
        fun newIntent(context: Context): Intent{
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }
    // A lateinit read before assignment throws, so this must be set before onCreate, which hands
    // the activity to it straight away.
    lateinit var changePasswordViewModel: ChangePasswordViewModel

    override fun getViewModel(): ChangePasswordViewModel {
        return changePasswordViewModel
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_change_password
    }

    private lateinit var binding: V2ActivityChangePasswordBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The base class is typed with the generic binding, so the layout's own binding class is
        // reached by this cast. The cast holds only while getLayoutId returns this layout.
        binding = viewDataBinding as V2ActivityChangePasswordBinding
        // Set before any input can be submitted. The view model's callbacks use ?. and are skipped
        // without error when no navigator is set.
        changePasswordViewModel.setNavigator(this)
        setUpToolbar(stringProvider.getString("Change Password"), true)
        etOldPassword.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit removes the shown error. The visibility toggle appears only while the
                // text is non-blank, so a field holding only spaces keeps it hidden.
                onErrorOldPassword(null, !s.isNullOrBlank())
            }
        })
        etNewPassword.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null error moves no focus, so typing elsewhere is not pulled to this field.
                onErrorNewPassword(null, !s.isNullOrBlank())
            }
        })
        etConfirmPassword.addTextChangedListener(object: TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onErrorConfirmPassword(null, !s.isNullOrBlank())
            }
        })
        ColorUtil.tintCursorPrimary(etOldPassword)
        ColorUtil.tintCursorPrimary(etNewPassword)
        ColorUtil.tintCursorPrimary(etConfirmPassword)
        ColorUtil.setPrimaryBackgroundColor(btnSubmit)
    }

    // A null error removes the message and moves no focus. With an error, focus moves to the
    // layout here, while the other two fields focus the edit text.
    override fun onErrorOldPassword(error: String?, showToggle: Boolean) {
        // The navigator declares showToggle false by default, and the view model passes only an
        // error. So a validation error also hides the toggle until the next edit brings it back.
        etOldPasswordLayout.isPasswordVisibilityToggleEnabled = showToggle
        etOldPassword.error = error
        if (error != null) etOldPasswordLayout.requestFocus()
    }

    override fun onErrorNewPassword(error: String?, showToggle: Boolean) {
        etNewPasswordLayout.isPasswordVisibilityToggleEnabled = showToggle
        etNewPassword.error = error
        if (error != null) etNewPassword.requestFocus()
    }

    override fun onErrorConfirmPassword(error: String?, showToggle: Boolean) {
        etConfirmPasswordLayout.isPasswordVisibilityToggleEnabled = showToggle
        etConfirmPassword.error = error
        if (error != null) etConfirmPassword.requestFocus()
    }

    // Called by the view model on a successful change, after the fields are cleared. The screen
    // closes before completed() dismisses the progress dialog.
    override fun onSubmit() {
        finish()
    }
}
