/*
 * Hosts a three-page media picker (gallery, photo, video) for a chosen group, and asks for a group
 * first when none is passed in the intent. Once the group is known, onGroupSelected builds the
 * fragments from the intent extras, loads them into a non-swipeable pager and wires the tabs. The
 * activity and its view model call each other: the activity acts as the view model's navigator.
 * The view model calls back with onGroupSelected, finishScreen and relayoutDirectorySpinner. The
 * toolbar's Next action and tab changes act on the gallery fragment at page 0.
 */
package co.norrilin.android.v2.ui.feed.multiplemedia

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import co.norrilin.android.R
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.item.GroupItem
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.multiplemedia.gallerypickerv2.GalleryPickerV2Fragment
import co.norrilin.android.v2.ui.feed.multiplemedia.picturepickerv2.PicturePickerV2Fragment
import co.norrilin.android.v2.ui.feed.multiplemedia.videopickerv2.VideoPickerV2Fragment
import co.norrilin.android.v2.ui.group.SelectGroupV2Activity
import co.norrilin.android.v2.widget.NonSwipeableViewPager

import com.google.android.material.tabs.TabLayout

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_multiple_media_picker_v2.*

class MultipleMediaPickerV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), MultipleMediaPickerNavigator, HasSupportFragmentInjector {

    @Inject
    lateinit var mediaViewModel: MultipleMediaPickerV2ViewModel
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    // Stays null until onGroupSelected runs, and is handed to every page fragment in buildPages,
    // so it must be set before the pages are built.
    private var group: GroupItem? = null
    // Written only by buildPages. Its order (gallery, photo, video) fixes the tab positions used
    // in setupTabs and refreshGalleryPage.
    private lateinit var items: MutableList<GalleryItem>
    private lateinit var provider: StringProvider
    // Set in setupPager. The Next click checks isInitialized because the menu can appear before
    // any group is chosen.
    private lateinit var adapter: ViewPagerAdapter

    companion object {

        /**
         * Extra keys written here must match the ones read in onCreate and buildPages. A missing
         * maximum pick is read back as 0.
         */
        fun newIntent(context: Context,
                      group: GroupItem?,
                      isAdmin: Boolean = false,
                      isFromPostComposer: Boolean = false,
                      maxPick: Int? = 0,
                      selectedMedia: ArrayList<String> = ArrayList()): Intent {

            val intent = Intent(context, MultipleMediaPickerV2Activity::class.java)

            intent.putExtra("group_item", group)
            intent.putExtra("is_admin", isAdmin)
            intent.putExtra("is_from_post_composer", isFromPostComposer)
            intent.putExtra("maximum_media_item_pick", maxPick)
            intent.putExtra("selected_media", selectedMedia)

            return intent
        }
    }

    override fun getBindingVariableId(): Int {
        // data binding variable id of the view model
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.activity_multiple_media_picker_v2
    }

    override fun getViewModel(): MultipleMediaPickerV2ViewModel {
        return mediaViewModel
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        provider = StringProvider.getInstance()

        // Set before loading directories or choosing a group, because the view model's callbacks
        // into this activity go through the navigator.
        mediaViewModel.setNavigator(this)

        title = ""
        setUpActionBar(toolbar)
        enableBackNavigation()

        // Fills the directory spinner list once per onCreate, whether or not a group is known yet.
        mediaViewModel.loadDirectories()

        val groupItem: GroupItem? = intent.getParcelableExtra("group_item")

        // With no group in the intent, the pager stays empty until a SelectGroupEvent reaches the
        // view model, which then calls onGroupSelected.
        if (groupItem == null)
            startActivity(SelectGroupV2Activity.createIntent(this, 1))
        else
            onGroupSelected(groupItem)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(co.norrilin.life.android.R.menu.menu_textview, menu)

        val item = menu?.findItem(R.id.action_textview)

        val textView = item?.actionView as TextView

        val themeColor = mediaViewModel.themeColor.get()

        if (themeColor != null)
            textView.setTextColor(themeColor)

        textView.text = StringProvider.getInstance().getString("Next")

        textView.setOnClickListener {
            // Before a group is chosen there are no pages, so Next does nothing.
            if (!::adapter.isInitialized) return@setOnClickListener

            // Next always submits from the gallery page (position 0), whichever tab is showing.
            val fragment = adapter.getItem(0) as GalleryPickerV2Fragment

            fragment.submitSelection()
        }

        return super.onCreateOptionsMenu(menu)
    }

