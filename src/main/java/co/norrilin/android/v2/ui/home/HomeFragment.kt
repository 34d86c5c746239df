/*
 * Drives the home screen by binding an injected HomeViewModel, putting the home grid and a
 * horizontal highlight strip on their injected adapters, and answering navigator and adapter
 * callbacks by starting detail, feed, search or chat activities. The view model gets this fragment
 * as navigator, and its activity, in onCreate before any load call is made. Recycler setup and the
 * LiveData observers are rebuilt on every onStart and on refreshViews. Each observer is removed
 * before it is added again, so repeated starts keep a single observer per stream. The options menu
 * is inflated only once aboutUsLoaded reports true, and every dataLoaded change forces the menu to
 * be rebuilt.
 */
package co.norrilin.android.v2.ui.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.R
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity
import co.norrilin.android.ui.poll.PollDetailActivity
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.unknown.UnknownDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.ui.selection.SelectGroupForRecognitionActivity
import co.norrilin.android.util.AppUtils
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.post_type.PostTypeFeedV2Activity
import co.norrilin.android.v2.ui.group.visibility.GroupVisibilityActivity
import co.norrilin.android.v2.ui.home.adapter.HighlightAdapter
import co.norrilin.android.v2.ui.home.adapter.HomeAdapter
import co.norrilin.android.v2.ui.listconversations.ListConversationsActivity
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.search.SearchV2Activity
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.android.v2.util.binding.ImageViewBinding
import co.norrilin.android.viewmodel.FeedViewModel
import com.google.android.material.appbar.AppBarLayout
import com.orhanobut.hawk.Hawk
import javax.inject.Inject

/**
 * Acts as the view model's HomeNavigator and as the highlight adapter's callback. It is also the
 * app bar's offset listener, registered only between onResume and onPause.
 */
