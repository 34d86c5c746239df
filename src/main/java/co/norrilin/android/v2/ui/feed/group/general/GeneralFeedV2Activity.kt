/*
 * Hosts a general group feed: a toolbar, a tab layout bound to a view pager of feed tabs, and a
 * floating action button that fans out an arc-shaped menu of post types. onCreate wires the views
 * and then asks the view model to load group details; the view model calls back through showTitle
 * and showFeedTabs to fill the toolbar and the pager. The arc menu is rebuilt from viewModel.fabs
 * whenever the Personal/Admin segment changes. Each menu entry first plays the collapse animation
 * and only then opens its target screen. Media posting first checks storage and camera permissions
 * at runtime.
 */
package co.norrilin.android.v2.ui.feed.group.general

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.ItemMainFabBinding
import co.norrilin.android.databinding.V2ActivityGeneralFeedBinding
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.model.datamodel.GroupDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.appreciation.RecognitionTargetActivity
import co.norrilin.android.ui.widget.FabImageView
import co.norrilin.android.util.AnimatorUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.group.adapter.GroupDetailPagerAdapter
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.life.android.R

import com.google.android.material.tabs.TabLayout
import com.rizafu.coachmark.CoachMark

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import uudashr.labs.android.common.util.ViewUtils

/**
 * Acts as the navigator for GeneralFeedViewModel and supplies the Dagger fragment injector, so
 * fragments created by the pager adapter can be injected.
 */
