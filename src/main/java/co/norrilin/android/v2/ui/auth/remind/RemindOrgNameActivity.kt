/*
 * Runs the remind-organization-name screen. It registers itself as navigator of an injected view
 * model, sets a toolbar with a back control, and builds a success dialog up front. The view model
 * sends the request; when it calls back through onLoadMore, the prebuilt dialog appears, and its
 * button closes the screen.
 */
package co.norrilin.android.v2.ui.auth.remind

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import co.norrilin.android.databinding.V2ActivityRemindOrgNameBinding
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R
import javax.inject.Inject

class RemindOrgNameActivity: BaseActivity<V2ActivityRemindOrgNameBinding, RemindOrgNameViewModel>(), RemindOrgNameNavigator {

    @Inject
    lateinit var remindOrgNameViewModel: RemindOrgNameViewModel

    // id of the view model variable in the layout binding
    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_remind_org_name

    override fun getViewModel(): RemindOrgNameViewModel = remindOrgNameViewModel

    /**
     * Built once in onCreate, so onLoadMore must not run before onCreate, or the lateinit access
     * throws.
     */
    private lateinit var successDialog: AlertDialog

    companion object {
        fun newIntent(
            context: Context
        ): Intent {
            val intent = Intent(context, RemindOrgNameActivity::class.java)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must happen before any submit, because the view model skips every navigator callback
        // while its navigator is null.
        remindOrgNameViewModel.setNavigator(this)

        setUpToolbar(getString(R.string.remind_organization_name), true)

        createSuccessDialog()
    }

    private fun createSuccessDialog() {
        successDialog =
            ViewUtils.createConfirmDialog(
                this,
                getString(R.string.send_email),
                getString(R.string.check_your_email),
                false,
                getString(R.string.okay),
                Runnable {
                    // The dialog's button closes only this activity, returning to the screen that
                    // launched it.
                    finish()
                },
                null,
                null
            )
    }

    override fun onLoadMore() {
        // Stops a second show if the success callback fires while the dialog is already up.
        if (!successDialog.isShowing) {
            successDialog.show()
        }
    }
}
