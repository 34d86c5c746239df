/*
 * Runs as the launch screen and decides where the app goes next. It refuses to continue on an
 * emulator or a rooted device, showing a dialog that closes the screen. Otherwise it asks
 * BootstrapViewModel to restore the session and then route. The view model calls back through
 * BootstrapNavigator to openOnBoard or navigateToMain. navigateToMain reads the launching intent's
 * URI and extras to choose between a culture switch, a deep-link token, a recognition shortcut, a
 * push notification, or the plain main screen.
 */
package co.norrilin.android.v2.ui.bootstrap

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup

import androidx.core.app.TaskStackBuilder

import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.selection.SelectEmployeesForRecognitionActivity
import co.norrilin.android.util.SecurityUtil
import co.norrilin.android.util.fcm.FcmUtils
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.onboard.OnBoardActivity
import co.norrilin.android.v2.util.AppUtil
import co.norrilin.life.android.R

import uudashr.labs.android.common.util.ViewUtils

class BootstrapActivity : BaseActivity<androidx.databinding.ViewDataBinding, BootstrapViewModel>(), BootstrapNavigator {

    lateinit var bootstrapViewModel: BootstrapViewModel

    /**
     * Returns the lateinit field, so it must be assigned before onCreate reaches setNavigator, or
     * an UninitializedPropertyAccessException is thrown.
     */
    override fun getViewModel() = bootstrapViewModel


    companion object {
        fun createIntent(context: Context) : Intent{
            return Intent(context, BootstrapActivity::class.java)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is attached before checkDevice, because routing calls back into it in the
        // same pass.
        bootstrapViewModel.setNavigator(this)
        checkDevice()

    }

    private fun checkDevice() {
        if (AppUtil.isEmulator) {
            showErrorDialog("You are accessing on Emulator", "Cannot be opened on Emulator")

        } else if (SecurityUtil.isRooted()) {
            showErrorDialog("Your device is rooted", "Cannot be opened on rooted device")
        } else {
            // Order matters: restoreSession may mark the user logged in, and routeAfterLogin
            // checks that state.
            bootstrapViewModel.restoreSession()
            bootstrapViewModel.routeAfterLogin()
        }
    }


    override fun openOnBoard() {
        // Colors are reset to defaults before onboarding, so an earlier organization's colors are
        // not carried over.
        bootstrapViewModel.resetColorData()
        startActivity(OnBoardActivity.createIntent(this))
        finish()
    }

    override fun navigateToMain(){
        // The token comes from the launching URI's query string. It is null when there is no URI
        // or no token parameter.
        val from_deeplink_token = intent.data?.getQueryParameter("token")

        // A link from another culture host switches to the target organization first
        if(bootstrapViewModel.dataManager.getFeatureConfig().buttonToSwitchCulture && intent.data != null && intent.data?.host != null && bootstrapViewModel.dataManager.getCultureHost() != intent.data?.host){
            // After the switch, the view model's chain of calls ends by calling navigateToMain
            // again. That second pass compares against the culture host stored by fetchAboutUs.
            bootstrapViewModel.loginToTargetOrganization()
            return
        }
        if (from_deeplink_token != null) {
            // This screen finishes before the token-carrying MainActivity stack starts, so back
            // does not return here.
            finish()

            // Start all necessary activities in the backstack
            TaskStackBuilder.create(this)
                .addNextIntent(MainActivity.createIntentWithToken(this, from_deeplink_token))
                .startActivities()
        } else {
            if (intent.extras != null) {
                val type_v2 = intent.extras!!.getString("type_v2") //type of Push
                val id = intent.extras!!.getString("id")
                val msg = intent.extras!!.getString("message")
                val imageUrl = intent.extras!!.getString("image_url")
                val status = intent.extras!!.getString("status")
                val action = intent.extras!!.getString("action")
                // From Performance
                val fromPerformance = intent.getExtras()!!
                    .getString("from_performance", null)

                // Only the value "give_recognition" opens the recognition picker. It is stacked
                // above MainActivity so that back lands on main.
                if (!TextUtils.isEmpty(fromPerformance) && fromPerformance == "give_recognition") {
                    // Start all necessary activities in the backstack
                    val recognitionIntent = Intent(
                        this,
                        SelectEmployeesForRecognitionActivity::class.java
                    )
                    recognitionIntent.putExtra(
                        "EXTRA_SELECT_GROUP",
                        true
                    )
                    recognitionIntent.putExtra(
                        "EXTRA_RECOGNITION_SOURCE",
                        "performance public recognition button"
                    )
                    TaskStackBuilder.create(this)
                        .addNextIntent(MainActivity.createIntent(this))
                        .addNextIntent(recognitionIntent)
                        .startActivities()
                    return
                }

                // With neither an id nor a message, the extras are not treated as a notification,
                // for example on a launch that carries unrelated extras.
                if (TextUtils.isEmpty(id) && TextUtils.isEmpty(msg)) {
                    startActivity(MainActivity.createIntent(this))
                    finish()
                } else if (type_v2 == "direct_message") {
                    // MainActivity is started first, so closing the conversation list returns to
                    // main.
                    startActivity(MainActivity.createIntent(this))
                    startActivity(ListConversationsActivity.createIntent(this))

                    finish()
                } else {
                    // Any other push payload is passed to FcmUtils. This screen does not call
                    // finish on this path.
                    FcmUtils.handleNotification(
                        this,
                        id,
                        msg,
                        type_v2,
                        status,
                        imageUrl,
                        false,
                        action
                    )
                }
            } else {
                val mainActvIntent = Intent(MainActivity.createIntent(this))
                startActivity(mainActvIntent)
                finish()
            }
        }
    }


    /**
     * title and message are lookup keys for StringProvider, not display text. The dialog cannot be
     * cancelled, and only OK closes the screen.
     */
    private fun showErrorDialog(title: String, message: String) {
        val provider = StringProvider.getInstance()
        val dialog = AlertDialog.Builder(this, R.style.ThemeDialogCustom)
            .setTitle(provider.getString(title))
            .setMessage(provider.getString(message))
            .setCancelable(false)
            .setPositiveButton(provider.getString("OK")
            ) { di, _ ->
                di.dismiss()
                finishScreen()
            }
            .create()
        dialog.show()

        // Sized after show(), reserving 32 dp of the display width and wrapping its height to the
        // content.
        val window = dialog.window!!
        window.setLayout(
            ViewUtils.getDisplayWidth(this) - ViewUtils.dpToPx(
                32,
                this
            ), ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_bootstrap
    }
}
