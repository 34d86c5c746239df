/*
 * Full-screen missions page that hosts a new LearningPageFragment under a toolbar titled
 * "Missions" and exposes the injected LearningPageViewModel to the base activity through
 * getViewModel. PointsFragment opens it both from the navigator and from the mission adapter's
 * view-all click.
 */
package co.norrilin.android.v2.ui.points

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.learning.LearningPageFragment
import co.norrilin.android.v2.ui.learning.LearningPageViewModel
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.life.android.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class PointsMissionPageActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    @get:JvmName("getLearningPageViewModel")
    lateinit var viewModel: LearningPageViewModel

    override fun getViewModel() = viewModel

    companion object {
        fun newIntent(context: Context?) =
            Intent(context, PointsMissionPageActivity::class.java)
    }

    override fun getBindingVariableId() = 1
    override fun getLayoutId() = R.layout.activity_learning_page
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUpToolbar(stringProvider.getString("Missions"), true)
        val fragment = LearningPageFragment.newInstance()
        ActivityUtil.replaceFragment(
            fragment,
            supportFragmentManager
        )
    }

    /**
     * Supplies the injector that fragments hosted here use to receive their dependencies.
     */
    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector
}
