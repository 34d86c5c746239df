/*
 * Hosts LearningHistoryFragment for the user id passed in the "user_id" extra and has
 * PointsHistoryViewModel load that user's points. newIntent puts the id into the intent. onCreate
 * reads it back, sets the toolbar, swaps in the fragment, and only then writes the id to the view
 * model and calls loadPoints. Hosted fragments get their dependencies from the injected
 * dispatching injector.
 */
package co.norrilin.android.v2.ui.points

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.points.pointshistory.PointsHistoryViewModel
import co.norrilin.android.v2.ui.user.profile.learninghistory.LearningHistoryFragment
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.life.android.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class PointsHistoryPageActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    @get:JvmName("getPointsHistoryViewModel")
    lateinit var viewModel: PointsHistoryViewModel

    override fun getViewModel() = viewModel

    companion object {
        fun newIntent(context: Context?, userId: Int) =
            Intent(context, PointsHistoryPageActivity::class.java).also {
                it.putExtra("user_id", userId)
            }
    }

    override fun getBindingVariableId() = 1
    override fun getLayoutId() = R.layout.activity_points_history_page
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        // Falls back to -1 when the extra is missing, and that -1 then goes to both the fragment
        // and the view model.
        val userId = intent.getIntExtra("user_id", -1)
        setUpToolbar(stringProvider.getString("Points History"), true)
        val fragment = LearningHistoryFragment.newInstance(userId)
        ActivityUtil.replaceFragment(
            fragment,
            supportFragmentManager
        )
        // userId receives the same user id before points are loaded.
        viewModel.userId.set(userId)
        viewModel.loadPoints()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
