/*
 * Hosts the main screen: a toolbar, a content frame that swaps between eight tab fragments, a
 * floating action button that fans out a menu of post composers, and a title dropdown showing the
 * organization's description. MainViewModel drives it through the MainNavigator callbacks, such as
 * notification counts, fab items, about-us data and share payloads, and onCreate registers the
 * activity as navigator before it asks for any data. Launch extras decide the first tab, and a
 * share token starts a lookup in the view model. Each fab menu action closes the menu with an
 * animation and starts its next screen only when that animation ends. The dropdown's open or
 * closed state is read from its background's alpha rather than from a separate flag.
 */
package co.norrilin.android.v2.ui.main

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.text.method.ScrollingMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import co.norrilin.android.R
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.ItemMainFabBinding
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.aboutus.AboutUsActivity
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity
import co.norrilin.android.ui.feeling.FeelingDetailActivity
import co.norrilin.android.ui.poll.PollDetailActivity
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity
import co.norrilin.android.ui.widget.FabImageView
import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener
import co.norrilin.android.ui.widget.pager.ScrollableListener
import co.norrilin.android.util.AnimatorUtils
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.RedCounterProfileEvent
import co.norrilin.android.v2.data.model.share.SharePayload
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.dialogjoingroup.DialogFragment
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.home.HomeFragment
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment
import co.norrilin.android.v2.ui.learning.LearningPageFragment
import co.norrilin.android.v2.ui.listactivities.ListActivitiesFragment
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment
import co.norrilin.android.v2.ui.points.PointsFragment
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Fragment
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.android.viewmodel.AboutUsViewModel

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.io.Serializable
import javax.inject.Inject

import kotlinx.android.synthetic.main.home_dropdown.*
import kotlinx.android.synthetic.main.layout_bottom_home_navigation.*
import kotlinx.android.synthetic.main.v2_activity_main.*
import kotlinx.android.synthetic.main.v2_include_fab_main_menu.*