class GeneralFeedV2Activity : BaseActivity<V2ActivityGeneralFeedBinding, GeneralFeedViewModel>(), GeneralFeedNavigator,
    HasSupportFragmentInjector {

    companion object {
        /**
         * extraIsShareFeeling makes the feed open on its second tab, and source is passed on to
         * the open analytics event; a null source is stored as a null extra.
         */
        fun createIntent(
            context: Context, extraIsShareFeeling: Boolean = false,
            source: String? = null
        ): Intent {
            val intent = Intent(context, GeneralFeedV2Activity::class.java)
            // These extra keys must match the ones read in showFeedTabs and trackOpen.
            intent.putExtra("extraIsShareFeeling", extraIsShareFeeling)
            intent.putExtra("source", source)
            return intent
        }
    }

    /**
     * Injection must finish before getViewModel or onCreate use this field; the JvmName keeps the
     * generated getter from clashing with the getViewModel override.
     */
    @Inject
    @get:JvmName("injectedViewModel")
    lateinit var viewModel: GeneralFeedViewModel

    override fun getViewModel() = viewModel

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Set only when the onboarding tooltip is built, so onBackPressed can dismiss it; it stays
     * null when onboarding is skipped.
     */
    private var coachMark: CoachMark? = null

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_general_feed

    private val generalLabel : String = StringProvider.getInstance().getString("General")

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator must be set before loadGroupDetail, which reports back through showTitle
        // and showFeedTabs.
        viewModel.setNavigator(this)
        // Builds the personal menu up front; setupListeners rebuilds it again through selectFabTab
        // on the Personal button.
        populateFabMenu(false)
        setupToolbar(null)
        setUpAttribute()
        setupMenuLabels()
        setupListeners()

        // It reads viewModel.loading, so running it before loadGroupDetail decides which loading
        // state it sees.
        showFabOnBoarding()

        viewModel.loadGroupDetail()

        trackOpen()
    }

    /**
     * Setup visual and click listener of the toolbar.
     */
    private fun setupToolbar(title: String?) {
        val toolbar = viewDataBinding.toolbar
        setUpActionBar(toolbar)
        enableBackNavigation()
        // The close icon replaces the default up arrow and is tinted with the stored primary
        // colour, falling back to the app resource; Color.parseColor throws
        // IllegalArgumentException if the stored string is not a valid colour.
        supportActionBar?.also {
            val drawable = VectorDrawableCompat.create(resources, R.drawable.ic_close_24dp, theme)
            drawable?.also {
                val primaryColor = Prefs.getString("primaryColor",resources.getString(R.string.primary_color) )
                it.setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_ATOP)
            }

            it.setHomeAsUpIndicator(drawable)
        }
    }

    private fun setUpAttribute() {
        val button = viewDataBinding.fab
        button.viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                button.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
        button.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
        // Turns on a shared download flag each time this screen is created.
        PrefShareUtil.isAllowDownloadFile = true
    }

    /**
     * Add label to FAB admin and personal, and enable disable
     * admin button based on the permission.
     */
    private fun setupMenuLabels() {
        val containerMenuBinding = viewDataBinding.includeFabMainMenu
        val btnAdmin = containerMenuBinding.buttonAdmin
        btnAdmin.text = stringProvider.getString("Admin")
        val btnPersonal = containerMenuBinding.buttonPersonal
        btnPersonal.text = stringProvider.getString("Personal")
        btnPersonal.isActivated = true
        val segmentedHr = containerMenuBinding.containerSegmentedHr
        // The segment's visibility is read from viewModel.admin once, so a later change there does
        // not show or hide it; INVISIBLE keeps its space in the layout.
        segmentedHr.visibility = if (viewModel.admin.get()) View.VISIBLE else View.INVISIBLE
    }

    private fun setupListeners() {
        // The FAB toggle drives the menu: becoming active marks Personal as activated and fans the
        // entries out, and becoming inactive collapses them with no follow-up action.
        viewDataBinding.fab.also { button ->
            button.setOnToggleListener(object : FabImageView.OnToggleListener {
                override fun onToggle(active: Boolean) {
                    if (active) {
                        val containerMenuBinding = viewDataBinding.includeFabMainMenu
                        containerMenuBinding.buttonPersonal.isActivated = true
                        showMenu()
                    } else {
                        hideMenu(null)
                    }
                }
            })
        }
        // Tapping the menu frame collapses the arc and calls fab.toggle(true), so the FAB's state
        // follows the menu.
        viewDataBinding.includeFabMainMenu.also { containerMainMenu ->
            containerMainMenu.frameMenu.setOnClickListener(object :View.OnClickListener {
                override fun onClick(v: View?) {
                    hideMenu(null)
                    viewDataBinding.fab.toggle(true)
                }
            })
            val btnPersonal = containerMainMenu.buttonPersonal
            // Selecting Personal here applies its background and rebuilds the arc with the full
            // entry list before any tap.
            selectFabTab(btnPersonal)
            containerMainMenu.buttonAdmin.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    selectFabTab(v)
                }
            })
            containerMainMenu.buttonPersonal.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    selectFabTab(v)
                }
            })
        }
    }

    /**
     * Shows a coach-mark tooltip over the FAB; the index written at the end stops it from
     * appearing again as long as the view model keeps that value.
     */
    fun showFabOnBoarding() {
        if (viewModel.getOnboardingIndex() == 0 && viewModel.loading.get()) {
            val margin = 12
            val padding = ViewUtils.dpToPx(margin, this)
            val textView = TextView(this)
            textView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            textView.text = stringProvider.getString("Tap action here to start\nshare your thoughts")
            textView.gravity = Gravity.CENTER
            textView.setTextColor(ContextCompat.getColor(this, R.color.white))
            textView.setPadding(padding, padding, padding, padding)
            textView.typeface = Typeface.DEFAULT_BOLD

            // Tapping the highlighted FAB through the tooltip does what a FAB tap would: it opens
            // the menu in Personal mode and toggles the FAB.
            coachMark = CoachMark.Builder(this)
                .addTooltipChild(textView)
                .setTooltipAbove()
                .setTooltipMargin(-12)
                .setMarkerPadding(8)
                .setShowDuration(4L)
                .setDismissDuration(2L)
                .setBackgroundColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
                .setOnClickTarget { coachMark: CoachMark ->
                    coachMark.dismiss(null)
                    val containerMenuBinding = viewDataBinding.includeFabMainMenu
                    containerMenuBinding.buttonPersonal.isActivated = true
                    showMenu()
                    viewDataBinding.fab.toggle(true)
                }
                .setTarget(viewDataBinding.fab)
                .show()
            viewModel.setOnboardingIndex(1)
        }
    }

    /**
     * Perform actions when admin/personal tab get selected.
     */
    private fun selectFabTab(view: View) {
        // Any view other than button_admin counts as Personal, so exactly one button ends up
        // activated, with the red left or green right shape behind it and a transparent background
        // on the other.
        viewDataBinding.includeFabMainMenu.also {
            val btnAdmin = it.buttonAdmin
            btnAdmin.isActivated = view.id == co.norrilin.android.R.id.button_admin
            val btnPersonal = it.buttonPersonal
            btnPersonal.isActivated = view.id != co.norrilin.android.R.id.button_admin
            btnAdmin.background = if (view.id == co.norrilin.android.R.id.button_admin) ContextCompat.getDrawable(this, R.drawable.shape_red_rounded_left) else ContextCompat.getDrawable(this, android.R.color.transparent)
            btnPersonal.background = if (view.id == co.norrilin.android.R.id.button_admin) ContextCompat.getDrawable(this, android.R.color.transparent) else ContextCompat.getDrawable(this, R.drawable.shape_green_rounded_right)
            // Switching segment rebuilds the arc, so admin mode drops the feeling and recognition
            // entries.
            populateFabMenu(view.id == co.norrilin.android.R.id.button_admin)
        }
    }

    /**
     * Generate/re-generate menu item for personal/admin FAB.
     */
    private fun populateFabMenu(admin: Boolean) {
        // The models come from the view model and their angle is written in place, so the same
        // objects get new angles each time the menu is rebuilt.
        var fabs: ArrayList<FabModel> = viewModel.fabs
        val filtered = ArrayList<FabModel>()
        for (i in 0.until(fabs.size)) {
            if (fabs[i].key != "feeling" && fabs[i].key != "recognition") {
                filtered.add(fabs[i])
            }
        }
        // Example: if viewModel.fabs held thought, feeling, poll, media and recognition, admin
        // mode keeps three entries, giving 90-degree steps at 0, 90 and 180.
        fabs = if (admin) filtered else fabs
        viewDataBinding.includeFabMainMenu.arcLayout.removeAllViews()
        // The 180 degrees are split into size - 1 steps. With 5 entries each step is 45 degrees,
        // so the angles are 0, 45, 90, 135 and 180. With one or no entries the step is 0.
        val subAngle: Float = if (fabs.size > 1) 180.0f / (fabs.size - 1) else 0f
        for (i in 0.until(fabs.size)) {
            val binding = ItemMainFabBinding.inflate(
                LayoutInflater.from(this),
                viewDataBinding.includeFabMainMenu.arcLayout,
                false
            )
            fabs[i].also {
                it.angle = i * subAngle
                binding.fabModel = it
            }
            // Icons are tinted per key from stored colour preferences; an entry whose key matches
            // none of these keeps its default tint and does nothing on click.
            when (fabs[i].key) {
                "thought" -> binding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("thoughtColor", getString(R.string.thought_color))))
                "feeling" -> binding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("feelingColor", getString(R.string.feeling_color))))
                "poll" -> binding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("surveyColor", getString(R.string.survey_color))))
                "media" -> binding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("photoColor", getString(R.string.photo_color))))
                "recognition" -> binding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("recognitionColor", getString(R.string.recognition_color))))
            }

            // The listener captures fabs and i, so each entry dispatches on the list it was built
            // from.
            binding.fabContainer.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    when (fabs[i].key) {
                        "thought" -> openPostComposer()
                        "feeling" -> openFeelingType()
                        "poll" -> openCreatePoll()
                        "media" -> openMediaPicker()
                        "recognition" -> openRecognition()
                    }
                }
            })
            viewDataBinding.includeFabMainMenu.arcLayout.addView(binding.root)
        }
    }

    /**
     * Each open method toggles the FAB and starts its target only inside hideMenu's end callback,
     * so navigation waits until the 300 ms collapse has finished.
     */
    private fun openPostComposer() {
        viewDataBinding.fab.toggle(true)
        hideMenu(Runnable {
            // The Admin button's activated state is forwarded, so the segment chosen in the menu
            // travels to the composer; request code 3 tags the result.
            val intent = PostComposerV2Activity.createIntent(this, null, -1, viewModel.title.get(), "open", null, null, false, viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated, false, true, "", ArrayList(), ArrayList(), ArrayList(), null)
            startActivityForResult(intent, 3)
        })
    }

    private fun openMediaPicker() {
        viewDataBinding.fab.toggle(true)
        hideMenu(Runnable {
            // Runs after the collapse and either opens the picker or asks for access.
            checkMediaPermissions()
        })
    }

    private fun openFeelingType() {
        viewDataBinding.fab.toggle(true)
        hideMenu(Runnable {
            val intent = FeelingTypeActivity.createIntent(this, "direct", false, -1, viewModel.title.get(), "open")
            startActivity(intent)
        })
    }

    private fun openCreatePoll() {
        viewDataBinding.fab.toggle(true)
        hideMenu(Runnable {
            val intent = CreatePollV2Activity.createIntent(this, viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated, false, -1, viewModel.title.get(), "open")
            startActivity(intent)
        })
    }

    private fun openRecognition() {
        viewDataBinding.fab.toggle(true)
        hideMenu(Runnable {
            RecognitionTargetActivity.start(this, "direct", -1, viewModel.title.get())
        })
    }

    /**
     * The frame fades in over 200 ms while every arc child slides from the FAB to its laid-out
     * spot; the children run together in one 300 ms set.
     */
    private fun showMenu() {
        val animators = mutableListOf<Animator>()
        val frameMenu = viewDataBinding.includeFabMainMenu.frameMenu
        frameMenu.visibility = View.VISIBLE
        frameMenu.alpha = 0.0f
        frameMenu.animate().alpha(1.0f).setDuration(200).start()

        for (i in 0.until(viewDataBinding.includeFabMainMenu.arcLayout.childCount)) {
            val child = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            // showItemAnimator moves the child onto the FAB before returning, so each entry seems
            // to come out of the FAB when the set starts.
            showItemAnimator(child)?.also { animators.add(it) }
        }

        val animSet = AnimatorSet()
        animSet.duration = 300
        animSet.playTogether(animators)
        animSet.start()
    }

    /**
     * onEnd runs only after the item set finishes and the frame has been made INVISIBLE, which is
     * what lets the open methods defer navigation.
     */
    private fun hideMenu(onEnd: Runnable?) {
        val animators = mutableListOf<Animator>()
        // The 200 ms frame fade is shorter than the 300 ms item set, so the frame is already
        // transparent when it is hidden.
        viewDataBinding.includeFabMainMenu.frameMenu.animate().alpha(0.0f).setDuration(200).start()

        // Children are collected last to first, but playTogether starts them all at the same
        // moment.
        for (i in viewDataBinding.includeFabMainMenu.arcLayout.childCount - 1 downTo 0) {
            val child = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            createHideItemAnimator(child)?.also { animators.add(it) }
        }

        val animSet = AnimatorSet()
        animSet.duration = 300
        animSet.playTogether(animators)
        animSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                val frameMenu = viewDataBinding.includeFabMainMenu.frameMenu
                frameMenu.visibility = View.INVISIBLE
                onEnd?.run()
            }
        })
        animSet.start()
    }

    private fun showItemAnimator(view: View): Animator? {
        // The offset is the FAB position minus the child position: with the FAB at x 500 and a
        // child at x 300, the child starts at translationX 200, on top of the FAB, and animates to
        // 0. view.x includes translation, so this depends on the hide animator having reset it to
        // 0.
        val xOffset = viewDataBinding.fab.x - view.x
        val yOffset = viewDataBinding.fab.y - view.y
        view.visibility = View.VISIBLE
        view.translationX = xOffset
        view.translationY = yOffset
        return ObjectAnimator.ofPropertyValuesHolder(
            view,
            AnimatorUtils.translationXHolder(xOffset, 0.0f),
            AnimatorUtils.translationYHolder(yOffset, 0.0f)
        )
    }

    /**
     * Mirrors showItemAnimator: the child slides from its laid-out spot to the FAB, is then
     * hidden, and its translation is reset so the next show computes offsets from its real
     * position.
     */
    private fun createHideItemAnimator(view: View): Animator? {
        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            AnimatorUtils.translationXHolder(0.0f, viewDataBinding.fab.x - view.x),
            AnimatorUtils.translationYHolder(0.0f, viewDataBinding.fab.y - view.y)
        )
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                view.visibility = View.INVISIBLE
                view.translationX = 0.0f
                view.translationY = 0.0f
            }
        })
        return animator
    }

    private fun checkMediaPermissions() {
        val context: Context = this

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum is 0 only when all three
        // are granted; one denial gives -1 and three give -3.
        val checkStoragePermissionResult : Int =
            ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) +
                    ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) +
                    ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA)

        if(checkStoragePermissionResult != 0) {
            // Requests directly when no rationale is due for any of the three, which covers both a
            // first request and a permission set to never ask again; if any needs an explanation,
            // the dialog comes first.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            ) {
                requestMediaPermissions()
            } else {
                showPermissionRationale()
            }
        } else  {
            val context = this
            // The picker gets a GroupItem with id -1, the loaded title or, while the title is
            // still null, the localised General label, and "open" as its third value.
            val groupItem = GroupItem(-1, viewModel.title.get() ?: stringProvider.getString("General"), "open")
            val intent = MultipleMediaPickerV2Activity.newIntent(context, groupItem, viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated, false, 0, ArrayList<String>())
            startActivity(intent)
        }
    }

    private fun requestMediaPermissions() {
        ActivityCompat.requestPermissions(this, arrayOf<String>(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA), 1000)
    }

    /**
     * Only request code 1000 with every result granted re-runs the check, which then takes the
     * granted branch and opens the picker; a denial or an empty result array does nothing.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            checkMediaPermissions()
        }
    }

    private fun showPermissionRationale() {
        val context: Context = this
        val message = StringProvider.getInstance().getString("Media permissions are needed write to external storage")
        val positiveButtonLabel = StringProvider.getInstance().getString("OK")
        val negativeButtonLabel = StringProvider.getInstance().getString("Cancel")

        // The positive action requests the three permissions again, which leads back into
        // onRequestPermissionsResult.
        val dialog = co.norrilin.android.v2.util.ViewUtils.createConfirmDialog(context, "", message, false, positiveButtonLabel, Runnable {
            requestMediaPermissions()
        }, negativeButtonLabel, null)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * Called by the view model after the group loads; it re-runs the toolbar setup.
     */
    override fun showTitle(name: String) {
        setupToolbar(name)
    }

    /**
     * Called by the view model with the tab configuration; the pager becomes visible only once the
     * adapter is set.
     */
    override fun showFeedTabs(feedTabsConfig: ArrayList<GroupDataModel.FeedTabsConfig>) {
        val adapter =
            GroupDetailPagerAdapter(supportFragmentManager, feedTabsConfig)

        viewDataBinding.viewPager.also {
            it.adapter = adapter
            it.visibility = View.VISIBLE
            it.pageMargin = it.resources.getDimension(R.dimen.view_pager_seperator_width).toInt();
            // Keeps two pages on each side alive, so with three tabs none is recreated when
            // switching.
            it.offscreenPageLimit = 2
            // extraIsShareFeeling selects page 1, the second tab from the config; otherwise the
            // first tab opens.
            val page = if (intent.getBooleanExtra("extraIsShareFeeling", false)) 1 else 0
            it.currentItem = page

        }

        viewDataBinding.tabLayout.also {
            it.setupWithViewPager(viewDataBinding.viewPager)
            it.setSelectedTabIndicatorColor(Color.parseColor(Prefs.getString("primaryColor",getString(
                R.string.primary_color))))
            it.setTabTextColors(
                ContextCompat.getColor(this, R.color.secondary_feed_gray),
                Color.parseColor(
                    Prefs.getString("primaryColor",getString(
                        R.string.primary_color))))
            // setupWithViewPager already links tabs and pages; this listener also sets the pager
            // item on each selection.
            it.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewDataBinding.viewPager.currentItem = tab.position
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
        }
    }

    /**
     * Logs the open event with the source extra, which is null when the launching code gave none.
     */
    private fun trackOpen() {
        val source = intent.getStringExtra("source")
        AnalyticProvider.logEvent("General", "open", source)
    }

    private fun trackOpenNoSource() {
        AnalyticProvider.logEvent("General", "open")
    }

    /**
     * Back first closes an open FAB menu and stops there; otherwise it dismisses a visible coach
     * mark, logs an open event without a source and leaves the screen.
     */
    override fun onBackPressed() {
        val fab = viewDataBinding.fab
        if (fab.isToggled()) {
            hideMenu(null)
            viewDataBinding.fab.toggle(true)
            return
        }
        if (this.coachMark != null) {
            val coachMark = this.coachMark
            if (coachMark != null && coachMark.isShow()) {
                val coachMark2 = this.coachMark
                if (coachMark2 != null) {
                    coachMark2.dismiss(null)
                }
            }
        }
        trackOpenNoSource()
        super.onBackPressed()
    }

    override fun finish() {
        super.finish()
        // The exit transition is set after finish so the screen slides down as it closes.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
    }
}
