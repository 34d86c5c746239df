/*
 * Shows a feed for one post type, chosen by an intent extra, under a floating action button that
 * fans a menu of post-creation options out on an arc. onCreate checks the extra, then sets up the
 * toolbar, feed fragment, button and menu items in turn. The button's toggle listener and the
 * dimmed frame drive the slide-and-fade animations in and out. Each menu item starts a creation
 * screen; the media item first goes through a runtime permission check that may explain, ask and
 * retry. An OK result from a creation screen closes the menu and refreshes the held feed fragment.
 */
package co.norrilin.android.v2.ui.feed.post_type

import android.Manifest
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import co.norrilin.android.databinding.ItemMainFabBinding
import co.norrilin.android.databinding.V2ActivityFeedWithFabBinding
import co.norrilin.android.model.datamodel.FabModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.feed.PostTypeFeedFragment
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity
import co.norrilin.android.util.AnimatorUtils
import co.norrilin.android.util.Prefs
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.feed.multiplemedia.MultipleMediaPickerV2Activity
import co.norrilin.android.v2.ui.feeling.feelingtype.FeelingTypeActivity
import co.norrilin.android.v2.ui.poll.CreatePollV2Activity
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class PostTypeFeedV2Activity : BaseActivity<V2ActivityFeedWithFabBinding, PostTypeFeedViewModel>(),
  PostTypeFeedNavigator, HasSupportFragmentInjector {
  /**
   * Given a separate JVM getter name so that it does not clash with the getViewModel() override
   * below, which returns this same instance.
   */
  @Inject
  @get:JvmName("injectedViewModel")
  lateinit var viewModel: PostTypeFeedViewModel

  override fun getViewModel() = viewModel
  @Inject
  lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

  private var postType: Int = 0
  private var fabSpacing: Float = 0.toFloat()
  private var feedFragment: PostTypeFeedFragment? = null

  override fun getLayoutId(): Int = R.layout.v2_activity_feed_with_fab

  override fun getBindingVariableId(): Int = 1

  override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    handleInstance()
    // handleInstance has already called finish() for a missing post type; returning here skips all
    // view setup for a screen that is closing.
    if (postType == -1) return
    setupToolbar()
    addFeedFragmentFrom(savedInstanceState)
    viewModel.createGeneralGroup(this)
    setupFab()
    hideSegmentedHeader()
    setUpListeners()
    refreshFabItems(false)
  }

  private fun handleInstance() {
    // -1 is the default when the extra is absent and serves as the missing-type marker checked in
    // onCreate.
    postType = intent.getIntExtra(EXTRA_POST_TYPE, -1)
    if (postType == -1) {
      finish()
      return
    }
  }

  private fun setupToolbar() {
    val title = intent.getStringExtra(EXTRA_TITLE)
    title?.let { setUpToolbar(it, true) }

    // The close icon replaces the up arrow, tinted with the stored primary colour or the resource
    // default; Color.parseColor throws on a string it cannot parse.
    val vectorDrawableCompat = VectorDrawableCompat.create(resources, R.drawable.ic_close_24dp, theme)
    vectorDrawableCompat?.let { vector ->
      vector.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP)
      supportActionBar?.setHomeAsUpIndicator(vector)
    }
  }

  private fun setupFab() {
    viewDataBinding.fab.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
    // When the view model reports that the user cannot post, the button and with it the whole
    // creation menu stay hidden.
    viewDataBinding.fab.visibility = if (viewModel.canPost.get()) View.VISIBLE else View.GONE
    fabSpacing = resources.getDimension(R.dimen.fab_height_and_padding)
  }

  private fun addFeedFragmentFrom(savedInstanceState: Bundle?) {
    // This runs only on a fresh start. On recreation the fragment manager restores the existing
    // fragment, and feedFragment is looked up from it.
    if (savedInstanceState == null) {
      val fragment = PostTypeFeedFragment.openPostDetailAt(postType)
      feedFragment = fragment
      ActivityUtil.replaceFragment(fragment, supportFragmentManager)
    } else {
      // Takes the first restored PostTypeFeedFragment; if none is found feedFragment stays null
      // and later refreshes are skipped.
      feedFragment = supportFragmentManager.fragments.filterIsInstance<PostTypeFeedFragment>().firstOrNull()
    }
  }

  private fun hideSegmentedHeader() {
    viewDataBinding.includeFabMainMenu.containerSegmentedHr.visibility = View.GONE
  }

  private fun setUpListeners() {
    // The button reports its new state: true opens the arc menu, false closes it.
    viewDataBinding.fab.setOnToggleListener { fabOpen ->
      if (fabOpen) {
        animateMenuIn()
      } else {
        animateMenuOut()
      }
    }

    // Tapping the dimmed frame around the items closes the menu and toggles the button so its
    // state matches the closed menu.
    viewDataBinding.includeFabMainMenu.frameMenu.setOnClickListener {
      animateMenuOut()
      viewDataBinding.fab.toggle(true)
    }
  }

  private fun animateMenuIn() {
    val animList = ArrayList<Animator>()

    val menuFrame = viewDataBinding.includeFabMainMenu.frameMenu
    // The frame is made visible at zero alpha first, so the fade always starts from transparent
    // even after a previous close left it invisible.
    menuFrame.visibility = View.VISIBLE
    menuFrame.alpha = 0f
    menuFrame.animate().alpha(1f).setDuration(200).start()

    // Every item starts on the button and slides to its own arc position; all items move together
    // over 300 ms while the frame fades in over 200 ms.
    for (i in 0 until viewDataBinding.includeFabMainMenu.arcLayout.childCount) {
      val v = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
      val anim = createShowItemAnimator(v)
      animList.add(anim)
    }

    val animSet = AnimatorSet()
    animSet.duration = 300
    animSet.playTogether(animList)
    animSet.start()
  }

  private fun animateMenuOut() {
    val animList = ArrayList<Animator>()

    viewDataBinding.includeFabMainMenu.frameMenu.animate().alpha(0f).setDuration(200).start()

    for (i in viewDataBinding.includeFabMainMenu.arcLayout.childCount - 1 downTo 0) {
      val v = viewDataBinding.includeFabMainMenu.arcLayout.getChildAt(i)
      val anim = createHideItemAnimator(v)
      animList.add(anim)
    }

    val animSet = AnimatorSet()
    animSet.duration = 300
    animSet.playTogether(animList)
    animSet.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The frame is hidden only after the items finish sliding back, so it keeps covering the
        // feed during the close animation.
        viewDataBinding.includeFabMainMenu.frameMenu.visibility = View.INVISIBLE
      }
    })
    animSet.start()
  }

  private fun createShowItemAnimator(item: View): Animator {
    // The offset from the item to the button: a button at x 900 and an item at x 600 give dx 300,
    // so the item starts drawn on top of the button.
    val dx = viewDataBinding.fab.x - item.x
    val dy = viewDataBinding.fab.y - item.y

    item.visibility = View.VISIBLE
    item.translationX = dx
    item.translationY = dy

    val transX = AnimatorUtils.translationX(dx, 0f)
    val transY = AnimatorUtils.translationY(dy, 0f)

    return ObjectAnimator.ofPropertyValuesHolder(item, transX, transY)
  }

  private fun createHideItemAnimator(item: View): Animator {
    val dx = viewDataBinding.fab.x - item.x
    val dy = viewDataBinding.fab.y - item.y
    val transX = AnimatorUtils.translationX(0f, dx)
    val transY = AnimatorUtils.translationY(0f, dy)

    val anim = ObjectAnimator.ofPropertyValuesHolder(item, transX, transY)
    anim.addListener(object : AnimatorListenerAdapter() {
      override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        item.visibility = View.INVISIBLE
        // Translation is reset after hiding so the next show reads item.x as the plain layout
        // position; a leftover offset would make dx wrong.
        item.translationX = 0f
        item.translationY = 0f
      }
    })
    return anim
  }

  override fun finish() {
    super.finish()
    // This runs on every finish, including the early one from handleInstance, so the screen always
    // leaves with the slide-down transition.
    overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
  }

  override fun onBackPressed() {
    // Back closes an open menu first; only a press while the menu is closed leaves the screen.
    if (viewDataBinding.fab.isToggled) {
      animateMenuOut()
      viewDataBinding.fab.toggle(true)
    } else {
      super.onBackPressed()
    }
  }

  private fun checkMediaPermissions() {
    val readExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
    val writeExternalStoragePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    val cameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)

    // Each check returns PERMISSION_GRANTED (0) or PERMISSION_DENIED (-1), so the sum is 0 only
    // when all three are granted; one denial gives -1 and takes the ask path.
    if (readExternalStoragePermission + writeExternalStoragePermission + cameraPermission != PackageManager.PERMISSION_GRANTED) {
      // If the system suggests a rationale for any of the three permissions, a dialog explains
      // first; otherwise the request goes straight out.
      if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_EXTERNAL_STORAGE) ||
        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
        ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
        showPermissionRationale()
      } else {
        requestMediaPermissions()
      }
    } else {
      // With all permissions held, the picker opens for a group item with id -1 and the localized
      // General name, passing whether the menu's admin button is activated.
      val item = GroupItem(-1, stringProvider.getString("General"), "open")

      startActivity(MultipleMediaPickerV2Activity.newIntent(
        this,
        item,
        viewDataBinding.includeFabMainMenu.buttonAdmin.isActivated,
        false,
        0,
        ArrayList<String>()))
    }
  }

  private fun requestMediaPermissions() {
    ActivityCompat.requestPermissions(this,
      arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA),
      REQUEST_MEDIA_PERMISSION)
  }

  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    // When every requested permission comes back granted, the check runs again, now passes and
    // opens the picker; any denial ends the flow with no message.
    if (requestCode == REQUEST_MEDIA_PERMISSION && grantResults.isNotEmpty() &&
      grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
      checkMediaPermissions()
    }
  }

  private fun showPermissionRationale() {
    // Choosing OK sends the permission request again; Cancel does nothing.
    val dialog = ViewUtils.createConfirmDialog(this, "", StringProvider.getInstance().getString("Media permissions are needed write to external storage"),
      false,
      StringProvider.getInstance().getString("OK"), Runnable { requestMediaPermissions() },
      StringProvider.getInstance().getString("Cancel"), null)
    if (!dialog.isShowing) {
      dialog.show()
    }
  }

  private fun refreshFabItems(excludeFeelingAndRecognition: Boolean) {
    // The models come straight from the view model and their angle is written below, so those
    // shared objects are changed in place.
    var fabOptions = viewModel.fabModels

    if (excludeFeelingAndRecognition) {
      val optionsFilter = ArrayList<FabModel>()

      for (i in fabOptions.indices) {
        if (fabOptions[i].key != "feeling" && fabOptions[i].key != "recognition") {
          optionsFilter.add(fabOptions[i])
        }
      }
      fabOptions = optionsFilter
    }

    // Old item views are removed first, so calling this again rebuilds the menu without
    // duplicates.
    viewDataBinding.includeFabMainMenu.arcLayout.removeAllViews()

    // Angle step between the items placed on the arc
    val step = if (fabOptions.size > 1) 180f / (fabOptions.size - 1) else 0f

    // Items are spread evenly over a half circle: with 5 options the step is 45, giving angles 0,
    // 45, 90, 135 and 180; a single option gets step 0 instead of a division by zero.
    for (i in fabOptions.indices) {
      val fabBinding = ItemMainFabBinding.inflate(LayoutInflater.from(this), viewDataBinding.includeFabMainMenu.arcLayout, false)

      fabOptions[i].angle = i * step
      fabBinding.fabModel = fabOptions[i]

      // A key with no matching branch keeps the icon's own colour.
      when (fabOptions[i].key) {
        "thought" -> fabBinding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("thoughtColor", getString(R.string.thought_color))))
        "feeling" -> fabBinding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("feelingColor", getString(R.string.feeling_color))))
        "poll" -> fabBinding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("surveyColor", getString(R.string.survey_color))))
        "media" -> fabBinding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("photoColor", getString(R.string.photo_color))))
        "recognition" -> fabBinding.fabIcon.setColorFilter(Color.parseColor(Prefs.getString("recognitionColor", getString(R.string.recognition_color))))
      }

      fabBinding.fabContainer.setOnClickListener {
        // The key is read at click time from the captured list and index; "poll" opens poll
        // creation through injectDependencies and "recognition" opens group selection through
        // registerShakeDetector.
        when (fabOptions[i].key) {
          "thought" -> launchPostComposer()
          "feeling" -> launchFeelingTypes()
          "poll" -> injectDependencies()
          "media" -> onMediaFabSelected()
          "recognition" -> registerShakeDetector()
        }
      }
      viewDataBinding.includeFabMainMenu.arcLayout.addView(fabBinding.root)
    }
  }

  private fun launchPostComposer() {
    // The composer is started for a result so that an OK returned under POST_COMPOSE_REQUEST
    // refreshes the feed in onActivityResult.
    startActivityForResult(PostComposerV2Activity.createIntent(this, null, null, null, null, null, null,
      false, false, false, true, "", ArrayList(), ArrayList(), ArrayList(), null),
      POST_COMPOSE_REQUEST)
  }

  private fun onMediaFabSelected() {
    checkMediaPermissions()
  }

  private fun launchFeelingTypes() {
    startActivity(FeelingTypeActivity.createIntent(this, "direct", false, null, null, null))
  }

  private fun injectDependencies() {
    startActivity(CreatePollV2Activity.createIntent(this, false, false, null, null, null))
  }

  private fun registerShakeDetector() {
    val intent = Intent(this, SelectGroupForRecognitionActivity::class.java)
    intent.putExtra("EXTRA_RECOGNITION_SOURCE", "categories section")
    startActivity(intent)
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // An OK result for request code 2, POST_COMPOSE_REQUEST (3) or 4 closes the menu and refreshes
    // the feed; feedFragment may be null after recreation, so the refresh is skipped then.
    if (resultCode == Activity.RESULT_OK) {
      when (requestCode) {
        2,
        POST_COMPOSE_REQUEST,
        4 -> {
          viewDataBinding.fab.toggle(true)
          feedFragment?.refresh(true)
        }
      }
    }
  }

  companion object {
    private const val EXTRA_POST_TYPE = "EXTRA_POST_TYPE"
    private const val EXTRA_TITLE = "EXTRA_TITLE"
    /**
     * Request code that matches the media permission answer in onRequestPermissionsResult.
     */
    private const val REQUEST_MEDIA_PERMISSION = 1000
    private const val POST_COMPOSE_REQUEST = 3

    /**
     * The post type is read back with getIntExtra defaulting to -1, which handleInstance treats as
     * missing and finishes on.
     */
    fun createIntent(context: Context, postType: Int?, title: String?): Intent {
      val intent = Intent(context, PostTypeFeedV2Activity::class.java)
      intent.putExtra(EXTRA_POST_TYPE, postType)
      intent.putExtra(EXTRA_TITLE, title)
      return intent
    }
  }
}
