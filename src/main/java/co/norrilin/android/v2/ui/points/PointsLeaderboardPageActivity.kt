/*
 * Full-screen leaderboard page: onCreate sets a toolbar titled through stringProvider and puts a
 * new LeaderboardFragment into the activity with ActivityUtil.replaceFragment. The injected
 * LeaderboardViewModel is exposed to the base activity through getViewModel, and the dispatching
 * injector lets the hosted fragment receive its own dependencies.
 */
package co.norrilin.android.v2.ui.points

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.leaderboard.LeaderboardFragment
import co.norrilin.android.v2.ui.leaderboard.LeaderboardViewModel
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.life.android.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class PointsLeaderboardPageActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    @get:JvmName("getLeaderboardViewModel")
    lateinit var viewModel: LeaderboardViewModel

    override fun getViewModel() = viewModel

    companion object {
        fun newIntent(context: Context?) =
            Intent(context, PointsLeaderboardPageActivity::class.java)
    }

    override fun getBindingVariableId() = 1
    override fun getLayoutId() = R.layout.activity_leaderboard_page
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar(stringProvider.getString("Leaderboard"), true)
        val fragment = LeaderboardFragment.newInstance()
        ActivityUtil.replaceFragment(
            fragment,
            supportFragmentManager
        )
    }

    /**
     * Dagger Android fragments hosted here look up this injector from their activity when they
     * inject themselves.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
