/*
 * Shows a paged list of activity notifications in a RecyclerView and opens the matching detail
 * screen when a row is tapped. The injected view model is the data source. onCreate connects the
 * view model and the adapter back to this fragment. onViewCreated then builds the list, observes
 * the view model's live items, publishes cached items and requests a page. Further pages are
 * requested by the adapter's onLoadMore callback or by the scroll listener at the bottom of the
 * list. The view model reports progress through the navigator methods, which put the adapter into
 * its loading, end-reached or error state.
 */
package co.norrilin.android.v2.ui.listactivities

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View

import androidx.annotation.LayoutRes
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.android.databinding.V2FragmentListActivitiesBinding
import co.norrilin.android.ui.appreciation.RecognitionDetailActivity
import co.norrilin.android.ui.appreciation.RecognitionGroupDetailActivity
import co.norrilin.android.ui.feeling.FeelingDetailActivity
import co.norrilin.android.ui.group.GroupMembersActivity
import co.norrilin.android.ui.poll.PollDetailActivity
import co.norrilin.android.ui.post.leaderboard.LeaderboardDetailActivity
import co.norrilin.android.ui.post.link.LinkDetailActivity
import co.norrilin.android.ui.post.multiplephoto.MultiplePhotoDetailActivity
import co.norrilin.android.ui.post.photo.PhotoDetailActivity
import co.norrilin.android.ui.post.video.VideoDetailActivity
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.detail.file.FileDetailV2Activity
import co.norrilin.android.v2.ui.feed.detail.multiple_content.MultipleContentDetailActivity
import co.norrilin.android.v2.ui.feed.detail.thought.ThoughtDetailV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.listactivities.adapter.ItemActivityViewModel
import co.norrilin.android.v2.ui.listactivities.adapter.ListActivitiesAdapter
import co.norrilin.android.v2.ui.user.profile.UserProfileV2Activity
import co.norrilin.life.android.R

import javax.inject.Inject

/**
 * The generic arguments are the base binding and base view model types, so the binding must be
 * cast to V2FragmentListActivitiesBinding wherever the RecyclerView is used.
 */
class ListActivitiesFragment : BaseFragment<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), ListActivitiesNavigator, ListActivitiesAdapter.Callback {
    /**
     * createViewModel also hands this instance to the base class, so the fragment and the base
     * class share one view model.
     */
    @Inject
    lateinit var viewModel: ListActivitiesViewModel
    @Inject
    lateinit var listActivitiesAdapter: ListActivitiesAdapter
    /**
     * Made vertical in setupRecyclerView, and that same orientation sets the divider direction.
     */
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager

    /**
     * Typed as the base binding. Each use casts it to the nullable
     * V2FragmentListActivitiesBinding? and chains ?. calls, so a step is skipped when binding is
     * null.
     */
    private val viewBinding get() = binding

    // data binding variable id
    override fun getBindingVariable(): Int = 1

    @LayoutRes
    override fun getLayoutId(): Int = R.layout.v2_fragment_list_activities

    override fun createViewModel(): BaseViewModel<*> {
        return viewModel
    }

    /**
     * Navigator and adapter callback are set here, before onViewCreated starts the first load, so
     * loading states and row clicks reach this fragment. setHasOptionsMenu(true) is what makes
     * onCreateOptionsMenu get called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        listActivitiesAdapter.setCallback(this)
        setHasOptionsMenu(true)
    }

    /**
     * The list is configured and observed before any cached items are published or a page is
     * requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        observeActivities()
        viewModel.publishCachedItems()
        loadActivities()
    }

    /**
     * Adapter-driven paging ends in the same loadNotifications call as the scroll listener, so
     * both paths can request a page.
     */
    override fun onLoadMore() {
        viewModel.loadNotifications()
    }