    private fun buildPages() {
        val isFromPostComposer = intent.getBooleanExtra("is_from_post_composer", false)
        val isAdmin = intent.getBooleanExtra("is_admin", false)
        val maxPick = intent.getIntExtra("maximum_media_item_pick", 0)
        val selectedMedia = intent.getStringArrayListExtra("selected_media")

        // A fresh list on each call, so choosing a group again rebuilds all three fragments with
        // the new group.
        items = ArrayList()

        // Only the gallery page gets the pick limit and the already selected media.
        items.add(GalleryItem(GalleryPickerV2Fragment.newInstance(group, isAdmin, isFromPostComposer, maxPick, selectedMedia), provider.getString("Gallery")))
        items.add(GalleryItem(PicturePickerV2Fragment.newInstance(group, isAdmin, isFromPostComposer), provider.getString("Photo")))
        items.add(GalleryItem(VideoPickerV2Fragment.newInstance(group, isAdmin, isFromPostComposer), provider.getString("Video")))
    }

    private fun setupPager(pager: NonSwipeableViewPager) {
        buildPages()

        pager.setPagingEnabled(true)

        adapter = ViewPagerAdapter(supportFragmentManager, items)
        // With the limit equal to the page count (3), no page is destroyed when it goes off
        // screen, so every fragment stays alive while the pager is shown.
        pager.offscreenPageLimit = items.size
        pager.adapter = adapter

        setupTabs(pager)
    }

    override fun onGroupSelected(item: GroupItem) {
        group = item

        val pager = findViewById<NonSwipeableViewPager>(R.id.vpGallery)

        setupPager(pager)
    }

    // Tab positions follow the list from buildPages. Only the gallery tab (0) shows the directory
    // spinner and clears the title.
    private fun setupTabs(viewPager: ViewPager) {
        // setupTabs runs each time a group is selected. Clearing first stops tab listeners from
        // piling up across calls.
        tab.clearOnTabSelectedListeners()
        tab.setupWithViewPager(viewPager)

        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, true)

                mediaViewModel.showSpinner.set(tab.position == 0)

                title = provider.getString(if (tab.position == 0) "" else if (tab.position == 1) "Photo" else "Video")

                // Switching tabs also pauses or resumes video on the gallery page.
                refreshGalleryPage(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun refreshGalleryPage(position: Int) {
        // Any tab other than the gallery pauses the gallery's video, and returning to tab 0
        // resumes it. The adapter is always set here, because this listener is only added after
        // setupPager assigns it.
        if (position != 0) {
            val fragment = adapter.getItem(0) as GalleryPickerV2Fragment

            fragment.pauseVideo()
        } else {
            val fragment = adapter.getItem(0) as GalleryPickerV2Fragment

            fragment.resumeVideo()
        }
    }

    // Called after a directory is picked. Assigning the layoutParams back to the spinner
    // requests a new layout pass for it.
    override fun relayoutDirectorySpinner() {
        val param = findViewById<AppCompatSpinner>(R.id.spinDirectory).layoutParams as ViewGroup.LayoutParams

        findViewById<AppCompatSpinner>(R.id.spinDirectory).layoutParams = param
    }

    private class ViewPagerAdapter constructor(fm: FragmentManager,
                                               private val items: List<GalleryItem>) : FragmentStatePagerAdapter(fm) {

        override fun getItem(position: Int): Fragment {
            return items[position].fragment
        }

        // A page restored with the activity shows the restored fragment, not the one built for it,
        // so the page keeps the fragment shown and getItem returns it.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            return super.instantiateItem(container, position).also { items[position].fragment = it as Fragment }
        }

        override fun getCount(): Int {
            return items.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return items[position].title
        }
    }

    // fragment is a var so instantiateItem can swap in the fragment the pager actually shows.
    private class GalleryItem(var fragment: Fragment,
                              val title: String)
}
