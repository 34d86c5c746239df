/*
 * Shows one group's detail screen. onCreate reads the group id, source and from-create flag from
 * the intent and asks the view model to load the group. The view model then calls back through
 * GroupDetailNavigator to build the tabbed feed pager and the header of member avatars, and to
 * open the members, information and search screens. A floating action button toggles an arc menu
 * of post types built from viewModel.fabs. That menu is rebuilt each time the Personal or Admin
 * segment is picked, and its entries start the composer, poll, feeling, recognition or media
 * picker screens. Scrolling the collapsing app bar fades the toolbar title and icons in or out,
 * and the back key first closes an open menu.
 */
package co.norrilin.android.v2.ui.feed.group.group_detail

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.animation.AlphaAnimation
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.ItemMainFabBinding
import co.norrilin.android.databinding.V2ActivityGroupDetailBinding
import co.norrilin.android.databinding.V2ItemGroupMemberBinding
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.group.GroupInformationActivity
import co.norrilin.android.ui.group.GroupMembersActivity
import co.norrilin.android.ui.search.SearchPostGroupActivity
import co.norrilin.android.ui.selection.SelectEmployeesForRecognitionActivity
import co.norrilin.android.ui.widget.FabImageView
import co.norrilin.android.util.AnimatorUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.data.item.GroupMemberItem
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.group.adapter.GroupDetailPagerAdapter
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import java.util.ArrayList
import javax.inject.Inject
import kotlin.math.abs

