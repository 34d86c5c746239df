/*
 * Shows one learning plan and its paged list of missions, built from the LearningDataModel and
 * state passed in through start. onCreate copies the plan's id, texts, dates, sequencing flag and
 * state into LearningDetailViewModel and makes this activity its navigator. Each onStart then
 * resets paging, reattaches the adapter, loads missions and observes the missions LiveData. Taps
 * from MissionAdapter are checked against the sequencing rule, then routed either to a blocking
 * dialog or to the view model. Mission actions open a post, the composer or a quiz dialog by event
 * type, and Google sign-in is started on the view model's request, with a successful result handed
 * back to it.
 */
package co.norrilin.android.v2.ui.learning.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.norrilin.life.android.R
import co.norrilin.android.model.datamodel.FeedDataModel
import co.norrilin.android.util.DateUtil
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.UserProfileRefreshEvent
import co.norrilin.android.v2.data.model.LearningDataModel
import co.norrilin.android.v2.data.model.MissionDataModel
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.composer.PostComposerV2Activity
import co.norrilin.android.v2.ui.learning.adapter.MissionAdapter
import co.norrilin.android.v2.ui.popupquiz.PopupQuizDialogFragment
import co.norrilin.android.v2.util.ViewUtils

import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.fitness.Fitness

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.util.Calendar

import javax.inject.Inject

import kotlinx.android.synthetic.main.v2_activity_learning_detail.*

class LearningDetailActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), MissionAdapter.Callback, LearningDetailNavigator,
        HasSupportFragmentInjector {

    // Provided by LearningDetailModule, and used both as the screen's view model and as the
    // receiver of the navigator set in onCreate.
    @Inject
    lateinit var viewModel: LearningDetailViewModel
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    // One adapter instance is kept for the activity's life, so setupRecyclerView reattaches the
    // same one on every onStart.
    @Inject
    lateinit var missionAdapter: MissionAdapter
    @Inject
    lateinit var linearLayoutManager: LinearLayoutManager
    // Both dialogs are built once in onCreate and reused; the isShowing checks before show keep a
    // repeated tap from opening a second copy.
    private lateinit var disableDialog: AlertDialog
    private lateinit var groupNotExistDialog: AlertDialog
    // Created by setupGoogleSignIn during onCreate; startGoogleSignIn needs it to be set already.
    private lateinit var googleSignInClient: GoogleSignInClient
    // Tags the sign-in request so onActivityResult can pick out its result.
    private val signInRequestCode = 14022

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_learning_detail
    }

    override fun getViewModel(): BaseViewModel<*> {
        return viewModel
    }

    companion object {
        /**
         * The two extra keys must match the ones onCreate reads back; state ends up in
         * viewModel.state, which onItemClick compares with "running".
         */
        fun start(context: Context, mission: LearningDataModel, state: String) {
            val intent = Intent(context, LearningDetailActivity::class.java)
            intent.putExtra("extra_mission", mission as Parcelable)
            intent.putExtra("extra_state", state)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set before the loads that follow, so any navigator call the view model makes reaches
        // this activity.
        viewModel.setNavigator(this)
        initDisableDialog()
        initGroupNotExistDialog()
        setupGoogleSignIn()
        // Without extras, none of the plan fields below are set and the view model keeps whatever
        // values it already holds.
        intent?.extras?.let {
            setUpToolbar(
                stringProvider.getString("My Learning Plan"),
                true
            )
            // The learning id, or -1 if absent, is passed to every loadMissions call.
            viewModel.learningId = (it.getParcelable("extra_mission") as LearningDataModel?)?.id ?: -1
            viewModel.titleText.set((it.getParcelable("extra_mission") as LearningDataModel?)?.name)
            viewModel.description.set((it.getParcelable("extra_mission") as LearningDataModel?)?.description)
            // The end date shown in dateText and the checks after this block
            // both parse it.
            viewModel.endsAt = (it.getParcelable("extra_mission") as LearningDataModel?)?.endsAt ?: ""
            // Both ends use the pattern "d MMMM yyyy" (day without a leading zero, full month
            // name, four-digit year) and are joined with " - ".
            viewModel.dateText.set(DateUtil.formatDate(DateUtil.parseDate((it.getParcelable("extra_mission") as LearningDataModel?)?.startsAt), "d MMMM yyyy") + " - " + DateUtil.formatDate(DateUtil.parseDate(viewModel.endsAt), "d MMMM yyyy"))
            // onItemClick uses isSequential to block missions taken out of
            // order.
            viewModel.isSequential = (it.getParcelable("extra_mission") as LearningDataModel?)?.isSequential ?: false
            viewModel.state = it.getString("extra_state") ?: ""
        }
        // expired is true once the current time is past the end date in endsAt.
        viewModel.expired.set(Calendar.getInstance().time.after(DateUtil.parseDate(viewModel.endsAt)))
        // Both lines read viewModel.endsAt, so they must come after the extras block that sets it.
        viewModel.timeLeftText.set(viewModel.formatTimeRemaining(viewModel.endsAt))
    }

    private fun setupRecyclerView() {
        // Runs on every onStart, so paging is reset before loadMissions and that call starts over
        // from the view model's reset state.
        viewModel.resetPaging()
        missionAdapter.setCallback(this)
        // The loading row is shown until the first page arrives.
        missionAdapter.showLoadingRow()
        rvMission.adapter = missionAdapter
        rvMission.layoutManager = linearLayoutManager
        viewModel.loadMissions(viewModel.learningId)
        // Old listeners are cleared first; without this, each onStart would add another listener,
        // and reaching the end once would request several loads.
        rvMission.clearOnScrollListeners()
        rvMission.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Bottom of the list reached: load the next page
                if (!recyclerView.canScrollVertically(1)) {
                    // canScrollVertically(1) is false once nothing is left below, and the check
                    // runs on every scroll-state change, so loadMissions can be called again while
                    // a page is still loading; onLoadMore uses the same call.
                    viewModel.loadMissions(viewModel.learningId)
                }
            }
        })
    }

    private fun setupGoogleSignIn() {
        // Asks for the fitness activity-read scope, a server auth code for the configured client
        // id, email and profile; the client is used only to build the sign-in intent.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(Fitness.SCOPE_ACTIVITY_READ)
                .requestServerAuthCode(getString(R.string.google_server_client_id))
                .requestEmail()
                .requestProfile()
                .build()
        googleSignInClient = GoogleSignIn.getClient(this, gso)

    }

    override fun onStart() {
        super.onStart()
        setupRecyclerView()
        observeMissions()
        // Posted on every start, not just the first.
        RxBus.getInstance().post(UserProfileRefreshEvent())
    }

    private fun observeMissions() {
        // Removing earlier observers first keeps a single observer, even though onStart, and so
        // this method, runs each time the activity starts.
        viewModel.getMissionsLiveData().removeObservers(this)
        viewModel.getMissionsLiveData().observe(this, Observer { missions ->
            if (viewModel.refreshing.get()) {
                missionAdapter.clearItems()
            }

            viewModel.replaceMissions(missions)
        })
    }

    private fun initDisableDialog() {
        val msg = stringProvider.getString("Please complete the previous task")
        val dismiss = stringProvider.getString("Dismiss")
        disableDialog = ViewUtils.createNeutralDialog(this, "", msg, false, dismiss)
    }

    private fun initGroupNotExistDialog() {
        val msg = stringProvider.getString("You need to be added as group member first")
        val dismiss = stringProvider.getString("Ok")
        groupNotExistDialog = ViewUtils.createNeutralDialog(this, "", msg, false, dismiss)
    }

    // Part of LearningDetailNavigator and reached through the navigator set in onCreate; the
    // dialog is shown only if it is not already visible.
    override fun showGroupNotExistDialog() {
        if (!groupNotExistDialog.isShowing) {
            groupNotExistDialog.show()
        }
    }

    // These navigator callbacks only forward to the adapter: refreshMissions calls showEnd and
    // resetMissions calls showLoading.
    override fun refreshMissions() {
        missionAdapter.showEnd()
    }

    override fun resetMissions() {
        missionAdapter.showLoading()
    }

    override fun onItemClick(mission: MissionDataModel) {
        // A tap is blocked only when isSequential is set, the mission is not the current sequence and
        // the state is "running"; otherwise the mission opens.
        if (viewModel.isSequential && !mission.currentSequence && viewModel.state == "running") {
            if (!disableDialog.isShowing) {
                disableDialog.show()
            }
        } else {

            // Example: with isSequential true and state "running", tapping a mission whose
            // currentSequence is false shows disableDialog, while the same tap with any other
            // state opens the mission.
            viewModel.onMissionClick(mission)
        }
    }

    // Unlike onItemClick, this path goes to onMissionClick without the sequential check.
    override fun onPostView(mission: MissionDataModel) {
        viewModel.onMissionClick(mission)
    }

    override fun onLoadMore() {
        viewModel.loadMissions(viewModel.learningId)
    }

    // Picks the action from mission.eventType; a null eventType calls checkForAppUpdate(0) just as
    // an unlisted type does, and the run block returns early so the when never sees null.
    override fun onMissionAction(post: FeedDataModel, mission: MissionDataModel) {
        // The view and share types open the post with no extra argument, and the comment type also
        // passes the mission's comment requirement; the third argument is true when the post has a
        // video.
        when (mission.eventType ?: run {
            checkForAppUpdate(0)
            return
        }) {
            "post.view",
            "post.share" ->
                openDetail(post.postTypeV2, post.id, post.media?.video != null)

            "post.comment" ->
                openDetail(post.postTypeV2, post.id, post.media?.video != null,
                        mission.conditions?.commentRequirement)

            "post.create" -> {

                // The composer gets a one-element label list; a missing labelId still adds -1, and
                // a missing group gives groupId -1 with a null name and type.
                val labelIds = ArrayList<Int>()
                labelIds.add(mission.conditions?.labelId ?: -1)

                val groupId = mission.conditions?.group?.id ?: -1
                val groupName = mission.conditions?.group?.name
                val groupType = mission.conditions?.group?.groupType
                // The mission's hashtag is passed to the composer as its caption.
                val topicName = mission.conditions?.hashtag ?: ""
                startActivity(
                    PostComposerV2Activity.createIntent(this,
                        postId = null,
                        groupId = groupId,
                        groupName = groupName,
                        groupType = groupType,
                        labelIds = labelIds,
                        labelName = null,
                        caption = topicName
                    )
                )
            }

            "quiz.answer" -> {
                // Any existing POPUP_QUIZ dialog is removed in the same transaction that shows the
                // new one, so only one quiz dialog carries that tag; show commits the transaction.
                supportFragmentManager.beginTransaction().let { ft ->
                    supportFragmentManager.findFragmentByTag("POPUP_QUIZ")
                            ?.let { ft.remove(it) }

                        // A missing targetId is passed as -1.
                        PopupQuizDialogFragment.newInstance(
                            mission.targetId ?: -1).show(ft,
                                "POPUP_QUIZ"
                        )
                }
            }

            else -> checkForAppUpdate(0)
        }
    }

    /**
     * Launches the Google sign-in flow
     */
    override fun startGoogleSignIn() {
        // The result comes back through onActivityResult under signInRequestCode.
        val signInIntent = googleSignInClient.signInIntent
        startActivityForResult(signInIntent, signInRequestCode)
    }

    // Lets fragments hosted here get their dependencies from this activity's Dagger injector.
    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only RESULT_OK is forwarded, so a cancelled or failed sign-in leaves the view model
            // untouched; other request codes are handled only by super.
            signInRequestCode -> {
                if (resultCode == Activity.RESULT_OK) {
                    val task = GoogleSignIn.getSignedInAccountFromIntent(data)
                    viewModel.handleGoogleSignIn(task)
                }
            }
        }
    }

    // A navigator hook that runs the view model's refreshListener directly.
    override fun triggerRefresh() {
        viewModel.refreshListener.onRefresh()
    }
}
