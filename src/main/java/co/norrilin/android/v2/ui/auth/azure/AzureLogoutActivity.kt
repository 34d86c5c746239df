/*
 * Hosts the sign-out web page. The launch Intent's URL is passed into the view model's webUrl.
 * When the view model reports the page done, the activity clears its task and opens the bootstrap
 * screen.
 */
package co.norrilin.android.v2.ui.auth.azure

import android.content.Context
import android.content.Intent
import android.os.Bundle
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity
import co.norrilin.life.android.R
import javax.inject.Inject

class AzureLogoutActivity: BaseActivity<androidx.databinding.ViewDataBinding, AzureLogoutViewModel>(), AzureLogoutNavigator {
    
    @Inject lateinit var azureLogoutViewModel: AzureLogoutViewModel

    override fun getLayoutId(): Int = R.layout.activity_azure_logout
    override fun getBindingVariableId(): Int = 1
    override fun getViewModel(): AzureLogoutViewModel = azureLogoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpToolbar(stringProvider.getString("Logout"), true)

        azureLogoutViewModel?.setNavigator(this)

        // Without extras, webUrl stays unset; a missing "url" key gives an empty string.
        intent?.extras?.let {
            azureLogoutViewModel.webUrl.set(it.getString("url", ""))
        }
    }

    override fun openBootstrap() {
        // Finishing the affinity stack means back from the bootstrap screen cannot reach any
        // earlier screen of this task.
        finishAffinity()
        startActivity(BootstrapActivity.createIntent(this))
    }

    companion object {
        fun createIntent(context: Context, url: String): Intent =
            Intent(context, AzureLogoutActivity::class.java).putExtra("url", url)
    }

}