class GroupDetailV2Activity : BaseActivity<V2ActivityGroupDetailBinding, GroupDetailViewModel>(), GroupDetailNavigator,
    HasSupportFragmentInjector {

    /**
     * Handed to Dagger through supportFragmentInjector, so fragments attached to this activity,
     * such as the pager's tabs, can be injected from it.
     */
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    /**
     * The JvmName on the getter is needed because the property's default JVM getter, getViewModel,
     * would clash with the getViewModel() override below.
     */
    @Inject
    @get:JvmName("getGroupDetailViewModel")
    lateinit var viewModel: GroupDetailViewModel

    override fun getViewModel(): GroupDetailViewModel = viewModel

    private var fabHeightAndPadding = 0f
    /**
     * Remembers whether the collapsed-toolbar title is currently faded in. updateTitleVisibility
     * only starts a fade when this flag changes, so repeated offset callbacks on the same side of
     * the threshold do nothing.
     */
    private var titleVisible = false

    // data-binding variable id passed to the base class
    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_group_detail

    /**
     * Returns the injected dispatcher so the support-fragment injection path resolves through this
     * activity.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The navigator is set before any loading starts, so callbacks such as setUpPagerAdapter
        // and bindGroupDetails have a target when the view model fires them.
        viewModel.setNavigator(this)

        // Extras are read first because loadGroupDetail uses viewModel.groupId. setupFabMenu
        // then builds the FAB menu from viewModel.fabs, so those must be available by this point.
        readIntentExtras()
        // setupFabMenu also calls populateFabMenu through updateMenuTabs, so the arc menu already
        // holds the Personal item set before the group data arrives.
        setupWindowFlags()
        setupFabColor()
        setupFabMenu()
        setupTitleFade()

        // Uses the id stored by readIntentExtras; a missing extra arrives here as -1.
        viewModel.loadGroupDetail(viewModel.groupId)
    }

    private fun setupWindowFlags() {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS must be set for statusBarColor to take effect. Both
        // APIs exist only from Lollipop, so older devices keep the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.run {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.BLACK
            }
        }
    }

    private fun readIntentExtras() {
        // An intent built by createIntent with a null source stores a null string extra.
        // getStringExtra then returns null, and the elvis turns that into "direct".
        viewModel.source = intent.getStringExtra(EXTRA_SOURCE) ?: "direct"
        // -1 is the same fallback createIntent writes for a null id, so both paths give the view
        // model -1 when no group is given.
        viewModel.groupId = intent.getIntExtra(EXTRA_GROUP_ID, -1)
        viewModel.fromCreateGroup = intent.getBooleanExtra(EXTRA_IS_FROM_CREATE_GROUP, false)
    }

    private fun setupFabColor() {
        // The color comes from the stored primaryColor preference, with the string resource as the
        // default. Color.parseColor throws IllegalArgumentException if the stored text is not a
        // color it can read.
        viewDataBinding.fab.setColorFilter(
            Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
        )
        fabHeightAndPadding = resources.getDimension(R.dimen.fab_height_and_padding)
    }

    private fun setupTitleFade() {
        val titleTextView = viewDataBinding.toolbarTitleText
        // A zero-length fade with fillAfter hides the title at once. titleVisible starts false to
        // match, so the first scroll past the threshold fades the title in.
        fadeView(titleTextView, 0, View.INVISIBLE)

        viewDataBinding.appBarLayout.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            val scrollRange = appBarLayout.totalScrollRange
            val offset = abs(verticalOffset).toFloat()
            // Gives the collapse fraction. With a total range of 400 and an offset of -380, alpha
            // is 0.95, which passes the 0.9 threshold. When both range and offset are zero, 0f/0
            // is NaN, which fails the >= test, so the title stays hidden.
            val alpha = offset / scrollRange

            updateTitleVisibility(alpha, titleTextView)
        })
    }

    private fun populateFabMenu(isAdmin: Boolean) {
        val list = viewModel.fabs
        // The admin set is the full list minus the "feeling" and "recognition" keys. It holds the
        // same FabModel objects as viewModel.fabs, not copies.
        val adminListRemoveEmployeeRecognition: MutableList<FabModel> = ArrayList()
        for (i in list.indices) {
            if (list[i].key != "feeling" && list[i].key != "recognition") {
                adminListRemoveEmployeeRecognition.add(list[i])
            }
        }
        // The arc is emptied first so that switching tabs replaces the items rather than appending
        // a second set.
        viewDataBinding.includeFabMainMenu.arcLayout.removeAllViews()
        // The 180 degrees are split into count - 1 gaps. With 4 items this gives 180 / 3 = 60, so the
        // angles are 0, 60, 120 and 180. With one or no items the divisor is kept at 1.
        val degreePerFab = 180f / ((if (isAdmin) adminListRemoveEmployeeRecognition.size else list.size) - 1).coerceAtLeast(1)
        val data = if (isAdmin) adminListRemoveEmployeeRecognition else list
        for (i in data.indices) {
            val binding = ItemMainFabBinding.inflate(
                LayoutInflater.from(this),
                viewDataBinding.includeFabMainMenu.arcLayout, false
            )
            // The angle is written onto the shared FabModel. Switching between Personal and Admin
            // therefore rewrites the angles of the items the two lists share. For example,
            // "thought" gets one angle in the five-item arc and another in the three-item arc.
            data[i].angle = (degreePerFab * i)
            binding.fabModel = data[i]
            // Each known key is tinted with its own preference color, falling back to a string
            // resource. A key not listed here keeps its layout's tint.
            when (data[i].key) {
                "thought" -> binding.fabIcon.setColorFilter(
                    Color.parseColor(Prefs.getString("thoughtColor", getString(R.string.thought_color)))
                )

                "feeling" -> binding.fabIcon.setColorFilter(
                    Color.parseColor(Prefs.getString("feelingColor", getString(R.string.feeling_color)))
                )

                "poll" -> binding.fabIcon.setColorFilter(
                    Color.parseColor(Prefs.getString("surveyColor", getString(R.string.survey_color)))
                )

                "media" -> binding.fabIcon.setColorFilter(
                    Color.parseColor(Prefs.getString("photoColor", getString(R.string.photo_color)))
                )

                "recognition" -> binding.fabIcon.setColorFilter(
                    Color.parseColor(Prefs.getString("recognitionColor", getString(R.string.recognition_color)))
                )
            }

            // The lambda captures this pass's list and index, so each item opens the screen for
            // its own key. Keys outside the five listed ignore clicks.
            binding.fabContainer.setOnClickListener {
                when (data[i].key) {
                    "thought" -> openPostComposer()
                    "feeling" -> openFeelingPicker()
                    "poll" -> openCreatePoll()
                    "media" -> openMediaPicker()
                    "recognition" -> openRecognition()
                }
            }
            viewDataBinding.includeFabMainMenu.arcLayout.addView(binding.root)
        }
    }

    private fun openMediaPicker() {
        // The media picker opens only once permissions are granted. Otherwise this call starts the
        // rationale dialog or the permission request.
        requestMediaAccess()
    }

    private fun openFeelingPicker() {
        // Group id, name and type are read from the loaded groupData. Before the group has loaded,
        // all three are passed as null.
        startActivity(
            FeelingTypeActivity.createIntent(
                this,
                "direct",
                isPostFromHome = false,
                viewModel.groupData.get()?.id,
                viewModel.groupData.get()?.name,
                viewModel.groupData.get()?.groupType
            )
        )
    }

    private fun openCreatePoll() {
        this.startActivity(
            CreatePollV2Activity.createIntent(
                this,
                viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated, false,
                viewModel.groupData.get()?.id,
                viewModel.groupData.get()?.name,
                viewModel.groupData.get()?.groupType
            )
        )
    }

    private fun openRecognition() {
        // Passes viewModel.groupId straight from the intent rather than from groupData, so this
        // works even before the group has loaded.
        SelectEmployeesForRecognitionActivity.start(this, "direct", viewModel.groupId)
    }

    private fun openPostComposer() {
        // Started for a result under request code GROUP_DETAIL_COMPOSER. The admin flag comes from
        // the segmented control, the same way as in openCreatePoll.
        startActivityForResult(
            PostComposerV2Activity.Companion.createIntent(
                this,
                null,
                viewModel.groupData.get()?.id,
                viewModel.groupData.get()?.name,
                viewModel.groupData.get()?.groupType,
                null,
                null, false, viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated,
                false, true, "", ArrayList(), ArrayList(), ArrayList(), null
            ), GROUP_DETAIL_COMPOSER
        )
    }

    private fun requestMediaAccess() {
        // checkSelfPermission returns 0 for granted and -1 for denied. The sum of the three
        // results is therefore 0 only when every one is granted, and any denial makes it negative
        // and sends control into the request branch.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
            + ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            + ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
        ) {
            // Should we show an explanation?
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)
            ) {
                // Show an explanation to the user *asynchronously* -- don't block
                // this thread waiting for the user's response! After the user
                // sees the explanation, try again to request the permission.
                showPermissionRationale()
            } else {
                // No explanation needed, we can request the permission.
                requestStoragePermissions()
            }
        } else {
            // permission has been granted, continue as usual
            viewModel.groupData.get()?.let {
                // Reached only when all three permissions are held and groupData is loaded. With
                // no group data, the tap does nothing.
                startActivity(
                    MultipleMediaPickerV2Activity.newIntent(
                        this,
                        GroupItem(
                            it.id,
                            it.name,
                            it.groupType
                        ),
                        isAdmin = viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated,
                        isFromPostComposer = false,
                        maxPick = 0,
                        selectedMedia = ArrayList()
                    )
                )
            }
        }
    }

    private fun requestStoragePermissions() {
        // The result comes back to onRequestPermissionsResult under
        // MEDIA_PERMISSIONS_REQUEST_CODE.
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            ), MEDIA_PERMISSIONS_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // If every requested permission was granted, requestMediaAccess runs again and now takes
        // its granted branch to open the picker. A partial or empty result does nothing, and the
        // user must tap the media item again.
        if (requestCode == MEDIA_PERMISSIONS_REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            requestMediaAccess()
        }
    }

    private fun showPermissionRationale() {
        // The dialog's OK action runs the permission request. Cancel passes null, so dismissing it
        // leaves the permissions unrequested.
        val dialog = ViewUtils.createConfirmDialog(this, "",
            StringProvider.getInstance().getString("Media permissions are needed write to external storage"),
            false, StringProvider.getInstance().getString("OK"),
            Runnable {
                requestStoragePermissions()
            }, StringProvider.getInstance().getString("Cancel"), null)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    private fun setupFabMenu() {
        viewDataBinding.fab.setOnToggleListener(object : FabImageView.OnToggleListener {
            override fun onToggle(toggled: Boolean) {
                // When the menu opens, Personal is marked active and the fab's vertical
                // translation is reset to 0 before the items animate out. The segment's background
                // and item set are not changed here, so they stay as updateMenuTabs last left
                // them.
                if (toggled) {
                    viewDataBinding.includeFabMainMenu.buttonPersonal.isActivated = true
                    viewDataBinding.fab.translationY = 0f
                    showFabMenu()
                } else {
                    hideFabMenu()
                }
            }
        })

        // The dimmed frame behind the menu closes it on tap. hideFabMenu runs the animation, and
        // fab.toggle keeps the fab's own toggle state in step.
        viewDataBinding.includeFabMainMenu.frameMenu.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                hideFabMenu()
                viewDataBinding.fab.toggle(true)
            }
        })

        // Selects Personal at start, which fills the arc with the full fabs list.
        updateMenuTabs(viewDataBinding.includeFabMainMenu.buttonPersonal)

        viewDataBinding.includeFabMainMenu.buttonAdmin.text = stringProvider.getString("Admin")
        viewDataBinding.includeFabMainMenu.buttonPersonal.text = stringProvider.getString("Personal")

        viewDataBinding.includeFabMainMenu.buttonAdmin.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                updateMenuTabs(v)
            }
        })

        viewDataBinding.includeFabMainMenu.buttonPersonal.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                updateMenuTabs(v)
            }
        })
    }

    private fun updateMenuTabs(view: View) {
        // Any view other than the Admin button counts as Personal. The two flags are therefore
        // always opposite, and exactly one segment is active.
        viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated = view.id == co.norrilin.android.R.id.button_admin
        viewDataBinding.includeFabMainMenu.buttonPersonal.isActivated = view.id != co.norrilin.android.R.id.button_admin
        viewDataBinding.includeFabMainMenu.buttonAdmin.background = when (view.id) {
            co.norrilin.android.R.id.button_admin -> ContextCompat.getDrawable(this, R.drawable.shape_red_rounded_left)
            else -> ContextCompat.getDrawable(this, android.R.color.transparent)
        }
        viewDataBinding.includeFabMainMenu.buttonPersonal.background = when (view.id) {
            co.norrilin.android.R.id.button_admin -> ContextCompat.getDrawable(this, android.R.color.transparent)
            else -> ContextCompat.getDrawable(this, R.drawable.shape_green_rounded_right)
        }

        // Rebuilds the arc for the chosen segment. Admin drops the feeling and recognition items.
        populateFabMenu(view.id == co.norrilin.android.R.id.button_admin)
    }

    private fun showFabMenu() {
        val animList = ArrayList<Animator>()
        viewDataBinding.includeFabMainMenu.frameMenu.visibility = View.VISIBLE
        viewDataBinding.includeFabMainMenu.frameMenu.alpha = 0f
        // The backdrop fades in over 200 ms, while the items move out over the 300 ms of the set
        // below.
        viewDataBinding.includeFabMainMenu.frameMenu.animate().alpha(1f).setDuration(200).start()

        // Every child of the arc is animated together from the fab's position to its own laid-out
        // place.
        for (i in 0 until viewDataBinding.includeFabMainMenu.arcLayout.childCount) {
            val item = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            val animator = createShowItemAnimator(item)
            animList.add(animator)
        }

        val animatorSet = AnimatorSet()
        animatorSet.duration = 300
        animatorSet.playTogether(animList)
        animatorSet.start()
    }

    private fun hideFabMenu() {
        val animList = ArrayList<Animator>()
        viewDataBinding.includeFabMainMenu.frameMenu.animate().alpha(0f).setDuration(200).start()

        // Items are gathered from last to first, but playTogether runs them all at once over the
        // same 300 ms.
        for (i in viewDataBinding.includeFabMainMenu.arcLayout.childCount - 1 downTo 0) {
            val item = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
            val animator = createHideItemAnimator(item)
            animList.add(animator)
        }

        val set = AnimatorSet()
        set.duration = 300
        set.playTogether(animList)
        // The backdrop is made INVISIBLE only after the item animations end. It therefore keeps
        // catching taps until the menu has fully closed.
        set.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                viewDataBinding.includeFabMainMenu.frameMenu.visibility = View.INVISIBLE
            }
        })
        set.start()
    }

    private fun createShowItemAnimator(item: View): Animator {
        // View.x includes translationX, so the offset from fab to item is measured from the item's
        // current position. If the fab is at x 900 and the item at 600, dx is 300. The item is
        // drawn 300 px right, on top of the fab, and slides back to translation 0.
        val dx = viewDataBinding.fab.x - item.x
        val dy = viewDataBinding.fab.y - item.y
        item.visibility = View.VISIBLE
        item.translationX = dx
        item.translationY = dy

        // The start offsets are set on the view before the animator is built, so the item never
        // shows for a frame at its final place.
        return ObjectAnimator.ofPropertyValuesHolder(
            item, AnimatorUtils.translationX(dx, 0f),
            AnimatorUtils.translationY(dy, 0f)
        )
    }

    private fun createHideItemAnimator(item: View): Animator {
        // Measured while translation is 0, so dx and dy are the full distance back to the fab.
        val dx = viewDataBinding.fab.x - item.x
        val dy = viewDataBinding.fab.y - item.y

        val animator = ObjectAnimator.ofPropertyValuesHolder(
            item,
            AnimatorUtils.translationX(0f, dx),
            AnimatorUtils.translationY(0f, dy)
        )
        // Resetting translation to 0 after hiding matters. createShowItemAnimator reads item.x,
        // which includes translation, and a leftover offset would make the next open start from
        // the wrong point.
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                item.visibility = View.INVISIBLE
                item.translationX = 0f
                item.translationY = 0f
            }
        })
        return animator
    }

    private fun animateSearchIcons(isShow: Boolean) {
        // Animates alpha from 0 to 1 when showing and from 1 to 0 when hiding.
        val animation =
            ValueAnimator.ofFloat(*(if (isShow) floatArrayOf(0.0f, 1.0f) else floatArrayOf(1.0f, 0.0f)))
        // The same animated value is applied to the action, menu and back images over 500 ms, so
        // all three fade together.
        animation.addUpdateListener { animation ->
            viewDataBinding.toolbarActionImage.alpha = animation.animatedValue as Float
            viewDataBinding.toolbarMenuImage.alpha = animation.animatedValue as Float
            viewDataBinding.toolbarBackImage.alpha = animation.animatedValue as Float
        }
        animation.duration = 500
        animation.start()
    }

    private fun updateTitleVisibility(alpha: Float, titleTextView: TextView) {
        // Crossing 0.9 in either direction triggers exactly one fade, guarded by titleVisible.
        // Offsets that stay on the same side cause no new animation.
        if (alpha >= 0.9f) {
            if (!titleVisible) {
                fadeView(titleTextView, 200, View.VISIBLE)
                animateSearchIcons(true)
                titleVisible = true
            }
        } else {
            if (titleVisible) {
                fadeView(titleTextView, 200, View.INVISIBLE)
                animateSearchIcons(false)
                titleVisible = false
            }
        }
    }

    private fun fadeView(titleTextView: View, duration: Long, state: Int) {
        // Only VISIBLE fades in. Any other state fades out. The view's visibility property itself
        // is never changed; only its drawn alpha changes.
        val animation = if (state == View.VISIBLE) AlphaAnimation(0.0f, 1.0f) else AlphaAnimation(1.0f, 0.0f)
        animation.duration = duration
        // fillAfter keeps the final alpha after the animation ends. Without it the title would
        // snap back to fully shown, because AlphaAnimation does not change the view's own alpha.
        animation.fillAfter = true

        titleTextView.startAnimation(animation)
    }

    override fun setUpPagerAdapter() {
        // Built from the loaded groupData and its feedTabsConfig, so this is meant to run after
        // the group has loaded.
        val adapter = GroupDetailPagerAdapter(
            supportFragmentManager,
            viewModel.groupData.get()?.feedTabsConfig,
            false,
            viewModel.groupData.get()
        )
        val viewPager = viewDataBinding.viewPager
        viewPager.adapter = adapter
        viewPager.visibility = View.VISIBLE
        viewPager.pageMargin = viewPager.resources.getDimension(R.dimen.view_pager_seperator_width).toInt()
        // Keeps two pages on each side of the current one alive, so nearby feed tabs are not
        // rebuilt on every swipe.
        viewPager.offscreenPageLimit = 2

        val tabLayout = viewDataBinding.tabLayout
        // Links tabs and pager so tab titles come from the adapter and swipes move the indicator.
        tabLayout.setupWithViewPager(viewPager)
        tabLayout.setSelectedTabIndicatorColor(
            Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
        )
        tabLayout.setTabTextColors(
            ContextCompat.getColor(
                this,
                R.color.secondary_feed_gray
            ),
            Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color)))
        )
        // A tab tap sets the pager's current page to the tab's position. Unselect and reselect do
        // nothing.
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                viewPager.currentItem = position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    override fun bindGroupDetails() {
        val binding = viewDataBinding
        val descriptionTextView = binding.descriptionText
        // The layout is null until the TextView has been measured. In that case the visibility of
        // actionText is left as it was.
        val layout = descriptionTextView.layout
        if (layout != null) {
            val lines = layout.lineCount
            // Only the last line's ellipsis count is checked. A count above zero means the
            // description was cut, and only then is actionText shown.
            val ellipsisCount = if (lines > 0) layout.getEllipsisCount(lines - 1) else 0
            binding.actionText.visibility = if (ellipsisCount > 0) View.VISIBLE else View.GONE
        }
        // The Personal/Admin segment is shown only when allowPostAsAdmin is true. A null group or
        // a null flag hides it.
        if (binding.viewModel?.groupData?.get()?.allowPostAsAdmin == true) {
            binding.includeFabMainMenu.containerSegmentedHr.visibility = View.VISIBLE
        } else {
            binding.includeFabMainMenu.containerSegmentedHr.visibility = View.GONE
        }
        binding.includeFabMainMenu.buttonPersonal.isActivated = true

        binding.viewModel?.groupData?.get()?.let {
            // Cleared first so that binding the group again replaces the avatar row rather than
            // adding duplicates.
            binding.headerLayout.removeAllViews()
            for (i in 0 until it.members.size) {
                val itemBinding = DataBindingUtil.inflate<V2ItemGroupMemberBinding>(
                    LayoutInflater.from(this), R.layout.v2_item_group_member,
                    binding.headerLayout, false
                )
                val item = GroupMemberItem(
                    imageUrl = it.members[i].profilePicture?.secureUrl,
                    fullName = it.members[i].fullName
                )
                itemBinding.item = item
                binding.headerLayout.addView(itemBinding.root)
            }

            // The trailing "more members" view is added only for members or open groups, the same
            // rule that openGroupMembers uses to allow opening the list.
            if (it.membershipStatus == "member" || it.groupType == "open") {
                binding.headerLayout.addView(
                    layoutInflater.inflate(
                        R.layout.item_more_group_members, binding.headerLayout,
                        false
                    )
                )
            }
        }

        // Runs on every call, so each bind of the group details records one feed-opened event.
        trackFeedOpened()
    }

    override fun navigateBack() {
        onBackPressed()
    }

    override fun openGroupMembers() {
        // Members of the group, or anyone viewing an open group, get the list. Otherwise the tap
        // does nothing.
        if (viewModel.groupData.get()?.membershipStatus == GROUP_MEMBER_STATUS || viewModel.groupData.get()?.groupType == "open") {
            val groupMemberIntent = Intent(this, GroupMembersActivity::class.java)
            // These extra keys are string literals and are separate from the companion's EXTRA_
            // constants, which only this activity's own intent uses.
            groupMemberIntent.putExtra("EXTRA_GROUP_ID", viewModel.groupId)
            groupMemberIntent.putExtra(
                "EXTRA_MEMBERSHIP_TYPE",
                viewModel.groupData.get()?.membershipType
            )
            groupMemberIntent.putExtra("EXTRA_IS_ALLOWED_CHATTING", viewModel.chatting)
            groupMemberIntent.putExtra("EXTRA_USER_ID", viewModel.userId)
            startActivity(groupMemberIntent)
        }
    }

    override fun openGroupInformation() {
        val groupInfoIntent = Intent(this, GroupInformationActivity::class.java)
        groupInfoIntent.putExtra("EXTRA_GROUP_ID", viewModel.groupId)
        groupInfoIntent.putExtra(
            "EXTRA_MEMBERSHIP_TYPE", viewModel.groupData.get()?.membershipType
        )
        groupInfoIntent.putExtra(
            "EXTRA_TOOGLE_GROUP_NOTIFICATION",
            viewModel.groupData.get()?.toggleGroupNotification
        )
        groupInfoIntent.putExtra("EXTRA_IS_ALLOWED_CHATTING", viewModel.chatting)
        groupInfoIntent.putExtra("EXTRA_USER_ID", viewModel.userId)
        startActivity(groupInfoIntent)
    }

    override fun openGroupSearch() {
        val intent = Intent(this, SearchPostGroupActivity::class.java)
        intent.putExtra("EXTRA_GROUP_ID", viewModel.groupId)
        startActivity(intent)
    }

    private fun trackFeedOpened() {
        AnalyticProvider.trackOpenedFeed(
            viewModel.groupData.get()?.name,
            viewModel.source,
            viewModel.accessLabel
        )
    }

    private fun trackFeedClosed() {
        // Sent from onBackPressed only on a plain exit. The open-menu and from-create-group paths
        // do not send it.
        AnalyticProvider.trackClosedFeed(viewModel.groupData.get()?.name, viewModel.source)
    }

    override fun onBackPressed() {
        // The back key has three outcomes. An open FAB menu is closed and the activity stays. A
        // screen reached from group creation starts MainActivity in a cleared new task instead of
        // popping. Any other case logs the close and finishes normally.
        if (viewDataBinding.fab.isToggled) {
            hideFabMenu()
            viewDataBinding.fab.toggle(true)
        } else if (viewModel.fromCreateGroup) {
            val intent = MainActivity.createIntent(this)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        } else {
            trackFeedClosed()
            super.onBackPressed()
        }
    }

    override fun finish() {
        super.finish()
        // The transition is set right after finish, so every way out of this screen, including the
        // back path, uses the slide-down animation.
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
    }

    companion object {
        private const val GROUP_MEMBER_STATUS = "member"
        private const val EXTRA_GROUP_ID = "groupId"
        private const val EXTRA_SOURCE = "source"
        private const val EXTRA_IS_FROM_CREATE_GROUP = "fromCreateGroup"
        private const val GROUP_DETAIL_COMPOSER = 3
        private const val MEDIA_PERMISSIONS_REQUEST_CODE = 1000

        /**
         * Creates an intent that opens this activity for the group [id].
         */
        fun createIntent(
            context: Context,
            id: Int?,
            fromCreateGroup: Boolean = false,
            source: String? = null
        ): Intent {
            val intent = Intent(context, GroupDetailV2Activity::class.java)
            // A null id is stored as -1, the same fallback that readIntentExtras uses when the
            // extra is absent.
            intent.putExtra(EXTRA_GROUP_ID, id ?: -1)
            intent.putExtra(EXTRA_IS_FROM_CREATE_GROUP, fromCreateGroup)
            intent.putExtra(EXTRA_SOURCE, source)
            return intent
        }
    }
}
