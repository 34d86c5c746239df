/*
 * Shows a user's profile activity menu in a RecyclerView and opens the matching screen when an
 * entry is tapped. The fragment registers itself as the view model's navigator and as the
 * adapter's click callback. When the view model gets an update event, it calls showActivities,
 * which rebuilds the view model's item list. A tapped item sends back its menu type string, and
 * onActivityClick maps that string to one of the open methods. The lateinit view model and adapter
 * are not assigned here, so they must be set before the lifecycle methods that use them run.
 */
package co.norrilin.android.v2.ui.user.profile.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.R
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.v2.ui.base.BaseFragment
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity
import co.norrilin.android.v2.ui.points.PointsHistoryPageActivity
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ActivitiesAdapter

/**
 * The constructor takes arguments, so the lint rule requiring a no-argument fragment constructor
 * is suppressed; when the system makes the fragment anew it has none, so data comes back from the
 * arguments Bundle and the origin is the host activity.
 */
@SuppressLint("ValidFragment")
class ActivitiesFragment(private val origin: Any? = null, private var data: UserDataModel = UserDataModel()) :
    BaseFragment<androidx.databinding.ViewDataBinding, BaseViewModel<*>>(), ActivitiesNavigator, ActivitiesAdapter.Callback {
    /**
     * Returned by createViewModel and used in onCreate; reading a lateinit before it is assigned
     * throws UninitializedPropertyAccessException, so it must be set before either of those first
     * runs.
     */
    lateinit var activitiesViewModel: ActivitiesViewModel
    /**
     * Must be assigned before onViewCreated, where it gets this fragment as its click callback and
     * is attached to the list.
     */
    lateinit var activitiesAdapter: ActivitiesAdapter

    override fun createViewModel(): BaseViewModel<*> {
        return activitiesViewModel
    }

    override fun getBindingVariable(): Int {
        // Binding variable id of the view model
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_fragment_activities
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The arguments win over the constructor value, so a fragment remade by the system without
        // constructor arguments still gets the user given to newInstance; with no arguments the
        // constructor value stays.
        data = arguments?.getParcelable<UserDataModel>(KEY_DATA) ?: data
        activitiesViewModel.setNavigator(this)
        // With no origin given, the host activity is used; the view model checks this value
        // against MainActivity to choose which event types it reacts to.
        activitiesViewModel.setOrigin(origin ?: activity)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        activitiesAdapter.setCallback(this)
        // requireView is safe to call here because the view exists once onViewCreated runs.
        requireView().findViewById<RecyclerView>(R.id.rvActivities).adapter = activitiesAdapter
    }

    override fun showActivities(user: UserDataModel) {
        // Clearing first makes each update replace the menu, so a repeated event leaves no
        // duplicate entries.
        activitiesViewModel.clearItems()
        activitiesViewModel.addItems(activitiesViewModel.buildActivities(user))
    }

    /**
     * Does nothing while the fragment has no context, and ignores any menu type not listed; these
     * strings must match the menu types set in ActivitiesViewModel.buildActivities.
     */
    override fun onActivityClick(menuType: String) {
        context?.let {
            when (menuType) {
                "recent_post" -> openRecentPosts(it)
                "point_history" -> openPointHistory(it)
                "recognition_received" -> openRecognitions(it)
                "save_post" -> openSavedPosts(it)
                "feeling_shared" -> openFeeling(it)
            }
        }
    }

    /**
     * The user id falls back to -1 while no profile event has set the profile, and in that case
     * the name and avatar are still null.
     */
    private fun openRecentPosts(context: Context) {
        context.startActivity(
            ProfileFeedV2Activity.createIntent(
                context,
                activitiesViewModel.getUserProfile()?.getId() ?: -1,
                activitiesViewModel.getProfileName(),
                activitiesViewModel.getProfileAvatar(),
                ProfileFeedV2Activity.Companion.ProfileFeedType.RECENT_POST
            )
        )
    }

    /**
     * Same as openRecentPosts, but with the FEELING feed type.
     */
    private fun openFeeling(context: Context) {
        context.startActivity(
            ProfileFeedV2Activity.createIntent(
                context,
                activitiesViewModel.getUserProfile()?.getId() ?: -1,
                activitiesViewModel.getProfileName(),
                activitiesViewModel.getProfileAvatar(),
                ProfileFeedV2Activity.Companion.ProfileFeedType.FEELING
            )
        )
    }

    /**
     * Same as openRecentPosts, but with the RECOGNITIONS_RECEIVED feed type.
     */
    private fun openRecognitions(context: Context) {
        context.startActivity(
            ProfileFeedV2Activity.createIntent(
                context,
                activitiesViewModel.getUserProfile()?.getId() ?: -1,
                activitiesViewModel.getProfileName(),
                activitiesViewModel.getProfileAvatar(),
                ProfileFeedV2Activity.Companion.ProfileFeedType.RECOGNITIONS_RECEIVED
            )
        )
    }

    /**
     * Same as openRecentPosts, but with the SAVED_POSTS feed type.
     */
    private fun openSavedPosts(context: Context) {
        context.startActivity(
            ProfileFeedV2Activity.createIntent(
                context,
                activitiesViewModel.getUserProfile()?.getId() ?: -1,
                activitiesViewModel.getProfileName(),
                activitiesViewModel.getProfileAvatar(),
                ProfileFeedV2Activity.Companion.ProfileFeedType.SAVED_POSTS
            )
        )
    }

    /**
     * Unlike the feed screens, this uses the id of data from the arguments or constructor, not the
     * profile set by events, and starts the activity through the fragment rather than the context.
     */
    private fun openPointHistory(context: Context) {
        startActivity(
            PointsHistoryPageActivity.newIntent(
                context,
                data.id
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val KEY_DATA = "data"

        /**
         * The Bundle keeps data (its id and name), which outlasts the fragment being made anew.
         */
        fun newInstance(origin: Any, data: UserDataModel): ActivitiesFragment {
            val args = Bundle()
            // Stored under KEY_DATA so that onCreate can read it back after the fragment is
            // remade.
            args.putParcelable(KEY_DATA, data)
            // The origin goes only to the constructor, so after the system remakes the fragment it
            // is lost and onCreate falls back to the host activity.
            val fragment = ActivitiesFragment(origin, data)
            fragment.arguments = args
            return fragment
        }
    }

}
