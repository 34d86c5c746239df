/*
 * Hosts the user profile screen. Callers build its intent with createIntent, and onCreate sets a
 * localized toolbar title and places a UserProfileV2Fragment for the passed user id into the
 * fragment manager. Dagger injects both the view model handed to the base activity and the
 * dispatcher that injects the hosted fragments. The scrollable listener callbacks are accepted but
 * ignored.
 */
package co.norrilin.android.v2.ui.user.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.ui.widget.pager.ScrollableFragmentListener
import co.norrilin.android.ui.widget.pager.ScrollableListener
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.life.android.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class UserProfileV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(),
    ScrollableFragmentListener, HasSupportFragmentInjector {
    companion object {
        const val KEY_USER_ID = "user_id"

        /**
         * Stores the user id under KEY_USER_ID, which onCreate reads back to choose whose profile
         * to show.
         */
        fun createIntent(context: Context, userId: Int): Intent {
            val intent = Intent(context, UserProfileV2Activity::class.java)
            intent.putExtra(KEY_USER_ID, userId)

            return intent
        }
    }

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>
    @Inject
    lateinit var userProfileViewModel: UserProfileViewModel

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_user_profile
    }

    override fun getViewModel(): BaseViewModel<*> {
        return userProfileViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = StringProvider.getInstance().getString("MoreProfileButtonTitle")
        setUpToolbar(title, true)

        // An intent without the id extra yields -1 here, which is passed on to the fragment
        // unchanged.
        val fragment =
            UserProfileV2Fragment.newInstance(this, intent.getIntExtra(KEY_USER_ID, -1))
        ActivityUtil.replaceFragment(fragment, supportFragmentManager)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    /**
     * Scroll listeners from the fragment are not tracked, so registering and unregistering them
     * has no effect.
     */
    override fun registerScrollableListener(listener: ScrollableListener?, position: Int) {
        // Empty
    }

    override fun unregisterScrollableListener(listener: ScrollableListener?, position: Int) {
        // Empty
    }
}
