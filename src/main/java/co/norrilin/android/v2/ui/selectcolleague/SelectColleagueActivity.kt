/*
 * Lets the user pick one colleague and returns the choice to the calling activity. onCreate sets
 * this activity as the view model's navigator, installs the toolbar with an up arrow, and adds a
 * ListColleaguesFragment with this activity as its callback. When the fragment reports a
 * selection, the user id is returned with RESULT_OK under the key from getUserIdKey and the screen
 * finishes. Back and up finish without setting a result, so the caller sees the default
 * RESULT_CANCELED.
 */
package co.norrilin.android.v2.ui.selectcolleague

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment

import co.norrilin.android.R
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.listcolleagues.ListColleaguesFragment
import co.norrilin.android.v2.util.ActivityUtil

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import javax.inject.Inject

import uudashr.labs.android.common.util.ViewUtils

class SelectColleagueActivity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), ListColleaguesFragment.Callback, SelectColleagueNavigator, HasSupportFragmentInjector {

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    internal lateinit var viewModel: SelectColleagueViewModel

    override fun getViewModel(): SelectColleagueViewModel {
        return viewModel
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return fragmentDispatchingAndroidInjector
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_activity_select_colleague
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getViewModel().setNavigator(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_real))
        val stringProvider = StringProvider.getInstance()
        supportActionBar?.setTitle(stringProvider.getString("SelectFriend"))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val fragment = ListColleaguesFragment.newInstance()
        // The fragment reports picks through this callback, which lands in onColleagueSelected.
        fragment.setListener(this)
        ActivityUtil.addFragment(R.id.content, supportFragmentManager, fragment)
        ViewUtils.hideSoftInput(this)
    }

    override fun onColleagueSelected(userId: Int) {
        val data = Intent()
        // Callers read the id with getUserIdKey(); for example, picking user 42 yields an Intent
        // whose "user_id" extra is 42.
        data.putExtra(userIdKey, userId)
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow is routed through onBackPressed so it behaves exactly like the back
                // button.
                onBackPressed()
                return true
            }

            else -> return super.onOptionsItemSelected(item)
        }
    }

    companion object {

        private var userIdKey = "user_id"

        /**
         * Exposed so callers reading the result use the same key that onColleagueSelected writes.
         */
        fun getUserIdKey(): String {
            return userIdKey
        }

        fun createIntent(context: Context): Intent {
            return Intent(context, SelectColleagueActivity::class.java)
        }
    }
}