@Suppress("UNUSED_PARAMETER")
class MainActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(),
        ScrollableFragmentListener,
        DialogFragment.Callback,
        ListColleaguesFragment.Callback,
        MainNavigator,
        HasSupportFragmentInjector {

    // The JVM name change keeps this property's generated getter from clashing with the
    // getViewModel() override below, which would otherwise compile to the same signature.
    @Inject
    @get:JvmName("mainViewModel")
    lateinit var viewModel: MainViewModel

    override fun getViewModel() = viewModel

    // Dagger fills this, and supportFragmentInjector hands it out so the hosted fragments can be
    // injected.
    @Inject
    lateinit var fragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentInjector
    }

    // Built once in onCreate by initGalleryPermissionDialog. showGalleryPermissionDialog reads it,
    // so that method must not run before onCreate.
    private lateinit var galleryPermissionDialog: AlertDialog

    // Holds the share payload between showJoinGroupPrompt and the dialog's positive button. A
    // declined prompt leaves it in place until the next prompt replaces it.
    private var pendingSharePayload: SharePayload? = null

    // Holds an empty instance until the view model calls showAboutUs. openAboutUs passes whatever
    // instance is here to AboutUsActivity.
    private var aboutUsViewModel = AboutUsViewModel()

    // Toolbar title for the home tab. It starts as the localized "Home" and is replaced by the
    // organization name in showAboutUsModel, so later returns to tab 0 show that name.
    private var title: String = StringProvider.getInstance().getString("Home")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering as navigator comes first so the view model's callbacks, such as
        // updateNotificationCount after loadNotificationCount, have a target.
        viewModel.setNavigator(this)
        checkForAppUpdate(0)

        // The built-in title display is turned off, so the setTitle calls here and in showFragment
        // only store the text on the action bar.
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_real))
        supportActionBar?.let {
            it.setDisplayShowTitleEnabled(false)
            it.setDisplayHomeAsUpEnabled(false)
            it.setTitle(title)
        }

        // setupFab wires the toggle listener before any menu can open, and the permission dialog
        // is built here so openMediaPicker can show it later.
        setupFab()
        initGalleryPermissionDialog()
        viewModel.loadNotificationCount()

        ColorUtil.setPrimaryBackgroundColor(text_view_notif_activity)
        ColorUtil.setPrimaryBackgroundColor(text_view_notif_notification)

        val intent = intent
        // Launch routing. The notification flag wins over the mission flag, and both return before
        // the token is read. Example: EXTRA_TO_NOTIFICATION true with culture visible opens tab 7,
        // and with culture hidden it opens tab 2. Only the fall-through path logs "direct" and
        // looks at the token.
        intent?.extras?.let {
            if (it.getBoolean("EXTRA_TO_NOTIFICATION", false)) {
                if (viewModel.getCultureVisible().get()) {
                    showFragment(7)
                } else {
                    showFragment(2)
                }
                AnalyticProvider.logEvent("notification")
                return
            }
            if (it.getBoolean("EXTRA_TO_MISSION", false)) {
                showFragment(1)
                return
            }

            // Any other extras fall through to the home tab. A "token" extra, as put by
            // createIntentWithToken, starts the share lookup in the view model.
            showFragment(0)
            AnalyticProvider.logEvent("direct")
            it.getString("token")?.let {
                viewModel.loadSharePayload(it)
                return
            }
            return
        }
        // With no extras at all, this gives the same home tab and "direct" event as the extras
        // path without a token.
        showFragment(0)
        AnalyticProvider.logEvent("direct")
    }

    // Back first closes an open fab menu and stops there. super is not called, so the default back
    // handling, including any fragment back stack, is skipped and the activity finishes.
    override fun onBackPressed() {
        if (fab.isToggled) {
            hideFabMenu(null)
            fab.toggle(true)
            return
        }
        finish()
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_activity_main
    }


    // Called by ListColleaguesFragment through the listener set for tab 5; it opens the chosen
    // colleague's profile.
    override fun onColleagueSelected(id: Int) {
        startActivity(UserProfileV2Activity.createIntent(this, id))
    }

    // Records the tab in the view model first, then puts that tab's fragment into flContent and
    // sets its title. An index outside 0..7 only changes the selected tab. Tabs 2 and 6 load the
    // same ListActivitiesFragment and differ only in title. Only tab 0 enables the clickable title
    // and the dropdown arrow.
    private fun showFragment(index: Int) {
        viewModel.getSelectedTab().set(index)
        when (index) {
            0 -> {
                supportActionBar?.setTitle(title)
                ActivityUtil.addFragment(R.id.flContent, supportFragmentManager,
                        HomeFragment.newInstance())
                updateTitleState(true)
            }
            1 -> {
                supportActionBar?.setTitle(StringProvider.getInstance().getString("My Learning Plan"))
                ActivityUtil.addFragment(R.id.flContent, supportFragmentManager,
                        LearningPageFragment.newInstance())
                updateTitleState(false)
            }
            2 -> {
                supportActionBar?.setTitle(StringProvider.getInstance().getString("Activities"))
                ActivityUtil.addFragment(R.id.flContent, supportFragmentManager,
                        ListActivitiesFragment.newInstance())
                updateTitleState(false)
            }
            3 -> {
                supportActionBar?.setTitle(StringProvider.getInstance().getString("Points"))
                ActivityUtil.addFragment(R.id.flContent, supportFragmentManager,
                        PointsFragment.newInstance())
                updateTitleState(false)
            }
            4 -> {
                supportActionBar?.setTitle(StringProvider.getInstance().getString("Leaderboard"))
                ActivityUtil.addFragment(R.id.flContent, supportFragmentManager,
                        LeaderboardFragment.newInstance())
                updateTitleState(false)
            }
            5 -> {
                // The activity registers as listener before the fragment is added, so
                // onColleagueSelected receives each pick.
                val fragment = ListColleaguesFragment.newInstance()
                fragment.setListener(this)
                supportActionBar?.setTitle(StringProvider.getInstance().getString("Colleagues"))
                ActivityUtil.addFragment(R.id.flContent, supportFragmentManager,
                        fragment)
                updateTitleState(false)
            }
            6 -> {
                supportActionBar?.setTitle(stringProvider.getString("Notifications"))
                ActivityUtil.addFragment(R.id.flContent, supportFragmentManager,
                        ListActivitiesFragment.newInstance())
                updateTitleState(false)
            }
            7 -> {
                supportActionBar?.setTitle(StringProvider.getInstance().getString("MoreProfileButtonTitle"))
                // Tab 7 shows the profile for the user id held by the view model's data manager.
                ActivityUtil.addFragment(R.id.flContent, supportFragmentManager,
                        UserProfileV2Fragment.newInstance(this, viewModel.dataManager.getUserId()))
                updateTitleState(false)
            }
        }
    }


    // Makes the title area clickable and shows the dropdown arrow only when enable is true. The
    // arrow is tinted with the "primaryColor" preference, falling back to the primary_color
    // resource. Color.parseColor throws IllegalArgumentException if the stored text is not a color
    // string.
    private fun updateTitleState(enable: Boolean) {
        title_container.isClickable = enable
        if (findViewById<Toolbar>(R.id.toolbar_real) != null) {
            findViewById<Toolbar>(R.id.toolbar_real).isClickable = enable
        }

        findViewById<AppCompatImageView>(R.id.image_action_title).visibility =
                if (enable) View.VISIBLE else View.GONE
        findViewById<AppCompatImageView>(R.id.image_action_title).setColorFilter(
                Color.parseColor(Prefs.getString("primaryColor", getString(co.norrilin.life.android.R.string.primary_color))))


    }

    // Chooses one badge per layout mode. With culture visible it uses the profile red dot.
    // Otherwise a visible mission button uses the notification tab's count, and failing that the
    // activity tab's count is used. In every mode a count of zero hides the badge and clears the
    // app's status-bar notifications. Example: count 3 with culture and mission button both hidden
    // shows "3" on text_view_notif_activity and hides the other two.
    override fun updateNotificationCount(notifCount: Int) {
        if (viewModel.getCultureVisible().get()) {
            text_view_notif_activity.visibility = View.GONE
            text_view_notif_notification.visibility = View.GONE

            if (notifCount == 0) {
                cancelAllNotifications()
                image_view_red_dot_profile.visibility = View.GONE
                // Culture mode also posts the state on RxBus: true when the count is zero, false
                // otherwise.
                RxBus.getInstance().post(RedCounterProfileEvent(true))

            } else {
                image_view_red_dot_profile.visibility = View.VISIBLE
                RxBus.getInstance().post(RedCounterProfileEvent(false))
            }
        } else if (viewModel.getMissionButtonVisible().get()) {
            text_view_notif_activity.visibility = View.GONE
            image_view_red_dot_profile.visibility = View.GONE
            if (notifCount == 0) {
                cancelAllNotifications()
                text_view_notif_notification.visibility = View.GONE
            } else {
                text_view_notif_notification.visibility = View.VISIBLE
                text_view_notif_notification.text = "$notifCount"
            }
        } else {
            image_view_red_dot_profile.visibility = View.GONE
            text_view_notif_notification.visibility = View.GONE
            if (notifCount == 0) {
                cancelAllNotifications()
                text_view_notif_activity.visibility = View.GONE

            } else {
                text_view_notif_activity.visibility = View.VISIBLE
                text_view_notif_activity.text = "$notifCount"
            }
        }
    }

    // NotificationManager.cancelAll removes every notification this app has posted, not only the
    // ones behind this count.
    private fun cancelAllNotifications() {
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()
    }

    override fun selectTab(index: Int) {
        showFragment(index)
    }

    // checkSelfPermission returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum is
    // 0 only when all three are granted. Example: storage read and write granted but camera denied
    // gives 0 + 0 - 1 = -1, so the picker does not open.
    private fun openMediaPicker() {
        val readExternalStorageGranted = ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA)

        if (readExternalStorageGranted != PackageManager.PERMISSION_GRANTED) {
            // If none of the three needs a rationale, the system request is made directly. If any
            // does, the explanation dialog is shown, and its OK button makes the request.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA)) {
                requestPermissions()
            } else {
                showGalleryPermissionDialog()
            }
        } else {
            startActivity(MultipleMediaPickerV2Activity.newIntent(this, null, false, false))
        }
    }

    // The dropdown is toggled first and the about-us screen starts after the delay. The intent
    // carries the current aboutUsViewModel as a Serializable extra under "aboutUsViewModel".
    override fun openAboutUs() {

        toggleHomeDropdown()
        // The 200 ms delay matches the dropdown's 200 ms animations started by toggleHomeDropdown. The
        // Handler posts on the calling thread's looper.
        Handler().postDelayed({
            val intent = Intent(this, AboutUsActivity::class.java)
            intent.putExtra("aboutUsViewModel", aboutUsViewModel as Serializable)
            startActivity(intent)
        }, 200)
    }

    // Applies the organization data. Its name becomes the stored home title, its description fills
    // the dropdown and scrolls inside its own view, and its logo URL is stored in PrefShareUtil.
    override fun showAboutUsModel(aboutUsModel: AboutUsDataModel) {
        title = aboutUsModel.name
        supportActionBar?.setTitle(title)
        home_dropdown_desc.text = aboutUsModel.description
        home_dropdown_desc.movementMethod = ScrollingMovementMethod()
        // The shift waits for layout because height is 0 before measuring. It moves the
        // description up by its own height, so a 120px view ends at translationY -120.
        uudashr.labs.android.common.util.ViewUtils.runAfterLayout(home_dropdown_desc, Runnable { home_dropdown_desc.translationY = -home_dropdown_desc.height.toFloat() })

        PrefShareUtil.orgLogoUrl = aboutUsModel.companyLogo
    }

    // Requests four permissions under request code 1000, RECORD_AUDIO being one more than
    // openMediaPicker checks. onRequestPermissionsResult matches on that code.
    private fun requestPermissions() {
        ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA), 1000)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The picker is retried only when every requested permission, RECORD_AUDIO included, was
        // granted. A partial grant or a cancelled request with empty results does nothing. The
        // retry goes through openMediaPicker, so the permission check runs once more.
        if (requestCode == 1000 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            openMediaPicker()
        }
    }

    // Keeps a second tap from showing the same dialog again while it is already on screen.
    private fun showGalleryPermissionDialog() {
        if (!galleryPermissionDialog.isShowing) {
            galleryPermissionDialog.show()
        }
    }

    // Built once and reused. OK re-requests the permissions and Cancel has no action.
    private fun initGalleryPermissionDialog() {
        galleryPermissionDialog = ViewUtils.createConfirmDialog(this, "",
                StringProvider.getInstance().getString("Media permissions are needed write to external storage"),
                false,
                StringProvider.getInstance().getString("OK"),
                Runnable { requestPermissions() },
                StringProvider.getInstance().getString("Cancel"),
                null
        )
    }

    // Closes the fab menu and starts the next screen from hideFabMenu's end callback, after the
    // 300 ms item animation. withMedia true goes through the permission check in openMediaPicker.
    // False opens the composer with every optional argument null.
    override fun openPostComposer(withMedia: Boolean) {
        fab.toggle(true)
        hideFabMenu(Runnable {
            when {
                withMedia -> {
                    openMediaPicker()
                }
                else -> {
                    startActivity(PostComposerV2Activity.createIntent(this, null, null, null,
                            null, null, null))
                }
            }
        })
    }

    override fun openFeelingComposer() {
        fab.toggle(true)
        hideFabMenu(Runnable {
            startActivity(FeelingTypeActivity.createIntent(this, "direct", true, null, null, null))
        })
    }

    override fun openPollComposer() {
        fab.toggle(true)
        hideFabMenu(Runnable {
            startActivity(CreatePollV2Activity.createIntent(this, false, true, null, null, null))
        })
    }

    override fun openRecognitionSelect() {
        fab.toggle(true)
        hideFabMenu(Runnable {
            val intent = Intent(this, SelectGroupForRecognitionActivity::class.java)
            intent.putExtra("EXTRA_RECOGNITION_SOURCE", "categories section")
            startActivity(intent)
        })
    }

    // Rebuilds the arc from scratch on each call. Items are spread evenly over 180 degrees with a
    // step of 180 / (n - 1). Example: 5 models give a step of 45 and angles 0, 45, 90, 135 and
    // 180. A single model gets angle 0, which avoids dividing by zero, and an empty list leaves
    // the arc empty. Each angle is written into its FabModel before the model is bound to the
    // item.
    override fun showFabItems(fabModels: ArrayList<FabModel>) {
        arc_layout.removeAllViews()

        var angle = if (fabModels.size > 1) 180.0f / (fabModels.size - 1) else 0f

        for (i in fabModels.indices) {
            var itemMainFabBinding = ItemMainFabBinding.inflate(LayoutInflater.from(this), arc_layout, false)
            fabModels[i].angle = angle * i
            itemMainFabBinding.fabModel = fabModels[i]
            // Each icon's tint comes from a preference with a resource default. Keys other than
            // these five get no color filter.
            when (fabModels[i].key) {
                "thought" -> {
                    itemMainFabBinding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("thoughtColor", getString(co.norrilin.life.android.R.string.thought_color))))
                }
                "feeling" -> {
                    itemMainFabBinding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("feelingColor", getString(co.norrilin.life.android.R.string.feeling_color))))
                }
                "poll" -> {
                    itemMainFabBinding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("surveyColor", getString(co.norrilin.life.android.R.string.survey_color))))
                }
                "media" -> {
                    itemMainFabBinding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("photoColor", getString(co.norrilin.life.android.R.string.photo_color))))
                }
                "recognition" -> {
                    itemMainFabBinding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("recognitionColor", getString(co.norrilin.life.android.R.string.recognition_color))))
                }
            }


            val index = i

            // Clicks go through the view model's navigator, registered in onCreate, to the
            // matching open method. A null navigator or an unknown key ignores the click.
            itemMainFabBinding.fabContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    when (fabModels[index].key) {
                        "thought" -> {
                            viewModel.navigator?.openPostComposer(false)
                        }
                        "feeling" -> {
                            viewModel.navigator?.openFeelingComposer()
                        }
                        "poll" -> {
                            viewModel.navigator?.openPollComposer()
                        }
                        "media" -> {
                            viewModel.navigator?.openPostComposer(true)
                        }
                        "recognition" -> {
                            viewModel.navigator?.openRecognitionSelect()
                        }
                    }
                }
            })

            arc_layout.addView(itemMainFabBinding.root)
        }
    }

    // Hides the segmented header and lets the fab's toggle state drive the menu. Toggling on shows
    // it, and toggling off hides it with no follow-up action.
    private fun setupFab() {
        container_segmented_hr.visibility = View.GONE
        fab.setOnToggleListener(object : FabImageView.OnToggleListener {
            override fun onToggle(isToggle: Boolean) {
                if (isToggle) {
                    showFabMenu()
                } else {
                    hideFabMenu(null)
                }
            }
        })
    }

    // Hides the menu first and then calls fab.toggle(true), the same order used by onBackPressed
    // and the composer openers.
    override fun closeFabMenu() {
        hideFabMenu(null)
        fab.toggle(true)
    }

    // Fades the frame in over 200 ms while every arc item flies out from the fab to its laid-out
    // place over 300 ms, all items together.
    private fun showFabMenu() {
        val animators = ArrayList<Animator>()

        frame_menu.visibility = View.VISIBLE
        frame_menu.alpha = 0F
        frame_menu.animate()
                .alpha(1F)
                .setDuration(200)
                .start()

        for (i in 0 until arc_layout.childCount) {
            val item = arc_layout.getChildAt(i)
            val animator = createShowItemAnimator(item)
            animators.add(animator)
        }

        val animatorSet = AnimatorSet()
        animatorSet.setDuration(300)
        animatorSet.playTogether(animators)
        animatorSet.start()
    }

    // Reverses showFabMenu. Items are collected last to first and fly back onto the fab over 300
    // ms while the frame fades out over 200 ms. The frame is made invisible and onFinished runs
    // only after the item set ends, which is how the composer openers defer starting their
    // screens.
    private fun hideFabMenu(onFinished: Runnable?) {
        val animators = ArrayList<Animator>()

        frame_menu.animate()
                .alpha(0F)
                .setDuration(200)
                .start()

        for (i in arc_layout.childCount - 1 downTo 0) {
            val item = arc_layout.getChildAt(i)
            val animator = createHideItemAnimator(item)
            animators.add(animator)
        }

        val animatorSet = AnimatorSet()
        animatorSet.setDuration(300)
        animatorSet.playTogether(animators)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                frame_menu.visibility = View.INVISIBLE
                onFinished?.run()
            }
        })
        animatorSet.start()
    }

    // dx and dy are the offset from the item to the fab, so the item starts drawn over the fab and
    // animates to translation 0. Example: fab.x 600 and item.x 400 give dx 200, so the item starts
    // 200px to the right and slides left into place. View.x includes translationX, so this relies
    // on the item's translation being 0 when called.
    private fun createShowItemAnimator(item: View): Animator {

        val dx = fab.x - item.x
        val dy = fab.y - item.y

        item.visibility = View.VISIBLE
        item.translationX = dx
        item.translationY = dy

        val anim = ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimatorUtils.translationX(dx, 0F),
                AnimatorUtils.translationY(dy, 0F)
        )

        return anim
    }

    // Computes the same offset as the show animator but runs from 0 to it, moving the item onto
    // the fab. At the end the item is hidden and its translation reset to 0, so the next
    // createShowItemAnimator measures from the item's laid-out position.
    private fun createHideItemAnimator(item: View): Animator {
        val dx = fab.x - item.x
        val dy = fab.y - item.y

        val anim = ObjectAnimator.ofPropertyValuesHolder(
                item,
                AnimatorUtils.translationX(0F, dx),
                AnimatorUtils.translationY(0F, dy)
        )

        anim.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                item.visibility = View.INVISIBLE
                item.translationX = 0F
                item.translationY = 0F
            }
        })

        return anim
    }

    // Stores the model for the next openAboutUs; nothing is shown here.
    override fun showAboutUs(aboutUsViewModel: AboutUsViewModel) {
        this.aboutUsViewModel = aboutUsViewModel
    }

    // Both branches animate the background, content and title arrow for 200 ms. Opening fades the
    // background in, slides the content to 0 and then nudges it up 20px, and turns the arrow to
    // -180 degrees. Closing fades the background out and sets it GONE, slides the content up by
    // its own height, and turns the arrow back to 0.
    override fun toggleHomeDropdown() {

        // Toggles the home dropdown: open it when hidden, close it otherwise
        if (findViewById<View>(R.id.home_dropdown_background).alpha == 0F) {
            findViewById<View>(R.id.home_dropdown_background).visibility = View.VISIBLE
            findViewById<View>(R.id.home_dropdown_background)
                    .animate()
                    .alpha(1F).setDuration(200)
                    .start()

            findViewById<LinearLayout>(R.id.home_dropdown_content)
                    .animate()
                    .translationY(0F)
                    .setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            if (this@MainActivity.isFinishing) {
                                return
                            }


                            // After sliding open, the content is nudged up by 20px, but only if
                            // the background is still showing. A close that started during the
                            // slide is left alone. The isFinishing check above keeps views from
                            // being touched after the activity ends. The nudge drops this listener,
                            // so it runs once.
                            if (findViewById<View>(R.id.home_dropdown_background) != null &&
                                    findViewById<View>(R.id.home_dropdown_background).alpha != 0F) {
                                findViewById<LinearLayout>(R.id.home_dropdown_content)
                                        .animate()
                                        .translationY(-20F)
                                        .setDuration(200)
                                        .setListener(null)
                                        .start()
                            }
                        }
                    })
                    .start()


            findViewById<AppCompatImageView>(R.id.image_action_title)
                    .animate()
                    .rotation(-180F)
                    .setDuration(200)
                    .start()
        } else {
            findViewById<View>(R.id.home_dropdown_background)
                    .animate()
                    .alpha(0F).setDuration(200)
                    .setListener(object : AnimatorListenerAdapter() {
                        // ViewPropertyAnimator keeps a listener for later animations on the same
                        // view, so this one also fires after the next open's fade-in. Checking
                        // that alpha is still 0 keeps that run, or a reopen during the fade, from
                        // hiding the background.
                        override fun onAnimationEnd(animation: Animator) {
                            super.onAnimationEnd(animation)
                            if (this@MainActivity.isFinishing) {
                                return
                            }


                            if (findViewById<View>(R.id.home_dropdown_background) != null &&
                                    findViewById<View>(R.id.home_dropdown_background).alpha == 0F) {
                                findViewById<View>(R.id.home_dropdown_background).visibility = View.GONE
                            }
                        }
                    })
                    .start()

            // Moving up by the full height hides the content above its resting place, and the next
            // open slides it back to 0.
            findViewById<LinearLayout>(R.id.home_dropdown_content)
                    .animate()
                    .translationY(-findViewById<LinearLayout>(R.id.home_dropdown_content).height.toFloat())
                    .setDuration(200)
                    .start()

            findViewById<AppCompatImageView>(R.id.image_action_title)
                    .animate()
                    .rotation(0F)
                    .setDuration(200)
                    .start()

        }
    }

    override fun attachScrollable(listener: ScrollableListener?, position: Int) {

    }

    override fun detachScrollable(listener: ScrollableListener?, position: Int) {

    }

    // Maps the post type to a detail screen, with a missing type treated as "thought". Example:
    // type "media" with subType "video" opens VideoDetailActivity with the post id under "id". A
    // media subType other than photo or video, or any unlisted type, leaves intent null, and
    // nothing opens.
    override fun showSharePayload(sharePayload: SharePayload) {
        val postType = sharePayload.post.type ?: "thought"
        val postSubType = sharePayload.post.subType
        var intent: Intent? = null
        when (postType) {
            "thought" -> {
                intent = ThoughtDetailV2Activity.createIntent(this, sharePayload.post.id, 0, false, false)
            }
            "media" -> {
                if (postSubType == "photo") {
                    intent = Intent(this, PhotoDetailActivity::class.java)
                    intent.putExtra("id", sharePayload.post.id)
                } else if (postSubType == "video") {
                    intent = Intent(this, VideoDetailActivity::class.java)
                    intent.putExtra("id", sharePayload.post.id)
                }
            }
            "multiple_content" -> {
                intent = MultipleContentDetailActivity.createIntentBasic(this, sharePayload.post.id, 0, false, false)
            }
            "poll" -> {
                intent = Intent(this, PollDetailActivity::class.java)
                intent.putExtra("id", sharePayload.post.id)
            }

            "videos" -> {
                // The plural types "videos" and "attachments" share the multiple-content screen,
                // while the singular "attachment" below uses the file detail screen.
                intent = MultipleContentDetailActivity.createIntentBasic(this, sharePayload.post.id, 0, false, false)
            }
            "attachments" -> {
                intent = MultipleContentDetailActivity.createIntentBasic(this, sharePayload.post.id, 0, false, false)
            }
            "recognition" -> {
                intent = Intent(this, RecognitionDetailActivity::class.java)
                intent.putExtra("id", sharePayload.post.id)
            }
            "feeling" -> {
                intent = Intent(this, FeelingDetailActivity::class.java)
                intent.putExtra("id", sharePayload.post.id)
            }
            "leaderboard" -> {
                intent = Intent(this, LeaderboardDetailActivity::class.java)
                intent.putExtra("id", sharePayload.post.id)
            }
            "link" -> {
                intent = Intent(this, LinkDetailActivity::class.java)
                intent.putExtra("id", sharePayload.post.id)
            }
            "attachment" -> {
                intent = FileDetailV2Activity.createIntent(this, sharePayload.post.id, 0, false, false)
            }
            "multiple_media" -> {
                intent = Intent(this, MultiplePhotoDetailActivity::class.java)
                intent.putExtra("id", sharePayload.post.id)
            }
            "group_recognition" -> {
                intent = Intent(this, RecognitionGroupDetailActivity::class.java)
                intent.putExtra("id", sharePayload.post.id)
            }
        }

        // The feed starts before the detail screen, so the detail sits on top and Back returns to
        // the feed. A group id of -1 selects the general feed, and any other id opens that group.
        if (intent != null) {
            if (sharePayload.group.id == -1) {
                startActivity(GeneralFeedV2Activity.createIntent(this))
            } else {
                startActivity(GroupDetailV2Activity.createIntent(this, sharePayload.group.id))
            }
            startActivity(intent)
        }
    }

    override fun showJoinGroupPrompt(sharePayload: SharePayload) {
        // Stored so onPositiveAction can join this payload's group. The dialog's title and
        // positive button both use the "JoinGroup" string, and the description is formatted with
        // the group name.
        pendingSharePayload = sharePayload
        val mStringProvider = StringProvider.getInstance()
        val childFragment = DialogFragment.newInstance(
                mStringProvider.getString("JoinGroup"),
                getString(co.norrilin.life.android.R.string.description_join_group, sharePayload.group.name),
                mStringProvider.getString("JoinGroup"),
                mStringProvider.getString("Not now"))
        childFragment.setCallback(this)
        childFragment.show(supportFragmentManager, "DialogFragment")
    }

    override fun onPositiveAction() {
        // Does nothing if no prompt has stored a payload.
        pendingSharePayload?.let {
            viewModel.joinGroup(it)
        }
    }

    override fun onNegativeAction() {

    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        /**
         * onCreate reads the "token" extra only when neither the notification flag nor the mission
         * flag is true.
         */
        fun createIntentWithToken(context: Context, token: String): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("token", token)
            return intent
        }
    }
}
