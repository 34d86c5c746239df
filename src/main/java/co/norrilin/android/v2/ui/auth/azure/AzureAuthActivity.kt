/*
 * Hosts the sign-in web page. The launch Intent carries a URL into the view model's webUrl. The
 * view model then drives this activity through the navigator interface. After a successful
 * sign-in, the activity replaces its task with the main screen.
 */
package co.norrilin.android.v2.ui.auth.azure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R
import javax.inject.Inject

class AzureAuthActivity : BaseActivity<androidx.databinding.ViewDataBinding, AzureAuthViewModel>(), AzureAuthNavigator {

    @Inject
    lateinit var azureAuthViewModel: AzureAuthViewModel

    private lateinit var errorDialog: AlertDialog

    override fun getLayoutId(): Int = R.layout.activity_azure_auth
    override fun getBindingVariableId(): Int = 1
    override fun getViewModel(): AzureAuthViewModel = azureAuthViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        setUpToolbar(stringProvider.getString("Login"), true)

        azureAuthViewModel?.setNavigator(this)

        // Without extras, webUrl stays unset; with extras but no "url" key, it becomes an empty
        // string.
        intent?.extras?.let {
            azureAuthViewModel.webUrl.set(it.getString("url", ""))
        }

        // errorDialog is lateinit, so it must be built here before the view model can call
        // showErrorDialog, or that call throws.
        buildErrorDialog()

    }

    override fun openMain() {
        startActivity(MainActivity.createIntent(this))
        // finishAffinity closes this activity and those below it with the same affinity, so back
        // from the main screen does not return to sign-in.
        finishAffinity()
    }

    override fun showErrorDialog() {
        // The isShowing check stops repeated error pages from stacking a second dialog.
        if (!errorDialog.isShowing) errorDialog.show()
    }

    private fun buildErrorDialog() {
        errorDialog = ViewUtils.createConfirmDialog(
            this,
            stringProvider.getString("Login Failed"),
            stringProvider.getString("Your account had been deactivated,\nyou're no longer can access this app"),
            true,
            stringProvider.getString("Ok"),
            Runnable {
                // Confirming the dialog leaves the screen through the default back handling.
                super.onBackPressed()
            },
            null,
            null
        )
    }

    companion object {
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, AzureAuthActivity::class.java).putExtra("url", url)
    }

}
