/*
 * Shows the help screen and carries out the navigation its view model asks for. In onCreate, the
 * injected HelpViewModel gets this activity as its HelpNavigator. Its click handlers then call
 * back into the three methods here, which open the org-name reminder screen, the trial link or an
 * email chooser.
 */
package co.norrilin.android.v2.ui.auth.help

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import co.norrilin.android.v2.ui.auth.remind.RemindOrgNameActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.life.android.R
import javax.inject.Inject

class HelpActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), HelpNavigator {

    companion object

    @Inject
    lateinit var helpViewModel: HelpViewModel

    override fun getViewModel(): HelpViewModel {
        return helpViewModel
    }

    override fun getBindingVariableId(): Int {
        val bindingVariableId = 1
        return bindingVariableId
    }

    override fun getLayoutId(): Int {
        val layoutId = R.layout.v2_activity_help
        return layoutId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this registration the view model's navigator stays null, and its click handlers,
        // which call through navigator?., do nothing.
        helpViewModel.setNavigator(this)

        setUpToolbar(getString(R.string.help), true)
    }

    override fun openRemindOrgName() {
        val remindOrgNameActivityInt =
            RemindOrgNameActivity.newIntent(this)
        startActivity(remindOrgNameActivityInt)
    }

    override fun openTrialLink() {
        val trialLink = getString(R.string.trial_link)
        // If no installed app can handle the parsed URI, startActivity throws
        // ActivityNotFoundException.
        val trialIntent = Intent(Intent.ACTION_VIEW, Uri.parse(trialLink))
        startActivity(trialIntent)
    }

    override fun sendSupportEmail() {
        // ACTION_SENDTO with a mailto URI offers only apps that handle that scheme, and the
        // chooser lets the user pick one each time.
        val supportEmailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts(
            "mailto", "support@company.example", null))
        startActivity(Intent.createChooser(supportEmailIntent, resources.getString(R.string.send_email)))
    }
}
