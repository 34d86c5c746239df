/*
 * Hosts the group picker screen: it sets the toolbar, reads the requested group type from its
 * launching intent and places a SelectGroupV2Fragment built with that type. It also serves as the
 * injector for fragment dependencies and exposes the injected SelectGroupV2ViewModel as its base
 * view model. Pressing back first broadcasts a SelectGroupBackEvent on RxBus, so listeners learn
 * the screen is being left.
 */
package co.norrilin.android.v2.ui.group

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.SelectGroupBackEvent
import co.norrilin.android.v2.ui.auth.group.SelectGroupV2ViewModel
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.util.ActivityUtil
import co.norrilin.life.android.R

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

class SelectGroupV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), HasSupportFragmentInjector {

    @Inject
    lateinit var selectGroupViewModel: SelectGroupV2ViewModel

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun getViewModel(): BaseViewModel<*> = getSelectGroupV2ViewModel()

    fun getSelectGroupV2ViewModel(): SelectGroupV2ViewModel = selectGroupViewModel

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val title = StringProvider.getInstance().getString("Select Group")
        setUpToolbar(title, true)
        // If the intent lacks the extra, -1 is passed on; the fragment then treats it as neither
        // 1, 3 nor 4, so results are shown and a click posts the default SelectGroupEvent.
        val fragment = SelectGroupV2Fragment.newInstance(intent.getIntExtra(SELECT_GROUP_TYPE, -1))
        ActivityUtil.replaceFragment(fragment, supportFragmentManager)
    }

    override fun getBindingVariableId() = 1

    override fun getLayoutId() = R.layout.v2_activity_select_group

    override fun onBackPressed() {
        RxBus.getInstance().post(SelectGroupBackEvent())
        super.onBackPressed()
    }

    companion object {

        private const val SELECT_GROUP_TYPE = "select_group_type"

        /**
         * Starting the screen through this method puts the group type under the key that onCreate
         * reads.
         */
        fun createIntent(context: Context, groupType: Int): Intent {
            val intent = Intent(context, SelectGroupV2Activity::class.java)
            intent.putExtra(SELECT_GROUP_TYPE, groupType)
            return intent

        }

    }
}