class HomeFragment : BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), HomeNavigator,
    HighlightAdapter.Callback, AppBarLayout.OnOffsetChangedListener {

    companion object {
        /**
         * Gives the fragment an empty arguments bundle, so arguments is non-null for instances
         * made here.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * createViewModel hands this same injected instance to the base class, so injection has to
     * happen before that call.
     */
    @Inject
    lateinit var viewModel: HomeViewModel

    @Inject
    lateinit var homeAdapter: HomeAdapter
    @Inject
    lateinit var highlightAdapter: HighlightAdapter

    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * HomeModule's unscoped provider builds a new LinearLayoutManager for each injection, so this
     * field and linearLayoutManager are separate objects. setupRecyclerViews turns this one
     * horizontal for the highlight strip.
     */
    @Inject
    lateinit var horizontalLayoutManager: LinearLayoutManager
    @Inject
    lateinit var gridLayoutManager: GridLayoutManager

    override fun getBindingVariable(): Int = 1

    override fun getLayoutId(): Int = co.norrilin.life.android.R.layout.v2_fragment_home

    override fun createViewModel(): BaseViewModel<*> {
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Navigator and activity are assigned before getAbout runs, so anything that call reaches
        // through them is already set.
        viewModel.setNavigator(this)
        viewModel.activity = activity
        viewModel.getAbout()

        // Without this call, onCreateOptionsMenu is never invoked for this fragment.
        setHasOptionsMenu(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Labels load once per view creation, while home groups and highlights reload on every
        // start.
        viewModel.loadLabels()
    }

    override fun onStart() {
        super.onStart()

        // Because this runs on each onStart, groups and highlights are fetched again every time
        // the fragment comes back into view.
        setupRecyclerViews()
        observeLiveData()
    }

    /**
     * Repeats the onStart work on demand, without waiting for a lifecycle change.
     */
    override fun refreshViews() {
        setupRecyclerViews()
        observeLiveData()
    }

    override fun onResume() {
        super.onResume()

        // The listener is added here and removed in onPause, so onOffsetChanged updates fetching
        // only while the fragment is resumed.
        requireView().findViewById<AppBarLayout>(R.id.appbar_layout).addOnOffsetChangedListener(this)
    }

    override fun onPause() {
        super.onPause()

        requireView().findViewById<AppBarLayout>(R.id.appbar_layout).removeOnOffsetChangedListener(this)
    }

    private fun setupRecyclerViews() {
        linearLayoutManager.orientation = RecyclerView.VERTICAL
        horizontalLayoutManager.orientation = RecyclerView.HORIZONTAL

        val rvHome = requireView().findViewById<RecyclerView>(R.id.rvHome)
        // The grid manager has three spans, as set in HomeModule.
        rvHome.layoutManager = gridLayoutManager
        rvHome.adapter = homeAdapter

        val rvHighlight = requireView().findViewById<RecyclerView>(R.id.rvHighlight)
        rvHighlight.layoutManager = horizontalLayoutManager
        // The callback is set before the adapter is attached, so highlight taps and tracking
        // events reach onItemSelected and onItemTracked.
        highlightAdapter.setCallback(this)
        rvHighlight.adapter = highlightAdapter

        // Loads start only after both adapters are attached, so the results have somewhere to
        // render.
        viewModel.loadHomeGroups()
        viewModel.loadHighlights()
    }

    private fun observeLiveData() {
        // removeObservers(this) drops the observers this fragment registered earlier. Without it,
        // each onStart or refreshViews would stack another observer, and each emission would call
        // setHighlightItems several times.
        viewModel.highlights.removeObservers(this)
        viewModel.highlights.observe(this, Observer { highlights ->
            if (highlights != null) {
                viewModel.setHighlightItems(highlights)
            }
        })
        viewModel.dataLoaded.removeObservers(this)
        viewModel.dataLoaded.observe(this, Observer {
            // Rebuilding the menu reruns onCreateOptionsMenu, which reads dataLoaded.value again
            // to show or hide the badge.
            activity?.invalidateOptionsMenu()
        })
    }

    /**
     * Opens the detail screen picked by the tapped item's type. The parameter shadows the
     * fragment's viewModel field, so every branch reads the item, not HomeViewModel. A type with
     * no branch here, such as 3 or 7, opens nothing. For type 8 with video id 42 at position 3,
     * VideoDetailActivity gets id 42, position 3 and isFromSavedPostList false.
     */
    override fun onItemSelected(position: Int, viewModel: FeedViewModel) {
        when (viewModel.type) {
            -1 -> {
                val unknown = viewModel.unknown
                val intent = Intent(context, UnknownDetailActivity::class.java)
                intent.putExtra("id", unknown?.id)
                intent.putExtra("loved", unknown?.isCommentedByMe)
                intent.putExtra("isFromSavedPostList", false)
                intent.putExtra("position", position)
                startActivity(intent)
            }
            0 -> {
                val post = viewModel.post
                // Only this branch skips navigation when its item is null. The other branches
                // start their activity either way.
                if (post != null) {
                    val intent = ThoughtDetailV2Activity.createIntent(context!!, post.id, position, post.isCommentedByMe, false)
                    startActivity(intent)
                }
            }
            1 -> {
                val media = viewModel.media
                val intent = Intent(context, PhotoDetailActivity::class.java)
                intent.putExtra("id", media?.id)
                intent.putExtra("loved", media?.isCommentedByMe)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            2 -> {
                val link = viewModel.link
                val intent = Intent(context, LinkDetailActivity::class.java)
                intent.putExtra("id", link?.id)
                intent.putExtra("loved", link?.isCommentedByMe)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            4 -> {
                val recognition = viewModel.recognition
                val intent = Intent(context, RecognitionDetailActivity::class.java)
                intent.putExtra("id", recognition?.id)
                intent.putExtra("loved", recognition?.isCommentedByMe)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            5 -> {
                val poll = viewModel.poll
                val intent = Intent(context, PollDetailActivity::class.java)
                intent.putExtra("id", poll?.id)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            6 -> {
                val leaderboard = viewModel.leaderboard
                val intent = Intent(context, LeaderboardDetailActivity::class.java)
                intent.putExtra("id", leaderboard?.id)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            8 -> {
                val video = viewModel.video
                val intent = Intent(context, VideoDetailActivity::class.java)
                intent.putExtra("id", video?.id)
                intent.putExtra("loved", video?.isCommentedByMe)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            9 -> {
                val file = viewModel.file
                // The file and multiple-content branches build their intents with each activity's
                // own createIntent instead of setting extras here.
                val intent = FileDetailV2Activity.createIntent(context, file?.id, position, false, false)
                startActivity(intent)
            }
            10 -> {
                val recognitionGroup = viewModel.recognitionGroup
                val intent = Intent(context, RecognitionGroupDetailActivity::class.java)
                intent.putExtra("id", recognitionGroup?.id)
                intent.putExtra("loved", recognitionGroup?.isCommentedByMe)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            11 -> {
                val multipleMedia = viewModel.multipleMedia
                val intent = Intent(context, MultiplePhotoDetailActivity::class.java)
                intent.putExtra("id", multipleMedia?.id)
                intent.putExtra("loved", multipleMedia?.isCommentedByMe)
                intent.putExtra("position", position)
                intent.putExtra("isFromSavedPostList", false)
                startActivity(intent)
            }
            12 -> {
                val multipleContent = viewModel.multipleContent
                val intent = MultipleContentDetailActivity.createIntent(context, multipleContent?.id, position, false, false)
                startActivity(intent)
            }
        }
    }

    /**
     * dismiss == false is true only for an explicit false, and both true and null give false. With
     * id 7 and dismiss false, analytics gets true and getTrackHighlightPost(7) runs. With dismiss
     * null, only analytics runs, with false. A null id skips both calls.
     */
    override fun onItemTracked(postType: String, id: Int?, subtype: String?, check: String?, dismiss: Boolean?) {
        if (id != null) {
            AnalyticProvider.trackPost(postType, id, subtype, check, dismiss == false, "highlight")
        }
        if (dismiss == false && id != null) {
            viewModel.getTrackHighlightPost(id)
        }
    }

    override fun openGroupVisibility() {
        val intent = context?.let { GroupVisibilityActivity.createIntent(it, false) }
        startActivity(intent)
    }

    override fun openFeelingFeed() {
        AnalyticProvider.trackCategoryClick("Feeling")
        startActivity(PostTypeFeedV2Activity.createIntent(requireContext(), 3, stringProvider.getString("Feeling")))
        // overridePendingTransition takes effect only when called right after startActivity, so it
        // must stay after it. All three category openers share this slide-from-bottom transition.
        activity?.overridePendingTransition(co.norrilin.life.android.R.anim.slide_in_from_bottom,
                co.norrilin.life.android.R.anim.slide_down_out)
    }

    override fun openRecognitionFeed() {
        AnalyticProvider.trackCategoryClick("Recognition")
        startActivity(PostTypeFeedV2Activity.createIntent(requireContext(), 4, stringProvider.getString("Recognition")))
        activity?.overridePendingTransition(co.norrilin.life.android.R.anim.slide_in_from_bottom,
                co.norrilin.life.android.R.anim.slide_down_out)
    }

    override fun openSurveyFeed() {
        AnalyticProvider.trackCategoryClick("Survey")
        startActivity(PostTypeFeedV2Activity.createIntent(requireContext(), 5, stringProvider.getString("Survey")))
        activity?.overridePendingTransition(co.norrilin.life.android.R.anim.slide_in_from_bottom,
                co.norrilin.life.android.R.anim.slide_down_out)
    }

    override fun openRecognitionSelect() {
        val intent = Intent(context, SelectGroupForRecognitionActivity::class.java)
        intent.putExtra("EXTRA_RECOGNITION_SOURCE", "categories section")
        startActivity(intent)
    }

    override fun onFeedClick(it: FeedViewModel) {
        val optionMenuBSDFragment = viewModel.createOptionMenu(it)
        // The sheet's callback is pointed back at this fragment before it is shown, so the chosen
        // options are handled here.
        optionMenuBSDFragment.setCallback(this)
        optionMenuBSDFragment.show(requireActivity().supportFragmentManager, "DialogFragment")
    }

    override fun showHighlightsLoading() {
        highlightAdapter.showLoading()
    }

    override fun onHighlightsError() {
        // A highlight load error switches the adapter to its end state.
        highlightAdapter.showEnd()
    }

    override fun openMainActivity() {
        // finishAffinity closes this activity and the ones below it in the task. MainActivity is
        // then started from the same finishing activity, so it opens without this back stack.
        activity?.finishAffinity()
        activity?.let { MainActivity.createIntent(it).run { startActivity(this) } }
    }

    @SuppressLint("CheckResult")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Inflation waits until aboutUsLoaded is true, so the menu stays empty until then. Each
        // menu rebuild replaces the previous observer here.
        viewModel.aboutUsLoaded.removeObservers(this)
        viewModel.aboutUsLoaded.observe(this, Observer {
            if (it) {
                inflater.inflate(co.norrilin.life.android.R.menu.home, menu)
                val itemSwitch = menu?.findItem(R.id.action_switch)
                val itemAction = menu?.findItem(R.id.action_goal)
                val itemChat = menu?.findItem(R.id.action_chat)
                if ((PrefShareUtil.orgName == "acme" ||
                                PrefShareUtil.orgName == "globex") && itemAction != null) {
                    itemAction.isVisible = false
                }
                // The three FeatureConfig flags stored in Hawk set the visibility of the goal,
                // chat and switch items.
                val featureConfig = Hawk.get<AboutUsDataModel.FeatureConfig>("feature_config")
                itemAction?.isVisible = featureConfig.button_to_performance
                itemChat?.isVisible = featureConfig.chatting
                itemSwitch?.isVisible = featureConfig.buttonToSwitchCulture
                // The switch item uses a custom action view that holds the logo and the badge.
                // Taps on it go to the click listener below, not to onOptionsItemSelected.
                val actionConnect = itemSwitch?.actionView as FrameLayout
                val menuBadgeIcon = actionConnect.findViewById<ImageView>(R.id.menu_badge_icon)
                val menuBadge = actionConnect.findViewById<ImageView>(R.id.menu_badge)

                // Show the target organization's logo on the switch button
                ImageViewBinding.setImage(menuBadgeIcon,
                        url = viewModel.dataManager.getFeatureConfig().targetSwitchOrganization.logoUrl)

                // The badge follows dataLoaded's current value. Since dataLoaded's observer
                // invalidates the menu, the badge is recomputed on each change.
                if (viewModel.dataLoaded.value == true) {
                    menuBadge.visibility = View.VISIBLE
                } else {
                    menuBadge.visibility = View.GONE
                }
                actionConnect.setOnClickListener {
                  viewModel.loginAsOrganization()
                }
                super.onCreateOptionsMenu(menu, inflater)
            }
        })
    }

    /**
     * Handles search, goal and chat, but every item also goes to super and its result is returned.
     * This method never reports an item as consumed on its own.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_search -> startActivity(SearchV2Activity.createIntent(activity))
            R.id.action_goal -> {
                AnalyticProvider.trackGoalClick()

                context?.let {
                    // The goal action passes "create_goal" to AppUtils.openCompanionApp, and only
                    // when a context is available.
                    AppUtils.openCompanionApp(it, "create_goal")
                }
            }
            R.id.action_chat -> {
                val intent = context?.let { ListConversationsActivity.createIntent(it) }
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // fetching is true only when the app bar is fully expanded at offset 0. Any scroll, for
        // example an offset of -120, sets it to false.
        viewModel.fetching.set(verticalOffset == 0)
    }
}
