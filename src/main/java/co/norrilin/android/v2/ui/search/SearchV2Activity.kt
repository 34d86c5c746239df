/*
 * Runs the search screen: a text field placed in the toolbar above a tabbed pager of four result
 * pages. onCreate builds the field first and then the pager. Each keystroke restarts a 500 ms
 * Timer, so only the text present after a pause is published. It goes to listeners registered
 * through addOnQueryTextListener on the UI thread, and as a KeywordEvent on RxBus from the timer's
 * own thread. The timer field is the only state shared between keystrokes and onDestroy, which
 * cancels any pending publish.
 */
package co.norrilin.android.v2.ui.search

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.EditText

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import co.norrilin.android.databinding.V2ActivitySearchBinding
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.util.Prefs
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.KeywordEvent
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.search.adapter.SearchPagerAdapter
import co.norrilin.life.android.R

import com.google.android.material.tabs.TabLayout

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector

import java.util.Timer
import java.util.TimerTask

import javax.inject.Inject

class SearchV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), SearchNavigator, HasSupportFragmentInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Fragment>

    @Inject
    internal lateinit var viewModel: SearchViewModel
    /**
     * Receivers of the debounced query, called in the order they were added; there is no removal,
     * so a listener added twice is called twice and each stays referenced for the activity's
     * lifetime.
     */
    private val queryTextListeners: MutableList<OnQueryTextListener> = ArrayList()

    // Holds the pending debounce task across keystrokes; cancelled when the screen is destroyed.
    private var timer: Timer? = null

    companion object {
        fun createIntent(context: Context?): Intent {
            return Intent(context, SearchV2Activity::class.java)
        }
    }

    override fun getViewModel(): SearchViewModel {
        return viewModel
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> {
        return dispatchingAndroidInjector
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getLayoutId(): Int {
        return R.layout.v2_activity_search
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSearchField()
        setupPager()
    }

    override fun onDestroy() {
        // Cancelling before the superclass teardown stops a pending task from notifying listeners
        // or posting a keyword after the screen is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    private fun setupPager(){
        (viewDataBinding as V2ActivitySearchBinding).run {
            pager.adapter = SearchPagerAdapter(supportFragmentManager)
            pager.pageMargin = resources.getDimension(R.dimen.view_pager_seperator_width).toInt()
            // With the adapter's four pages, a limit of 3 keeps every page alive, so pages that
            // are off screen stay attached while the user switches tabs.
            pager.offscreenPageLimit = 3
            tabLayout.setupWithViewPager((viewDataBinding as V2ActivitySearchBinding).pager)
            // The accent comes from the stored "primaryColor" preference, falling back to the app
            // resource; Color.parseColor throws IllegalArgumentException if that string is not a
            // colour it can parse.
            tabLayout.setSelectedTabIndicatorColor(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            tabLayout.setTabTextColors(ContextCompat.getColor(this@SearchV2Activity,R.color.secondary_feed_gray), Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))))
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabSelected(tab: TabLayout.Tab) {
                    (viewDataBinding as V2ActivitySearchBinding).pager.currentItem = tab.position
                }

            })
        }
    }

    private fun setupSearchField() {
        // Clearing the title leaves the toolbar to the EditText, whose MATCH_PARENT params make it
        // fill that space.
        setTitle(null)
        val editText = EditText(this)
        val layoutParams = Toolbar.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        editText.layoutParams = layoutParams
        editText.setSingleLine()

        editText.setTextColor(ContextCompat.getColor(this, R.color.gray_2f))
        // SRC_ATOP tints only the drawn pixels of the field's background drawable with the accent
        // colour.
        editText.background.setColorFilter(Color.parseColor(Prefs.getString("primaryColor", getString(R.string.primary_color))), PorterDuff.Mode.SRC_ATOP)
        editText.setHintTextColor(ContextCompat.getColor(this, R.color.secondary_feed_gray))
        editText.ellipsize = TextUtils.TruncateAt.END
        ColorUtil.tintCursorPrimary(editText)
        editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                // Debounce: the keyword is only published once typing pauses for 500 ms
                timer?.cancel()
                // Example: typing "ab" with 200 ms between keys schedules a task for "a", cancels
                // it when "b" arrives, and publishes "ab" once, 500 ms after the second key.
                timer = Timer()
                timer?.schedule(object : TimerTask() {
                    override fun run() {
                        // TimerTask.run executes on the Timer's background thread, so listener
                        // calls are posted to the UI thread; the RxBus post below stays on the
                        // timer thread and may happen before the listeners run.
                        runOnUiThread {
                            notifyQueryListeners(charSequence.toString())
                        }
                        RxBus.getInstance().post(KeywordEvent(charSequence.toString()))
                    }

                }, 500)
            }

        })
        editText.hint = stringProvider.getString("Search")

        attachSearchBar(editText, true)
    }

    private fun notifyQueryListeners(query: String) {
        // listOf wraps the whole list as a single element, so the outer loop runs once and the
        // inner loop calls each listener in turn.
        listOf(queryTextListeners).forEach {
            it.forEach {
                it.onQueryTextChanged(query)
            }
        }
    }

    /**
     * Pages register here to receive the debounced query; registering does not replay text that
     * was already published.
     */
    fun addOnQueryTextListener(listener: OnQueryTextListener) {
        queryTextListeners.add(listener)
    }

    interface OnQueryTextListener {
        fun onQueryTextChanged(text: String)
    }
}
