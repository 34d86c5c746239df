/*
 * Supplies a generic base for screens that bind a layout to a view model through data binding and
 * share common screen behavior. onCreate injects dependencies before the platform onCreate and
 * binds the layout with the view model as a binding variable. It then builds the install listener,
 * progress dialogs, shake detector and session-expired dialog, which later calls rely on.
 * Lifecycle callbacks tie these together: onResume queries the update manager and asks the view
 * model to check for a survey, onPause dismisses the survey and in-app notification dialogs, and
 * onDestroy unregisters the shake detector and the install listener. The navigator callbacks for
 * errors, messages, progress, surveys and in-app notifications are implemented here, next to
 * helpers for toolbars, post detail routing and app updates.
 */
package co.norrilin.android.v2.ui.base

import android.app.ProgressDialog
import android.content.ContentResolver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import co.norrilin.android.Happy5Application
import co.norrilin.android.R
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity
import co.norrilin.android.ui.feeling.FeelingDetailActivity
import co.norrilin.android.ui.poll.PollDetailActivity
import co.norrilin.android.ui.post.BaseDetailActivity
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.ui.survey.PulseSurveyDialogFragment
import co.norrilin.android.ui.widget.progress.LoadToastDialog
import co.norrilin.android.util.AppUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.ShakeDetector
import co.norrilin.android.util.ViewUtils
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.inappnotification.InAppNotificationDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.OnFailureListener
import com.google.android.play.core.tasks.OnSuccessListener
import com.google.android.play.core.tasks.Task
import dagger.android.AndroidInjection
import io.github.inflationx.viewpump.ViewPumpContextWrapper

/**
 * T is the binding class generated for getLayoutId's layout, and V is the view model set into it
 * under getBindingVariableId. Both abstract getters are called during this class's onCreate, so
 * they must work before a subclass's own onCreate body runs. getViewModel is called again in
 * onResume, showSurvey and checkForAppUpdate, while the binding keeps the instance from the first
 * call, so it should return the same instance each time.
 */
abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel<*>> : AppCompatActivity(), BaseNavigator {

    /**
     * Assigned only in bindContentView during onCreate. Reading it earlier throws because it is
     * lateinit, and the private setter keeps subclasses from replacing it.
     */
    lateinit var viewDataBinding: T
        private set
    /**
     * Built in onCreate by buildSessionExpiredDialog, so showError must not run before onCreate.
     */
    private lateinit var accessTokenRevokedDialog : AlertDialog

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): V

    abstract fun getBindingVariableId(): Int

    /**
     * Set in onCreate to the shared StringProvider instance. The session-expired, post-unavailable
     * and group-restricted dialogs read it, so none of them can be built before onCreate.
     */
    lateinit var stringProvider : StringProvider

    var isLoaded: Boolean = false
        private set

    /**
     * Created in onCreate for this activity. onResume, onDestroy, checkForAppUpdate and the
     * restart snackbar action all use it, so none of them may run before onCreate.
     */
    private lateinit var appUpdateManager: AppUpdateManager

    /**
     * Reacts to install progress. A DOWNLOADED state shows the restart snackbar, and an INSTALLED
     * state removes the listener from the manager. It is registered only in checkForAppUpdate and
     * unregistered in onDestroy.
     */
    private lateinit var appUpdatedListener: InstallStateUpdatedListener

    /**
     * Set by registerShakeDetector in onCreate and unregistered in onDestroy through the safe
     * call.
     */
    private var shakeDetector: ShakeDetector? = null

    /**
     * Wraps the base context with ViewPump before the activity attaches it, so view inflation for
     * this screen passes through ViewPump.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // AndroidInjection is called before super.onCreate, so injected members are set before the
        // platform restores any fragments during super.onCreate.
        injectDependencies()
        super.onCreate(savedInstanceState)
        // Binds right after super.onCreate, so everything below, and subclass code placed after
        // its super.onCreate call, can use viewDataBinding.
        bindContentView()
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Written as an object expression rather than a lambda because the INSTALLED branch passes
        // the listener itself, as this, to unregisterListener.
        appUpdatedListener = object: InstallStateUpdatedListener {
            override fun onStateUpdate(state: InstallState) {
                if(state.installStatus() == InstallStatus.DOWNLOADED) {
                    showUpdateDownloadedSnackbar()
                } else if (state.installStatus() == InstallStatus.INSTALLED){
                    appUpdateManager.unregisterListener(this)
                }
            }
        }

        // Both dialogs are built once per activity with text from StringProvider. The show and
        // dismiss helpers below reuse these instances and check isShowing, so repeated calls never
        // stack dialogs.
        progressDialog = ViewUtils.createProgressDialog(this, StringProvider.getInstance().getString("PleaseWait"))
        loadToastDialog = LoadToastDialog.create(this, StringProvider.getInstance().getString("MessageSubmitting"))
        // Must come before buildSessionExpiredDialog below, which reads this lateinit field.
        stringProvider = StringProvider.getInstance()
        // Paired with the unregister call in onDestroy.
        registerShakeDetector()
        buildSessionExpiredDialog()
    }

    open fun onSetup() {}

    private fun checkLoadedOnPause() {
        if (isLoaded) {
        }
    }

    private fun checkLoadedOnResume() {
        if (isLoaded) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so an update that finished downloading while the screen was away
        // still brings up the restart snackbar, even when the install listener was never
        // registered in this activity.
        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener(object: OnSuccessListener<AppUpdateInfo> {
                override fun onSuccess(info: AppUpdateInfo) {
                    if (info.installStatus() == InstallStatus.DOWNLOADED) {
                        showUpdateDownloadedSnackbar()
                    }
                }
            })
        // Asks the view model on each resume whether a survey is pending; showSurvey is this
        // class's navigator entry point for displaying one.
        getViewModel().checkSurvey()
        checkLoadedOnResume()
    }

    override fun onPause() {
        super.onPause()
        // Both dialogs are dismissed on every pause. Their fragment references are kept, so the
        // checks on the next resume can show the same instances again.
        dismissSurveyDialog()
        dismissInAppNotification()
        checkLoadedOnPause()
    }

    override fun onDestroy() {
        // Undoes what onCreate and checkForAppUpdate registered, before the platform's own
        // onDestroy runs.
        shakeDetector?.unregister()
        appUpdateManager.unregisterListener(appUpdatedListener)
        super.onDestroy()
    }

    /**
     * Maps the toolbar home/up button to onBackPressed, so up navigation acts like the back key.
     * All other items fall through to the platform handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * An errorKey of exactly "401" is treated as an expired session and shows the dialog instead
     * of a snackbar. A null key shows the generic "Something Went Wrong" text, and any other key
     * is used as the snackbar text as it is.
     */
    override fun showError(errorKey: String?) {
        if (errorKey == "401"){
            // The isShowing check stops repeated 401 errors from showing the dialog again while it
            // is already on screen.
            if (!accessTokenRevokedDialog.isShowing){
                accessTokenRevokedDialog.show()
            }

            // Set on every 401 call, so each call replaces the previous listener. Dismissing the
            // dialog calls the application's initAnalytics.
            accessTokenRevokedDialog.setOnDismissListener {
                Happy5Application.getApp().initAnalytics()
            }

        }else{
            if (errorKey == null) {
                showSnackbar(StringProvider.getInstance().getString("Something Went Wrong"))
            } else {
                showSnackbar(errorKey)
            }
        }
    }

    /**
     * Builds the dialog without showing it; showError shows it on a 401. It passes an empty title,
     * the session-expired message and an "Ok" button label. Calling it again replaces the instance
     * that showError checks.
     */
    fun buildSessionExpiredDialog(){
        accessTokenRevokedDialog = co.norrilin.android.v2.util.ViewUtils.createConfirmDialog(
            this,
            "",
            stringProvider.getString("Your session has expired. Please login again."),
            true,
            stringProvider.getString("Ok"),
            null, null, null
        )
    }

    /**
     * Starts the detail screen that matches postType, and starts nothing for an unmatched type.
     * isVideo is read only for "media", where it picks the video or photo screen. The attachment,
     * thought and multiple_content screens get the count through their createIntent. Every other
     * screen gets an "id" extra, plus "minCommentCharacterRequired" only when it differs from 0,
     * so the default of 0 leaves that extra out. For example, ("poll", 42, false, 5) opens
     * PollDetailActivity with id 42 and minCommentCharacterRequired 5.
     */
    fun openDetail(postType: String, postId: Int, isVideo: Boolean, minCommentCharacterRequired: Int?=0) {
        when (postType) {
            "attachment" -> startActivity(FileDetailV2Activity.createIntent(this, postId,0,false,false,minCommentCharacterRequired))
            "leaderboard" -> startActivity(Intent(this, LeaderboardDetailActivity::class.java).apply {
                putExtra("id", postId)
                if (minCommentCharacterRequired != 0) putExtra("minCommentCharacterRequired", minCommentCharacterRequired)
            })
            "thought" -> startActivity(ThoughtDetailV2Activity.createIntent(this, postId,0,false,false,minCommentCharacterRequired))
            "feeling" -> startActivity(Intent(this, FeelingDetailActivity::class.java).apply {
                putExtra("id", postId)
                if (minCommentCharacterRequired != 0) putExtra("minCommentCharacterRequired", minCommentCharacterRequired)
            })
            "link" -> startActivity(Intent(this, LinkDetailActivity::class.java).apply {
                putExtra("id", postId)
                if (minCommentCharacterRequired != 0) putExtra("minCommentCharacterRequired", minCommentCharacterRequired)
            })
            "poll" -> startActivity(Intent(this, PollDetailActivity::class.java).apply {
                putExtra("id", postId)
                if (minCommentCharacterRequired != 0) putExtra("minCommentCharacterRequired", minCommentCharacterRequired)
            })
            "media" -> {
                if (isVideo) {
                    startActivity(Intent(this, VideoDetailActivity::class.java).apply {
                        putExtra("id", postId)
                        if (minCommentCharacterRequired != 0) putExtra("minCommentCharacterRequired", minCommentCharacterRequired)
                    })
                } else {
                    startActivity(Intent(this, PhotoDetailActivity::class.java).apply {
                        putExtra("id", postId)
                        if (minCommentCharacterRequired != 0) putExtra("minCommentCharacterRequired", minCommentCharacterRequired)
                    })
                }
            }
            "multiple_content" -> {
                startActivity(MultipleContentDetailActivity.createIntent(this, postId,0,false,false,minCommentCharacterRequired))
            }
            "recognition" -> startActivity(Intent(this, RecognitionDetailActivity::class.java).apply {
                putExtra("id", postId)
                if (minCommentCharacterRequired != 0) putExtra("minCommentCharacterRequired", minCommentCharacterRequired)
            })
            "multiple_media" -> {
                startActivity(Intent(this, MultiplePhotoDetailActivity::class.java).apply {
                    putExtra("id", postId)
                    if (minCommentCharacterRequired != 0) putExtra("minCommentCharacterRequired", minCommentCharacterRequired)
                })
            }
            "group_recognition" -> {
                startActivity(
                    Intent(this, RecognitionGroupDetailActivity::class.java).apply {
                        putExtra("id", postId)
                        if (minCommentCharacterRequired != 0) putExtra(
                            "minCommentCharacterRequired",
                            minCommentCharacterRequired
                        )
                    }
                )
            }
        }
    }

    private var progressDialog: ProgressDialog? = null

    private var loadToastDialog: LoadToastDialog? = null

    private var surveyDialogFragment: PulseSurveyDialogFragment? = null

    /**
     * Built on the first showInAppNotification call from that call's feed and never cleared. Later
     * calls therefore reuse the first feed's caption, image, video flag and id.
     */
    private var inAppNotificationDialogFragment: InAppNotificationDialogFragment? = null

    /**
     * The null and isShowing checks make this do nothing when the dialog isn't visible, so callers
     * can dismiss without checking first.
     */
    override fun dismissProgressDialog() {
        if (progressDialog != null && progressDialog!!.isShowing) {
            progressDialog!!.dismiss()
        }
    }

    override fun showProgressDialog() {
        if (progressDialog != null && !progressDialog!!.isShowing) {
            progressDialog!!.show()
        }
    }

    override fun showLoadToastDialog() {
        if (loadToastDialog != null && !loadToastDialog!!.isShowing) {
            loadToastDialog!!.show()
        }
    }

    /**
     * Acts only while the load toast is visible. If it isn't showing, runnable is never run, so a
     * caller's follow-up step depends on the toast having been shown first.
     */
    override fun successLoadToastDialog(runnable: Runnable) {
        if (loadToastDialog != null && loadToastDialog!!.isShowing) {
            loadToastDialog!!.success(Runnable { runnable.run() })
        }
    }

    override fun dismissLoadToastDialog() {
        if (loadToastDialog != null && loadToastDialog!!.isShowing) {
            loadToastDialog!!.dismiss()
        }
    }

    override fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    }

    /**
     * Resolves the string resource on this activity before passing the text to showMessage.
     */
    override fun showMessageRes(messageInt: Int) {
        showMessage(getString(messageInt))
    }

    /**
     * Hiding needs the window token of the focused view, so nothing happens when no view has
     * focus.
     */
    override fun hideSoftKeyboard() {
        val view = currentFocus
        if (view != null) {
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    private fun injectDependencies() {
        AndroidInjection.inject(this)
    }

    /**
     * Gets the sensor service and registers a new detector on each call; onCreate calls it once.
     */
    private fun registerShakeDetector() {
        val sensorManager = getSystemService(Context.SENSOR_SERVICE) as SensorManager
        shakeDetector = ShakeDetector(object : ShakeDetector.Listener {
            override fun hearShake() {
            }
        })
        shakeDetector?.register(sensorManager)
    }

    /**
     * setContentView inflates getLayoutId's layout and returns its binding. The view model is set
     * under getBindingVariableId, and executePendingBindings applies it at once instead of on the
     * next frame, so the views hold bound values before onCreate returns.
     */
    private fun bindContentView() {
        viewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        viewDataBinding.setVariable(getBindingVariableId(), getViewModel())
        viewDataBinding.executePendingBindings()
    }

    /**
     * Anchors to the android.R.id.content root, so Snackbar.make can find a parent in any layout,
     * and forces white text on the snackbar's text view. It is open, so subclasses can change the
     * anchor or the styling.
     */
    open fun showSnackbar(text: String) {
        val snackbar = Snackbar.make(findViewById<View>(android.R.id.content)!!, text, Snackbar.LENGTH_SHORT)
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!.setTextColor(ContextCompat.getColor(this, android.R.color.white))
        snackbar.show()
    }

    /**
     * Requires a Toolbar with id toolbar_real in the layout; the cast throws otherwise. The text
     * styles are applied before the toolbar becomes the action bar. Then the title is set, the
     * subtitle is set only when non-null, and the back arrow is added when showBackButton is true.
     */
    fun setUpToolbar(title: String, showBackButton: Boolean, subtitle: String? = null) {
        (findViewById<View>(R.id.toolbar_real) as Toolbar).let {
            it.setTitleTextAppearance(this, co.norrilin.life.android.R.style.ActionBar_TitleTextStyle)
            it.setSubtitleTextAppearance(this, co.norrilin.life.android.R.style.ActionBar_SubtitleTextStyle)
        }
        setSupportActionBar(findViewById<View>(R.id.toolbar_real) as Toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = title
            subtitle?.let { actionBar.subtitle = it }
            if (showBackButton) {
                actionBar.setDisplayHomeAsUpEnabled(true)
                actionBar.setDisplayShowHomeEnabled(true)
                actionBar.setHomeAsUpIndicator(co.norrilin.life.android.R.drawable.ic_nav_back)
            }
        }
    }

    /**
     * Unlike setUpToolbar, takes the toolbar from the caller and skips null, for layouts that may
     * have no toolbar.
     */
    protected fun setUpActionBar(toolbar: Toolbar?) {
        if (toolbar != null) { //Check if the toolbar exists in the activity
            setSupportActionBar(toolbar)
        }
    }

    /**
     * Installs toolbar_real as the action bar and adds searchEditText to it as a child view; no
     * title is set here. The back arrow is set only when showBackButton is true and an action bar
     * exists.
     */
    fun attachSearchBar(searchEditText: EditText, showBackButton: Boolean) {
        setSupportActionBar(findViewById<View>(R.id.toolbar_real) as Toolbar)
        val toolbar = findViewById<View>(R.id.toolbar_real) as Toolbar
        toolbar.addView(searchEditText)
        val actionBar = supportActionBar
        if (actionBar != null && showBackButton) {
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setHomeAsUpIndicator(co.norrilin.life.android.R.drawable.ic_nav_back)
        }
    }

    /**
     * Has an effect only after an action bar is installed, for example by setUpToolbar or
     * setUpActionBar; before that supportActionBar is null and nothing happens.
     */
    protected fun enableBackNavigation() {
        val actionBar: ActionBar? = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true)
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeAsUpIndicator(co.norrilin.life.android.R.drawable.ic_nav_back)
        }
    }

    override fun finishScreen() {
        finish()
    }

    override fun getContentResolver(): ContentResolver {
        return super.getContentResolver()
    }

    /**
     * The survey fragment is created only once. It is never reset to null here, so surveyId is
     * used only on the first call, and later calls reuse that instance. If the dialog is not
     * created yet, the safe call attaches no listener. When it is attached, closing the survey
     * triggers the in-app notification check.
     */
    override fun showSurvey(surveyId: Int) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Looks up any fragment already tagged "Survey" and queues its removal on ft.
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("Survey")
        if (prev != null) {
            ft.remove(prev)
        }
        if (surveyDialogFragment == null) {
            surveyDialogFragment = PulseSurveyDialogFragment.ForActivity.newInstance(surveyId)
        }
        // Returning here stops the same fragment instance from being shown a second time while it
        // is still added.
        if (surveyDialogFragment?.isAdded == true) {
            return
        }

        surveyDialogFragment?.show(supportFragmentManager, "Survey")
        // Forces the show transaction to run now, so the fragment's dialog exists when the dismiss
        // listener is attached on the next line.
        supportFragmentManager.executePendingTransactions()
        surveyDialogFragment?.dialog?.setOnDismissListener {
            getViewModel().checkInAppNotification()
        }
    }

    /**
     * The reference is kept after dismissal, which is what lets showSurvey reuse it.
     */
    private fun dismissSurveyDialog() {
        surveyDialogFragment?.let {
            it.dismiss()
            supportFragmentManager.beginTransaction().remove(it)
        }
    }


    /**
     * When updateType is 1, the flow starts on any available update. When no update is available,
     * or the query fails, the store listing opens instead. For other types, the flow starts only
     * when info.availableVersionCode() is greater than the stored count, which is then raised to that value. For
     * example, with 5 stored and 6 reported, 6 is stored and the flow starts. A later check that
     * again reports 6 does nothing.
     */
    open fun checkForAppUpdate(updateType: Int) {
        val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(object : OnSuccessListener<AppUpdateInfo> {
            override fun onSuccess(info: AppUpdateInfo) {
                if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) {
                    if (updateType == 1) startUpdateFlow(info, updateType) else {
                        if (info.availableVersionCode() > getViewModel().unreadCount) {
                            getViewModel()
                                .unreadCount = info.availableVersionCode()
                            // Registered just before the flow starts, so the download progress of
                            // this flow reaches the restart snackbar; the updateType 1 branch does
                            // not register it.
                            appUpdateManager.registerListener(appUpdatedListener)
                            startUpdateFlow(info, updateType)
                        }
                    }
                }else if(updateType == 1){
                    AppUtils.openPlayStoreListing(this@BaseActivity)
                }
            }
        })
        appUpdateInfoTask.addOnFailureListener(object : OnFailureListener {
            override fun onFailure(exception: Exception) {
                if(updateType == 1){
                    AppUtils.openPlayStoreListing(this@BaseActivity)
                }
            }
        })
    }

    /**
     * Shows nothing on detail screens, meaning subclasses of BaseDetailV2Activity or
     * BaseDetailActivity. Otherwise it follows showSurvey's pattern: it queues removal of any
     * fragment tagged "InAppNotification", builds the fragment only once, and skips showing it
     * while it is already added.
     */
    override fun showInAppNotification(feed: FeedDataModel) {
        if(this is BaseDetailV2Activity || this is BaseDetailActivity) return

        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        val prev: Fragment? = supportFragmentManager.findFragmentByTag("InAppNotification")
        if (prev != null) {
            ft.remove(prev)
        }
        if (inAppNotificationDialogFragment == null) {
            inAppNotificationDialogFragment = InAppNotificationDialogFragment
                .newInstance(
                    getFeedCaption(feed),
                    getFeedImageUrl(feed),
                    feed.media?.video!=null,
                    feed.id,
                    feed.postTypeV2
                )
        }
        if (inAppNotificationDialogFragment?.isAdded == true) {
            return
        }

        inAppNotificationDialogFragment?.show(supportFragmentManager, "InAppNotification")
    }

    /**
     * Called from onPause. The reference stays set, so a later showInAppNotification reuses the
     * same fragment.
     */
    fun dismissInAppNotification() {
        inAppNotificationDialogFragment?.let {
            it.dismiss()
            supportFragmentManager.beginTransaction().remove(it)
        }
    }

    /**
     * Returns the caption of the sub-object that matches postTypeV2, null when that sub-object is
     * null, and an empty string for every other post type.
     */
    private fun getFeedCaption(feedDataModel: FeedDataModel) : String?{
        return when (feedDataModel.postTypeV2) {
            "media" -> feedDataModel.media?.caption
            "multiple_content" -> feedDataModel.multipleContent?.caption
            "multiple_media" -> feedDataModel.multipleMedia?.caption
            else -> ""
        }
    }

    /**
     * For multiple_content and multiple_media it uses the first resource's secureUrl. Those feeds
     * need a non-null resources list with at least one item, or the !! and [0] throw. Media uses
     * its own secureUrl, and every other type gets an empty string.
     */
    private fun getFeedImageUrl(feedDataModel: FeedDataModel) : String?{
        return when (feedDataModel.postTypeV2) {
            "media" -> feedDataModel.media?.secureUrl
            "multiple_content" -> feedDataModel.multipleContent?.resources!![0].secureUrl
            "multiple_media" -> feedDataModel.multipleMedia?.resources!![0].secureUrl
            else -> ""
        }
    }

    companion object {}


    //Displays the snackbar notification and call to action.
    private fun showUpdateDownloadedSnackbar() {
        // Reached from the install listener on DOWNLOADED and from onResume when the update info
        // already reports DOWNLOADED.
        val snackbar : Snackbar = Snackbar.make(
            findViewById<View>(android.R.id.content)!!,
            getString(co.norrilin.life.android.R.string.update_downloaded),
            Snackbar.LENGTH_LONG
        )
        snackbar.view.findViewById<TextView>(R.id.snackbar_text)!!
            .setTextColor(ContextCompat.getColor(this, android.R.color.white))
        // The restart action calls completeUpdate on the same manager, which installs the
        // downloaded update.
        snackbar.setAction(getString(co.norrilin.life.android.R.string.restart)) { appUpdateManager.completeUpdate() }
        snackbar.setActionTextColor(ContextCompat.getColor(this, co.norrilin.life.android.R.color.swipe_color_4))
        snackbar.show()
    }

    private fun startUpdateFlow(info: AppUpdateInfo, updateType: Int){
        // updateType is passed straight through to Play Core as the update type, and 1 is the
        // request code that the flow's result comes back with.
        appUpdateManager.startUpdateFlowForResult(info, updateType, this, 1)
    }


    /**
     * Not cancelable, so the only way out is Close, which finishes the activity. When the dialog
     * shows, button text takes the color string saved under primaryColor in Prefs, or the
     * primary_color resource if none is saved; Color.parseColor throws if that string is not a
     * valid color.
     */
    protected open fun showPostUnavailableDialog() {
        val builder = AlertDialog.Builder(this, co.norrilin.life.android.R.style.ThemeDialogCustom)
            .setTitle(stringProvider.getString("Post Unavailable"))
            .setMessage(stringProvider.getString("This post may have been removed or the person who owns it may not have permission to share it with you"))
            .setCancelable(false)
            .setPositiveButton(
                stringProvider.getString("Close")
            ) { _, _ -> finish() }
        val dialog = builder.create()
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(co.norrilin.life.android.R.string.primary_color))))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(co.norrilin.life.android.R.string.primary_color))))
        })
        dialog.show()
        // The size is set after show, so it is applied to the window that show has set up: screen
        // width minus 32 dp, with the height wrapping the content.
        dialog.window?.setLayout(ViewUtils.getScreenWidth(this) - ViewUtils.dpToPx(32, this), LinearLayout.LayoutParams.WRAP_CONTENT)
    }


    /**
     * Same setup as showPostUnavailableDialog, with a message about group restriction and Close
     * placed as the neutral button. Close finishes the activity, and the dialog cannot be
     * cancelled any other way.
     */
    protected open fun showGroupRestrictedDialog() {
        val builder = AlertDialog.Builder(this, co.norrilin.life.android.R.style.ThemeDialogCustom)
            .setTitle(stringProvider.getString("Post Unavailable"))
            .setMessage(stringProvider.getString("You are not allowed to view post from this group"))
            .setCancelable(false)
            .setNeutralButton(
                stringProvider.getString("Close")
            ) { _, _ -> finish() }
        val dialog = builder.create()
        dialog.setOnShowListener(DialogInterface.OnShowListener {
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(co.norrilin.life.android.R.string.primary_color))))
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(Prefs.getString("primaryColor", getString(co.norrilin.life.android.R.string.primary_color))))
        })
        dialog.show()
        dialog.window?.setLayout(ViewUtils.getScreenWidth(this) - ViewUtils.dpToPx(32, this), LinearLayout.LayoutParams.WRAP_CONTENT)
    }

}
