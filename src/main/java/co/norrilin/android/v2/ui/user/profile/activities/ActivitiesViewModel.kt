/*
 * Holds the state for the profile activity menu: the profile, name and avatar used to open feed
 * screens, and an observable list of menu items. handleEvent updates this state from events. It
 * accepts the MainActivity-specific event types when the origin is MainActivity, and the plain
 * types otherwise. An update event makes the navigator rebuild the list through buildActivities,
 * clearItems and addItems. buildActivities picks the entries from the feature config and from
 * whether the user is the current one.
 */
package co.norrilin.android.v2.ui.user.profile.activities

import androidx.databinding.ObservableArrayList
import co.norrilin.android.event.ProfileEvent
import co.norrilin.android.event.ProfileMainEvent
import co.norrilin.android.model.datamodel.UserDataModel
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.data.DataManager
import co.norrilin.android.v2.data.event.UpdateValuesSkillsEvent
import co.norrilin.android.v2.data.event.UpdateValuesSkillsMainEvent
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.main.MainActivity
import co.norrilin.android.v2.ui.user.profile.activities.adapter.ItemActivitiesViewModel
import co.norrilin.android.v2.util.rx.SchedulerProvider
import co.norrilin.android.viewmodel.UserProfileViewModel

class ActivitiesViewModel(
    dataManager: DataManager,
    schedulerProvider: SchedulerProvider
) : BaseViewModel<ActivitiesNavigator>(dataManager, schedulerProvider) {
    /**
     * Set only by profile events, so it stays null until one arrives; this is why the fragment
     * falls back to id -1.
     */
    private var userProfile: UserProfileViewModel? = null
    private var profileName: String? = null
    private var profileAvatar: String? = null
    /**
     * A null origin counts as not MainActivity, so the plain event types are handled.
     */
    private var origin: Any? = null

    /**
     * Observable so that bound views are told of each clear and add.
     */
    private val items = ObservableArrayList<ItemActivitiesViewModel>()

    fun getUserProfile(): UserProfileViewModel? {
        return userProfile
    }

    fun getProfileName(): String? {
        return profileName
    }

    fun getProfileAvatar(): String? {
        return profileAvatar
    }

    fun getItems(): ObservableArrayList<ItemActivitiesViewModel> {
        return items
    }

    fun setOrigin(origin: Any?) {
        this.origin = origin
    }

    override fun handleEvent(event: Any) {
        // Any other event type, and any event from the family not chosen by origin, falls through
        // with no effect.
        if (origin !is MainActivity) {
            when (event) {
                is UpdateValuesSkillsEvent -> {
                    // The safe call drops an update that arrives before a navigator is set.
                    navigator?.showActivities(event.user)
                }
                is co.norrilin.android.event.ProfileEvent -> {
                    userProfile = event.profile
                    profileName = event.tag
                    profileAvatar = event.source
                }
            }
        } else {
            when (event) {
                is co.norrilin.android.v2.data.event.UpdateValuesSkillsMainEvent -> {
                    navigator?.showActivities(event.user)
                }
                is co.norrilin.android.event.ProfileMainEvent -> {
                    userProfile = event.profile
                    profileName = event.tag
                    profileAvatar = event.source
                }
            }
        }
    }

    fun clearItems() {
        items.clear()
    }

    fun addItems(itemViewModel: ArrayList<ItemActivitiesViewModel>) {
        items.addAll(itemViewModel)
    }

    /**
     * Recent Posts always comes first, then one item for each recognised entry of
     * allowed_post_types in config order, then Saved Posts, then Point History. For example, with
     * allowed_post_types ["feeling", "recognition", "other"], the user's own profile, isMission
     * true and buttonToSwitchCulture false, the list is Recent Posts, Feeling, Recognitions
     * Received, Saved Posts, Point History. "other" adds nothing, and on another user's profile
     * Saved Posts is dropped, leaving four.
     */
    fun buildActivities(user: UserDataModel): ArrayList<ItemActivitiesViewModel> {
        val mStringProvider = StringProvider.getInstance()

        // prepare activities data
        val activities = arrayListOf<ItemActivitiesViewModel>()

        // Build Recent Posts menu item
        activities.add(
            ItemActivitiesViewModel(
                mStringProvider.getString("Recent Posts"),
                user.activities.posts,
                "recent_post"
            )
        )

        // Add menu items for the allowed post types
        dataManager.getFeatureConfig().allowed_post_types.forEach { type ->
            when (type) {
                "recognition" -> {
                    // A type listed twice in the config adds its item twice.
                    activities.add(
                        ItemActivitiesViewModel(
                            mStringProvider.getString("Recognitions Received"),
                            user.activities.recognition,
                            "recognition_received"
                        )
                    )
                }
                "feeling" -> {
                    activities.add(
                        ItemActivitiesViewModel(
                            mStringProvider.getString("FeelingSharedTitle"),
                            user.activities.feeling,
                            "feeling_shared"
                        )
                    )
                }
            }
        }

        // Build Saved Posts menu item, only on the current user's own profile
        if (user.id == dataManager.getUserId()) {
            // Added only when the shown user's id equals the id the data manager reports for the
            // current user.
            activities.add(
                ItemActivitiesViewModel(
                    mStringProvider.getString("Saved Posts"),
                    user.activities.savedPosts,
                    "save_post"
                )
            )
        }

        // Build Point History menu item
        if (dataManager.getFeatureConfig().isMission && !dataManager.getFeatureConfig().buttonToSwitchCulture) {
            // Shown only when missions are on and the culture switch button is off; its count
            // comes from user.finishedTask rather than user.activities.
            activities.add(
                ItemActivitiesViewModel(
                    stringProvider.getString("Point History"),
                    user.finishedTask,
                    "point_history"
                )
            )
        }

        // Returns a new list without touching items; the caller puts it into items through
        // addItems.
        return activities
    }


}