    /**
     * deleteUnseen runs first for every click, whatever the type. The type string then picks the
     * screen, and a type not listed opens nothing. Several types share a screen: "photos" and
     * "multiple_media" both open MultiplePhotoDetailActivity, while "multiple_content",
     * "attachments" and "videos" all use MultipleContentDetailActivity.
     */
    override fun onActivityClick(position: Int, type: String, itemId: Int, memberStatus: String?, isNew: Boolean) {
        viewModel.deleteUnseen(position, isNew)
        when (type) {
            "thought" -> startActivity(ThoughtDetailV2Activity.createIntent(requireActivity(), itemId, 0, false, false))
            "photo" -> {
                // Plain-intent screens receive the item id under the "id" extra.
                val photoIntent = Intent(activity, PhotoDetailActivity::class.java)
                photoIntent.putExtra("id", itemId)
                startActivity(photoIntent)
            }
            "video" -> {
                val videoIntent = Intent(activity, VideoDetailActivity::class.java)
                videoIntent.putExtra("id", itemId)
                startActivity(videoIntent)
            }
            "multiple_media" -> {
                val multiplePhotoIntent = Intent(activity, MultiplePhotoDetailActivity::class.java)
                multiplePhotoIntent.putExtra("id", itemId)
                startActivity(multiplePhotoIntent)
            }
            "user" -> startActivity(UserProfileV2Activity.createIntent(requireActivity(), itemId))
            "group" -> {
                // A null status falls through to the else branch.
                if (memberStatus != null && memberStatus == "pending") {
                    val groupDetailIntent = GroupDetailV2Activity.createIntent(requireActivity(), itemId, false, null)
                    val groupMembersIntent = Intent(activity, GroupMembersActivity::class.java)
                    groupMembersIntent.putExtra("EXTRA_GROUP_ID", itemId)
                    groupMembersIntent.putExtra("EXTRA_MEMBERSHIP_TYPE", "owner")
                    // startActivities stacks the members screen, opened with the "owner"
                    // membership type, on top of the group detail screen, so pressing back from
                    // members lands on the group detail.
                    activity?.startActivities(arrayOf(groupDetailIntent, groupMembersIntent))
                } else {
                    val groupDetailIntent = GroupDetailV2Activity.createIntent(requireActivity(), itemId, false, null)
                    activity?.startActivity(groupDetailIntent)
                    activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
                }
                activity?.overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.slide_down_out)
            }
            "recognition" -> {
                val recognitionIntent = Intent(activity, RecognitionDetailActivity::class.java)
                recognitionIntent.putExtra("id", itemId)
                startActivity(recognitionIntent)
            }
            "group_recognition" -> {
                val groupRecognitionIntent = Intent(activity, RecognitionGroupDetailActivity::class.java)
                groupRecognitionIntent.putExtra("id", itemId)
                startActivity(groupRecognitionIntent)
            }
            "link" -> {
                val linkIntent = Intent(activity, LinkDetailActivity::class.java)
                linkIntent.putExtra("id", itemId)
                startActivity(linkIntent)
            }
            "multiple_content" -> startActivity(MultipleContentDetailActivity.createIntent(activity, itemId, 0, false, false))
            "photos" -> {
                val multiplePhotoIntent = Intent(activity, MultiplePhotoDetailActivity::class.java)
                multiplePhotoIntent.putExtra("id", itemId)
                startActivity(multiplePhotoIntent)
            }
            "attachments" -> startActivity(MultipleContentDetailActivity.createIntent(activity, itemId, 0, false, false))
            "videos" -> startActivity(MultipleContentDetailActivity.createIntent(activity, itemId, 0, false, false))
            "attachment" -> startActivity(FileDetailV2Activity.createIntent(activity, itemId, 0, false, false))
            "poll" -> {
                val pollDetailIntent = Intent(activity, PollDetailActivity::class.java)
                pollDetailIntent.putExtra("id", itemId)
                startActivity(pollDetailIntent)
            }
            "leaderboard" -> {
                val leaderboardDetailIntent = Intent(activity, LeaderboardDetailActivity::class.java)
                leaderboardDetailIntent.putExtra("id", itemId)
                startActivity(leaderboardDetailIntent)
            }
            "feeling" -> {
                val feelingDetailIntent = Intent(activity, FeelingDetailActivity::class.java)
                feelingDetailIntent.putExtra("id", itemId)
                startActivity(feelingDetailIntent)
            }
        }
    }

    /**
     * Orientation is set before DividerItemDecoration reads it, so the dividers follow the
     * vertical layout.
     */
    private fun setupRecyclerView() {
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        (viewBinding as V2FragmentListActivitiesBinding?)?.recyclerView?.itemAnimator = DefaultItemAnimator()
        (viewBinding as V2FragmentListActivitiesBinding?)?.recyclerView?.addItemDecoration(
                DividerItemDecoration((viewBinding as V2FragmentListActivitiesBinding?)?.recyclerView?.context,
                        linearLayoutManager.orientation))
        (viewBinding as V2FragmentListActivitiesBinding?)?.recyclerView?.adapter = listActivitiesAdapter
        (viewBinding as V2FragmentListActivitiesBinding?)?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down. This
                // check runs on every scroll state change, such as dragging, settling or idle, so
                // reaching the bottom can call loadNotifications more than once.
                if (!recyclerView.canScrollVertically(1)) {
                    viewModel.loadNotifications()
                }
            }
        })
    }

    /**
     * The fragment itself is the lifecycle owner, so updates stop when the fragment stops.
     */
    private fun observeActivities() {
        viewModel.getLiveItems().observe(this, object : Observer<List<ItemActivityViewModel>> {
            override fun onChanged(itemActivityViewModelList: List<ItemActivityViewModel>?) {
                // Null lists are ignored; each non-null list is passed back to the view model's
                // addItems.
                if (itemActivityViewModelList != null) viewModel.addItems(itemActivityViewModelList)
            }
        })
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated unless both isMission() is true and buttonToSwitchCulture is set.
        // For example, a mission with the setting false shows the menu, a non-mission shows it
        // regardless, and a mission with the setting true shows none.
        if ((viewModel.isMission() && !viewModel.dataManager.getSettings().buttonToSwitchCulture) || !viewModel.isMission()) {
            if (inflater != null) {
                inflater.inflate(R.menu.menu_activities, menu)
            }
        }
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item?.itemId
        // The id is read from co.norrilin.android.R, not from the imported R.
        if (id != null && id == co.norrilin.android.R.id.action_read_all) {
            viewModel.clearUnseen()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Public entry point for requesting the next page. It is the same call used by onLoadMore.
     */
    fun loadActivities() {
        viewModel.loadNotifications()
    }

    override fun showLoading() {
        listActivitiesAdapter.showLoading()
    }

    /**
     * The end of a load is shown through the adapter's end-reached state.
     */
    override fun hideLoading() {
        listActivitiesAdapter.showEndReached()
    }

    override fun showLoadError() {
        listActivitiesAdapter.showError()
    }

    companion object {
        /**
         * Takes no arguments; everything the fragment needs arrives through injection.
         */
        fun newInstance(): ListActivitiesFragment {
            return ListActivitiesFragment()
        }
    }
}
