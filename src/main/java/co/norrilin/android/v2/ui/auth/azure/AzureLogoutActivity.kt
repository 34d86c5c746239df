package co.norrilin.android.v2.ui.auth.azure

import android.os.Bundle
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.bootstrap.BootstrapActivity
import co.norrilin.life.android.R
import javax.inject.Inject

class AzureLogoutActivity: BaseActivity<androidx.databinding.ViewDataBinding, AzureLogoutViewModel>(), AzureLogoutNavigator {
    
    @Inject lateinit var azureLogoutViewModel: AzureLogoutViewModel

    override val layoutId: Int get() = R.layout.activity_azure_logout
    override val BindingVariableId: Int get() = 1
    override val viewModel: AzureLogoutViewModel get() = azureLogoutViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpToolbar(stringProvider.getString("Logout"), true)

        azureLogoutViewModel?.setNavigator(this)

        intent?.extras?.let {
            viewModel.webUrl.set(it.getString("url", ""))
        }
    }

    override fun onLoadMore2() {
        finishAffinity()
        startActivity(BootstrapActivity.newIntent(this))
    }

    companion object

}
