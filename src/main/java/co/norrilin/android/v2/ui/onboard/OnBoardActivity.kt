/*
 * Hosts a four-page onboarding pager and sends the user on to the login screens. onCreate attaches
 * this activity to the view model as its navigator and sets up the pager and the not-found dialog.
 * When isLoaded, it then asks the view model to check the stored user's status. The view model
 * answers through the OnBoardNavigator methods here, each of which starts another activity or
 * shows a dialog. Page changes update isLastPage in the view model, and back presses step the
 * pager backward before leaving the screen.
 */
package co.norrilin.android.v2.ui.onboard

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.databinding.V2ActivityOnBoardBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.auth.email.EmailLoginActivity
import co.norrilin.android.v2.ui.auth.login.LoginActivity
import co.norrilin.android.v2.ui.auth.org.OrganizationNameActivity
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.util.ViewUtils
import co.norrilin.life.android.R
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

class OnBoardActivity : BaseActivity<V2ActivityOnBoardBinding, OnBoardViewModel>(), OnBoardNavigator, HasSupportFragmentInjector {
    @Inject
    lateinit var onBoardViewModel: OnBoardViewModel

    @Inject
    lateinit var onBoardPagerAdapter: OnBoardPagerAdapter

    @Inject
    lateinit var fragmentDispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    override fun getViewModel() = onBoardViewModel

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = fragmentDispatchingAndroidInjector

    override fun getBindingVariableId() = 1

    override fun getLayoutId() = R.layout.v2_activity_on_board

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before loadUserStatus so the view model's replies have a navigator to reach;
        // without one, its navigator?. calls do nothing.
        onBoardViewModel.setNavigator(this)
        checkForAppUpdate(0)
        setupViewPager()
        // Builds the dialog that showNotFoundEmailDialog shows later; notFoundEmailDialog is
        // lateinit, so this must run before any 404 reply can arrive.
        setupNotFoundDialog()
        ColorUtil.setStatePrimaryColor(viewDataBinding.actionButton)
        if(isLoaded) {
            onBoardViewModel.loadUserStatus()
        }
    }

    override fun onBackPressed() {
        val viewPager = viewDataBinding.pager
        // On the first page, back leaves the screen; on any later page it scrolls one page back
        // instead, e.g. from page 2 to page 1.
        if (viewPager.currentItem == 0) {
            super.onBackPressed()
        } else {
            viewPager.setCurrentItem(viewPager.currentItem - 1, true)
        }
    }

    private fun setupViewPager() {
        val viewPager = viewDataBinding.pager
        viewPager.setPageTransformer(true, CrossFadePageTransformer())
        viewPager.adapter = onBoardPagerAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // With four pages, only position 3 sets the flag, and selecting any other page
                // clears it again.
                onBoardViewModel.isLastPage.set(position == onBoardPagerAdapter.count - 1)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        viewDataBinding.indicator.setViewPager(viewDataBinding.pager)
    }

    override fun showLastPage() {
        val viewPager = viewDataBinding.pager
        // Jumps straight to index 3 with a smooth scroll; onPageSelected then marks it as the last
        // page.
        viewPager.setCurrentItem(onBoardPagerAdapter.count - 1, true)
    }

    override fun openEmailLogin(orgName: String) {
        startActivity(EmailLoginActivity.newIntent(this))
    }

    override fun openEmailLogin() {
        startActivity(EmailLoginActivity.newIntent(this))
    }

    override fun openOrganizationName(email: String) {
        startActivity(OrganizationNameActivity.newIntent(this, email))
    }

    override fun showLogin(email: String, orgName: String, urlLogo: String, useTfa: Boolean) {
        startActivity(LoginActivity.createIntent(this, email, orgName, urlLogo, useTfa))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener added in setupViewPager, which holds references to this activity and
        // its view model.
        viewDataBinding.pager.clearOnPageChangeListeners()
    }

    private fun setupNotFoundDialog() {
        val title = stringProvider.getString("No Email Found")
        val message = stringProvider.getString("Sorry, we could\u2019t find your email address on our database")
        val action = stringProvider.getString("Try again")
        notFoundEmailDialog = ViewUtils.createConfirmDialog(
          this,
          title,
          message,
          true,
          action,
          null,
          null,
          null
        )
    }

    override fun showNotFoundEmailDialog() {
        // Does nothing if the dialog is already visible, so repeated 404 replies don't call show
        // again.
        if(!notFoundEmailDialog.isShowing) {
            notFoundEmailDialog.show()
        }
    }

    /**
     * Turns the pager slide into a cross-fade. position is the page's offset from the centre: 0 is
     * fully shown, and -1 and 1 are one page off to either side.
     */
    inner class CrossFadePageTransformer : ViewPager.PageTransformer {
        override fun transformPage(page: View, position: Float) {
            val width = page.width
            val ivContent: View? = page.findViewById(co.norrilin.android.R.id.ivContent)
            val tvHeader: View? = page.findViewById(co.norrilin.android.R.id.tvHeader)
            val tvContent: View? = page.findViewById(co.norrilin.android.R.id.tvContent)

            // Cancel the default slide so the pages stay in place and fade instead
            if (0f <= position && position < 1) {
                // Offsetting by -width*position undoes the scroll, e.g. width 1000 at position 0.5
                // gives translationX -500, so the page stays in place.
                page.translationX = (width * -position)
            }

            if (-1 < position && position < 0) {
                page.translationX = (width * -position)
            }

            // Only off-centre pages strictly between -1 and 1 fade. At 0.5 with width 1000, the
            // image gets alpha 0.5 and shifts about 333 px (1000 / 1.5 * 0.5), while the header
            // and text shift 500 px. At exactly 0, these views are not touched.
            if (position > 0 && position < 1 || position < 0 && position > -1) {
                if (ivContent != null) {
                    ivContent.alpha = 1f - Math.abs(position)
                    ivContent.translationX = (width / 1.5f) * position
                }
                if (tvHeader != null) {
                    tvHeader.translationX = (width * position)
                    tvHeader.alpha = 1f - Math.abs(position)
                }

                if (tvContent != null) {
                    tvContent.translationX = (width * position)
                    tvContent.alpha = 1f - Math.abs(position)
                }
            }
        }
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, OnBoardActivity::class.java)
    }

    /**
     * Created once in setupNotFoundDialog and reused for every 404.
     */
    private lateinit var notFoundEmailDialog: AlertDialog
}
