/*
 * Shows one of four user-profile feeds, chosen by intent extras. createIntent packs the user id,
 * an optional start and due date and the feed type, and onCreate reads them back to set a titled
 * toolbar and place the matching feed fragment through ActivityUtil. The activity serves as the
 * fragment injector, so those fragments get their Dagger dependencies through it. The injected
 * view model holds no logic of its own.
 */
package co.norrilin.android.v2.ui.feed.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.norrilin.android.ui.feed.UserFeedFragment
import co.norrilin.android.ui.feed.UserRecognitionFeedFragment
import co.norrilin.android.ui.feed.UserSavedPostFeedFragment
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.profile.ProfileFeedV2Activity.Companion.ProfileFeedType
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.life.android.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class ProfileFeedV2Activity: BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), HasSupportFragmentInjector {
    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    @get:JvmName("injectedViewModel")
    lateinit var viewModel: ProfileFeedViewModel

    override fun getViewModel(): ProfileFeedViewModel = viewModel

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        buildProfileView()
    }

    private fun buildProfileView() {
        // A missing user id reads as -1 and is passed to the fragment unchanged.
        val userId = intent.getIntExtra(INTENT_USER_ID, -1)
        val startDate = intent.getStringExtra(INTENT_START_DATE)
        val dueDate = intent.getStringExtra(INTENT_DUE_DATE)
        val typeSerializable = intent.extras?.get(PROFILE_FEED_TYPE)
        // The type arrives as a Serializable enum extra. If it is absent or not a ProfileFeedType,
        // the safe cast yields null and the method returns, which leaves no fragment and no
        // toolbar title.
        val type = typeSerializable as? ProfileFeedType
        type ?: return
        when(type) {
            ProfileFeedType.RECENT_POST -> {
                val title = stringProvider.getString("RecentPosts")
                setUpToolbar(title, true)
                // RECENT_POST and FEELING both use UserFeedFragment and differ only in its first
                // argument, -1 here and 3 for FEELING, which the fragment receives as-is.
                ActivityUtil.replaceFragment(UserFeedFragment.newInstance(-1, userId, startDate, dueDate)
                        , supportFragmentManager)
            }
            ProfileFeedType.RECOGNITIONS_RECEIVED -> {
                val title = stringProvider.getString("RecognitionReceived")
                setUpToolbar(title, true)
                ActivityUtil.replaceFragment(UserRecognitionFeedFragment.newInstance(userId, startDate, dueDate)
                        , supportFragmentManager)
            }
            ProfileFeedType.FEELING -> {
                val title = stringProvider.getString("FeelingHistory")
                setUpToolbar(title, true)
                ActivityUtil.replaceFragment(UserFeedFragment.newInstance(3, userId, startDate, dueDate)
                        , supportFragmentManager)
            }
            ProfileFeedType.SAVED_POSTS -> {
                val title = stringProvider.getString("Saved Post")
                setUpToolbar(title, true)
                ActivityUtil.replaceFragment(UserSavedPostFeedFragment.newInstance(userId, startDate, dueDate)
                        , supportFragmentManager)
            }
        }
    }

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_profile_feed

    companion object {
        /**
         * Kotlin enums are Java enums and therefore Serializable, so putExtra stores the value and
         * buildProfileView can cast it back.
         */
        enum class ProfileFeedType {RECENT_POST, RECOGNITIONS_RECEIVED, FEELING, SAVED_POSTS}

        const val INTENT_USER_ID = "user_id"
        const val INTENT_START_DATE = "start_date"
        const val INTENT_DUE_DATE = "due_date"

        const val PROFILE_FEED_TYPE = "profile_feed_type"

        /**
         * Every argument except userId may be null. A null feedType yields an intent whose
         * activity opens with an empty layout, because of the early return in buildProfileView.
         */
        fun createIntent(ctx: Context?, userId: Int, startDate: String?, dueDate: String?, feedType: ProfileFeedType?): Intent {
            val intent = Intent(ctx, ProfileFeedV2Activity::class.java)
            intent.putExtra(INTENT_USER_ID, userId)
            intent.putExtra(INTENT_START_DATE, startDate)
            intent.putExtra(INTENT_DUE_DATE, dueDate)
            intent.putExtra(PROFILE_FEED_TYPE, feedType)
            return intent
        }
    }
}
