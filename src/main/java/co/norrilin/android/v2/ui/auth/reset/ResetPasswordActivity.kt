/*
 * Lets the user choose a new password after arriving with organization, email, logo URL and token
 * extras. newIntent packs these four strings, and onCreate passes them to the view model, with
 * this activity as navigator. It then attaches text watchers and tints the inputs. The view model
 * reports validation problems through the two onError callbacks and success through onLoadMore,
 * which clears the task and opens the main screen. The watchers use the same callbacks to clear
 * errors as the user types.
 */
package co.norrilin.android.v2.ui.auth.reset

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import co.norrilin.android.databinding.V2ActivityResetPasswordBinding
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.life.android.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_activity_reset_password.*

class ResetPasswordActivity : BaseActivity<V2ActivityResetPasswordBinding, ResetPasswordViewModel>(), ResetPasswordNavigator {

    @Inject
    lateinit var resetPasswordViewModel: ResetPasswordViewModel

    // id of the view model variable in the layout binding
    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_reset_password

    override fun getViewModel(): ResetPasswordViewModel = resetPasswordViewModel

    companion object {
        /**
         * These keys must match the ones read back in onCreate, where any missing key is read as
         * "".
         */
        fun newIntent(context: Context, orgName: String, email: String, urlLogo: String, token: String): Intent {
            val intent = Intent(context, ResetPasswordActivity::class.java)
            intent.putExtra("org_name", orgName)
            intent.putExtra("email", email)
            intent.putExtra("url_logo", urlLogo)
            intent.putExtra("token", token)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        resetPasswordViewModel.setNavigator(this)
        setUpToolbar(StringProvider.getInstance().getString("ResetPassword"), true)
        // If the activity starts with no extras, setArguments is never called and the view model
        // keeps its own defaults.
        intent?.extras?.apply {
            resetPasswordViewModel.setArguments(
                getString("org_name", ""),
                getString("email", ""),
                getString("url_logo", ""),
                getString("token", "")
            )
        }
        bindTextWatchers()
        viewDataBinding.confirmPasswordEdit.run {
            ColorUtil.tintCursorPrimary(this)
        }
        viewDataBinding.newPasswordEdit.run {
            ColorUtil.tintCursorPrimary(this)
        }
        viewDataBinding.submitButton.run {
            ColorUtil.setStatePrimaryColor(this)
        }
    }

    private fun bindTextWatchers() {
        // Every keystroke clears the field's error. The visibility toggle is enabled only while
        // the text has a non-whitespace character, so "  " leaves it off.
        etNewPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val enablePwdToggle = !s.isNullOrBlank()
                onErrorNewPassword(null, enablePwdToggle)
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
        etConfirmPassword.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val enablePwdToggle = !s.isNullOrBlank()
                onErrorConfirmPassword(null, enablePwdToggle)
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })
    }

    override fun onErrorNewPassword(error: String?, enablePwdToggle: Boolean) {
        // The view model calls this with a message and the watcher calls it with null, so this one
        // method sets the toggle, the error text and the focus together.
        etNewPasswordLayout.isPasswordVisibilityToggleEnabled = enablePwdToggle
        etNewPassword.error = error
        // Focus moves here only when an error is shown, not on the per-keystroke clears from the watchers.
        if (error != null) etNewPassword.requestFocus()
    }

    override fun onErrorConfirmPassword(error: String?, enablePwdToggle: Boolean) {
        etConfirmPasswordLayout.isPasswordVisibilityToggleEnabled = enablePwdToggle
        etConfirmPassword.error = error
        // Focus moves here only when an error is shown, not on the per-keystroke clears from the watchers.
        if (error != null) etConfirmPassword.requestFocus()
    }

    override fun onLoadMore() {
        // finishAffinity closes this activity and those below it in the same task before
        // MainActivity opens, so Back does not return to the reset flow.
        finishAffinity()
        startActivity(MainActivity.createIntent(this))
    }
}
