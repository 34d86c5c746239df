/*
 * Shows the feed for one selected label, with a floating action button that opens a fan-shaped
 * menu of post types. onCreate reads the label from the launching intent, titles the toolbar with
 * it, attaches LabelFeedFragment and marks the General group as selected through the view model.
 * It then tints and wires the fab and builds the menu items from the view model's fab models.
 * Toggling the fab animates the items out of the fab and back into it, and each item opens a
 * composer, feeling, poll, recognition or media-picker screen. The media picker opens only once
 * storage and camera permissions are granted, with request code 1000 used on both the request side
 * and the result side.
 */
package co.norrilin.android.v2.ui.feed.label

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
import co.norrilin.android.ui.composer.label.LabelSelected
import co.norrilin.android.ui.feed.LabelFeedFragment
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity
import co.norrilin.android.ui.widget.FabImageView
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

import java.util.ArrayList

import javax.inject.Inject

/**
 * The BaseActivity type arguments are the base binding and view-model types, so every use of the
 * concrete layout below casts viewDataBinding to V2ActivityFeedWithFabBinding.
 */
class LabelFeedV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), LabelFeedNavigator, HasSupportFragmentInjector {

    /**
     * The getter gets a different JVM name so it does not clash with the getViewModel override
     * below; it must be injected before onCreate runs, because onCreate reads it.
     */
    @Inject
    @get:JvmName("injectedViewModel")
    lateinit var viewModel: LabelFeedViewModel

    override fun getViewModel() = viewModel
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    private var fabHeight: Float = 0.toFloat()
    private var labelSelected: LabelSelected? = null

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_feed_with_fab

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Order matters: the label must be loaded before the toolbar title and the fragment use it,
     * and the menu is built only after the binding and view model are in place.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        loadLabelFromIntent()
        setupToolbar()
        attachLabelFragment(savedInstanceState)
        viewModel.setGeneralGroup(this)

