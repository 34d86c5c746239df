/*
 * Screen where the user enters an activation code. newIntent packs the org name, email and logo
 * URL as extras. onCreate hands those extras to the injected view model, registers the activity as
 * its navigator and applies primary colors to the views. The view model drives the rest of the
 * flow and calls openResetPassword once the code is accepted.
 */
package co.norrilin.android.v2.ui.auth.activation

import android.content.Context
import android.content.Intent
import android.os.Bundle

import co.norrilin.android.databinding.V2ActivityActivationBinding
import co.norrilin.android.util.setPrimaryButtonTextColor
import co.norrilin.android.util.setPrimaryStrokeColor
import co.norrilin.android.util.setPrimaryTextColor
import co.norrilin.android.util.setStatePrimaryColor
import co.norrilin.android.util.tintCursorPrimary
import co.norrilin.android.v2.ui.auth.reset.ResetPasswordActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.life.android.R

import javax.inject.Inject

class ActivationActivity : BaseActivity<V2ActivityActivationBinding, ActivationViewModel>(), ActivationNavigator {

    @Inject
    lateinit var activationViewModel: ActivationViewModel

    private lateinit var binding: V2ActivityActivationBinding

    override fun getViewModel(): ActivationViewModel = activationViewModel

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_activation

    companion object {

        fun newIntent(context: Context, orgName: String?, email: String?, urlLogo: String?): Intent {
            val intent = Intent(context, ActivationActivity::class.java)
            intent.putExtra("org_name", orgName)
            intent.putExtra("email", email)
            intent.putExtra("url_logo", urlLogo)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // viewDataBinding is read after super.onCreate, which is where the base class is expected
        // to fill it; the !! throws if it is still null.
        binding = viewDataBinding!!
        // Once this is registered, results from the view model reach this activity; before that,
        // the view model's navigator?. calls do nothing.
        activationViewModel.setNavigator(this)
        val strActivationCode = stringProvider.getString("Activation Code")
        setUpToolbar(strActivationCode, true)

        // If there are no extras, init is never called, so the org name and logo stay empty and
        // the email stays null. A missing key, or a null passed to newIntent, comes back as ""
        // because of the defaults.
        intent?.extras?.let {
            activationViewModel.init(
                it.getString("org_name", ""),
                it.getString("email", ""),
                it.getString("url_logo", "")
            )
        }
        binding.messageText.setPrimaryTextColor()
        binding.resendButton.setPrimaryButtonTextColor()
        binding.resendButton.setPrimaryStrokeColor()
        binding.submitButton.setStatePrimaryColor()
        binding.codeEditText.tintCursorPrimary()
    }

    /**
     * The token argument carries the code the user verified, so the reset screen can submit it.
     */
    override fun openResetPassword(orgName: String, email: String, urlLogo: String, token: String) {
        startActivity(ResetPasswordActivity.newIntent(this, orgName, email, urlLogo, token))
    }

}