        applyColors()
        hideSegmentedHr()
        setupListeners()
        populateFabMenu(false)
    }

    /**
     * The fragment is added only on a fresh start. After recreation the fragment manager restores
     * the existing fragment, and replacing it again would throw away its restored state.
     */
    private fun attachLabelFragment(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            ActivityUtil.replaceFragment(
                    LabelFeedFragment.newInstance(labelSelected), supportFragmentManager)
        }
    }

    /**
     * With no label in the intent the activity finishes, and the overridden finish() then plays
     * the slide-down transition.
     */
    private fun loadLabelFromIntent() {
        labelSelected = intent.getParcelableExtra(EXTRA_LABEL_SELECTED)
        if (labelSelected == null) {
            finish()
            return
        }
    }

    /**
     * The title is set only when both the label and its name are non-null. The close icon takes
     * the stored primary color, or the string resource when none is stored; Color.parseColor
     * throws IllegalArgumentException if the stored text is not a valid color.
     */
    private fun setupToolbar() {
        if (labelSelected != null && labelSelected!!.name != null)
            setUpToolbar(labelSelected!!.name, true)

        val backArrow = VectorDrawableCompat
                .create(resources, R.drawable.ic_close_24dp, theme)
        if (backArrow != null) {
            backArrow.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))),
                    PorterDuff.Mode.SRC_ATOP)
            if (supportActionBar != null) {
                supportActionBar!!.setHomeAsUpIndicator(backArrow)
            }
        }
    }

    /**
     * postAllowed is read once here with get(), so later changes to that observable do not show or
     * hide the fab. The icons tinted below are the fixed ones in the included menu layout, not the
     * per-item icons that populateFabMenu tints.
     */
    private fun applyColors() {
        val dataBinding = viewDataBinding as V2ActivityFeedWithFabBinding

        dataBinding.fab.setColorFilter(Color.parseColor(Prefs.getString("primaryColor",
                getString(R.string.primary_color))))
        dataBinding.fab.visibility = if (viewModel!!.postAllowed.get()) View.VISIBLE else View.GONE

        val menu = dataBinding.includeFabMainMenu
        menu.recognitionIcon.setColorFilter(Color.parseColor(Prefs.getString("recognitionColor",
                getString(R.string.recognition_color))))
        menu.feelingIcon.setColorFilter(Color.parseColor(Prefs.getString("feelingColor",
                getString(R.string.feeling_color))))
        menu.surveyIcon.setColorFilter(Color.parseColor(Prefs.getString("surveyColor",
                getString(R.string.survey_color))))
        menu.photoIcon.setColorFilter(Color.parseColor(Prefs.getString("photoColor",
                getString(R.string.photo_color))))
        menu.thoughtIcon.setColorFilter(Color.parseColor(Prefs.getString("thoughtColor",
                getString(R.string.thought_color))))

        fabHeight = resources.getDimension(R.dimen.fab_height_and_padding)
    }

    private fun hideSegmentedHr() {
        val dataBinding = viewDataBinding as V2ActivityFeedWithFabBinding
        val frame = dataBinding.includeFabMainMenu.containerSegmentedHr
        frame.visibility = View.GONE
    }

    /**
     * The fab's toggle state drives the menu. A tap on the frame behind the menu closes the menu
     * and also toggles the fab.
     */
    private fun setupListeners() {
        val dataBinding = viewDataBinding as V2ActivityFeedWithFabBinding

        dataBinding.fab.setOnToggleListener(object : FabImageView.OnToggleListener {
            override fun onToggle(toggled: Boolean) {
                if (toggled) {
                    showMenu()
                } else {
                    hideMenu()
                }
            }
        })

        dataBinding.includeFabMainMenu.frameMenu.setOnClickListener {
            hideMenu()
            dataBinding.fab.toggle(true)
        }
    }

    /**
     * The frame fades in over 200 ms with its own view animator. The items run together in one
     * AnimatorSet, whose 300 ms duration overrides each child animator's own duration.
     */
    private fun showMenu() {
        val animators = ArrayList<Animator>()

        val dataBinding = viewDataBinding as V2ActivityFeedWithFabBinding
        val main = dataBinding.includeFabMainMenu.frameMenu
        main.visibility = View.VISIBLE
        main.alpha = 0f
        main.animate().alpha(1f).setDuration(200).start()

        val arcLayout = dataBinding.includeFabMainMenu.arcLayout
        val count = arcLayout.childCount

        for (i in 0 until count) {
            val item = arcLayout.getChildAt(i)
            // showItemAnimator first moves the item onto the fab. For example, an item at x = 100
            // with the fab at x = 300 starts with translationX 200 and slides back to 0.
            val itemAnimator = showItemAnimator(item)
            if (itemAnimator != null) {
                animators.add(itemAnimator)
            }
        }

        val set = AnimatorSet()
        set.duration = 300
        set.playTogether(animators)
        set.start()
    }

    /**
     * This reverses showMenu: items are visited from last to first and each slides back onto the
     * fab. The frame fades out in 200 ms, but it is set INVISIBLE only when the whole 300 ms set
     * ends, so it keeps its place until every item has returned.
     */
    private fun hideMenu() {
        val animators = ArrayList<Animator>()

        val dataBinding = viewDataBinding as V2ActivityFeedWithFabBinding
        val main = dataBinding.includeFabMainMenu.frameMenu
        main.animate().alpha(0f).setDuration(200).start()

        val arcLayout = dataBinding.includeFabMainMenu.arcLayout
        for (i in arcLayout.childCount - 1 downTo 0) {
            val item = arcLayout.getChildAt(i)
            val itemAnimator = hideItemAnimator(item)
            if (itemAnimator != null) {
                animators.add(itemAnimator)
            }
        }

        val set = AnimatorSet()
        set.duration = 300
        set.playTogether(animators)

        set.addListener(object : AnimatorListenerAdapter() {

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                val dataBinding = viewDataBinding as V2ActivityFeedWithFabBinding
                val main = dataBinding.includeFabMainMenu.frameMenu
                main.visibility = View.INVISIBLE
            }
        })

        set.start()
    }

    /**
     * The offsets use the item's current x and y, which include any translation. They equal its
     * resting position only because hideItemAnimator resets the translation to 0 when it ends. The
     * item is made visible and placed on the fab before the animator starts.
     */
    private fun showItemAnimator(item: View): Animator? {
        val dx = (viewDataBinding as V2ActivityFeedWithFabBinding).fab.x - item.x
        val dy = (viewDataBinding as V2ActivityFeedWithFabBinding).fab.y - item.y

        item.visibility = View.VISIBLE
        item.translationX = dx
        item.translationY = dy

        return ObjectAnimator.ofPropertyValuesHolder(
                item, AnimatorUtils.translationX(dx, 0f), AnimatorUtils.translationY(dy, 0f))
    }

    /**
     * Animates from the resting position to the fab. When it ends, the item is hidden and its
     * translation reset to 0, which leaves it at rest for the next showItemAnimator.
     */
    private fun hideItemAnimator(item: View): Animator? {
        var holderX = AnimatorUtils.translationX(0f, (viewDataBinding as V2ActivityFeedWithFabBinding).fab.x - item.x)
        var holderY = AnimatorUtils.translationY(0f, (viewDataBinding as V2ActivityFeedWithFabBinding).fab.y - item.y)

        val animator = ObjectAnimator.ofPropertyValuesHolder(item, holderX, holderY)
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

    /**
     * PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum of the three checks is
     * non-zero if any one is denied; for example, storage granted and camera denied gives 0 + 0 -
     * 1 = -1. If no permission needs a rationale they are requested directly; otherwise a dialog
     * explains first.
     */
    private fun checkAndOpenGallery() {
        if (ContextCompat.checkSelfPermission(
                        this, Manifest.permission.READ_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(
                        this, Manifest.permission.WRITE_EXTERNAL_STORAGE) + ContextCompat.checkSelfPermission(
                        this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.READ_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                            Manifest.permission.CAMERA)) {
                // no rationale needed, request the permissions directly
                requestStoragePermission()
            } else {
                showPermissionRationale()
            }
        } else {
            // With everything granted, the picker opens for a General group built from id -1, the
            // name "General" and type "open", the same values setGeneralGroup gives FeedProvider.
            // The activated state of buttonAdmin is passed along as is.
            val title = stringProvider.getString("General")
            val group = GroupItem(-1, title, "open")
            val dataBinding = viewDataBinding as V2ActivityFeedWithFabBinding
            val add = dataBinding.includeFabMainMenu.buttonAdmin
            startActivity(MultipleMediaPickerV2Activity.newIntent(
                    this, group, add.isActivated, false, 0, ArrayList<String>()))
        }
    }

    /**
     * Request code 1000 must match the check in onRequestPermissionsResult.
     */
    private fun requestStoragePermission() {
        ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA),
                1000)
    }

    /**
     * Only a non-empty result with every permission granted re-enters checkAndOpenGallery, which
     * then passes its check and opens the picker. Any denial leaves the user on the feed with no
     * message.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1000 && grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
            checkAndOpenGallery()
        }
    }

    /**
     * OK re-issues the permission request; Cancel is given no action.
     */
    private fun showPermissionRationale() {
        val dialog = ViewUtils.createConfirmDialog(
                this@LabelFeedV2Activity,
                "",
                StringProvider.getInstance().getString("Media permissions are needed write to external storage"),
                false,
                StringProvider.getInstance().getString("OK"),
                Runnable { requestStoragePermission() },
                StringProvider.getInstance().getString("Cancel"),
                null)
        if (!dialog.isShowing) {
            dialog.show()
        }
    }

    /**
     * onCreate passes false, so every model is shown. With true, the "feeling" and "recognition"
     * entries are filtered into a new list and viewModel.fabModels itself stays unchanged.
     */
    private fun populateFabMenu(hideFeelingAndRecognition: Boolean) {
        var fabModels = viewModel.fabModels
        if (hideFeelingAndRecognition) {
            val ids = ArrayList<FabModel>()
            for (i in fabModels.indices) {
                if (fabModels[i].key != "feeling" && fabModels[i].key != "recognition") {
                    ids.add(fabModels[i])
                }
            }
            fabModels = ids
        }

        (viewDataBinding as V2ActivityFeedWithFabBinding).includeFabMainMenu.arcLayout.removeAllViews()

        // Items are spread evenly over 180 degrees. With 5 models the step is 45, giving angles 0,
        // 45, 90, 135 and 180. A single model gets 0, which avoids dividing by zero, and an empty
        // list adds no items.
        val degrees = if (fabModels.size > 1) 180f / (fabModels.size - 1) else 0f
        for (i in fabModels.indices) {
            val layoutInflater = LayoutInflater.from(this)
            val binding = ItemMainFabBinding.inflate(
                    layoutInflater, (viewDataBinding as V2ActivityFeedWithFabBinding).includeFabMainMenu.arcLayout, false)

            val fabModel = fabModels[i]
            // The angle is written into the FabModel objects held by the view model's list, so
            // those objects change as well.
            fabModel!!.angle = i * degrees
            binding.fabModel = fabModel

            // Keys not listed here get no color filter from this code.
            when (fabModels[i].key) {
                "thought" -> binding.fabIcon.setColorFilter(
                        Color.parseColor(Prefs.getString("thoughtColor", getString(R.string.thought_color))))
                "feeling" -> binding.fabIcon.setColorFilter(
                        Color.parseColor(Prefs.getString("feelingColor", getString(R.string.feeling_color))))
                "poll" -> binding.fabIcon.setColorFilter(
                        Color.parseColor(Prefs.getString("surveyColor", getString(R.string.survey_color))))
                "media" -> binding.fabIcon.setColorFilter(
                        Color.parseColor(Prefs.getString("photoColor", getString(R.string.photo_color))))
                "recognition" -> binding.fabIcon.setColorFilter(
                        Color.parseColor(Prefs.getString("recognitionColor", getString(R.string.recognition_color))))
            }

            // The captured list and index look up the key when the item is clicked; a key not
            // listed does nothing.
            val idsFinal = fabModels
            val iIndexFinal = i
            binding.fabContainer.setOnClickListener {
                when (idsFinal[iIndexFinal].key) {
                    "thought" -> startComposer()
                    "feeling" -> openFeeling()
                    "poll" -> openPoll()
                    "media" -> checkAndOpenGallery()
                    "recognition" -> openRecognition()
                }
            }

            (viewDataBinding as V2ActivityFeedWithFabBinding).includeFabMainMenu.arcLayout.addView(binding.root)
        }
    }

    /**
     * Starts the composer for a result with request code 3.
     */
    private fun startComposer() {
        startActivityForResult(PostComposerV2Activity.createIntent(
                this, null, null, null, null, null, null,
                false, false, false, true, "", ArrayList(), ArrayList(), ArrayList(), null), 3)
    }

    private fun openFeeling() {
        startActivity(FeelingTypeActivity.createIntent(
                this, "direct", false, null, null, null))
    }

    private fun openPoll() {
        startActivity(CreatePollV2Activity.createIntent(this, false, false, null, null, null))
    }

    private fun openRecognition() {
        val intent = Intent(this, SelectGroupForRecognitionActivity::class.java)
        intent.putExtra("EXTRA_RECOGNITION_SOURCE", "categories section")
        startActivity(intent)
    }

    /**
     * Every finish, including the early one in loadLabelFromIntent, plays this slide-in and
     * slide-down pair.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
    }

    companion object {

        private val EXTRA_LABEL_SELECTED = "EXTRA_LABEL_SELECTED"
        private val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"

        /**
         * loadLabelFromIntent reads the label back from the EXTRA_LABEL_SELECTED key; groupId is
         * stored under EXTRA_GROUP_ID.
         */
        fun createIntent(context: Context, groupId: Int?, labelSelected: LabelSelected?): Intent {
            val intent = Intent(context, LabelFeedV2Activity::class.java)
            intent.putExtra(EXTRA_GROUP_ID, groupId)
            intent.putExtra(EXTRA_LABEL_SELECTED, labelSelected)
            return intent
        }
    }
}
