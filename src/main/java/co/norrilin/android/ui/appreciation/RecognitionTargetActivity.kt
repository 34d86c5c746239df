/*
 * Hosts a tabbed screen for choosing who receives a recognition: an individuals tab and, if the
 * stored feature config allows it, a groups tab. onCreate reads the intent extras, then loads the
 * recognition config off the main thread and builds the pager only after that load finishes or
 * fails, because the tab fragments are created with the config values. Search text is broadcast on
 * RxBus as StringEvents for the tab fragments. A DataUpdateEvent on the same bus clears the search
 * box. Leaving with back posts the group id as an IntegerEvent.
 */
package co.norrilin.android.ui.appreciation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import co.norrilin.android.databinding.ActivityRecognitionTargetBinding
import co.norrilin.android.event.DataUpdateEvent
import co.norrilin.android.event.IntegerEvent
import co.norrilin.android.event.StringEvent
import co.norrilin.android.model.datamodel.AboutUsDataModel
import co.norrilin.android.provider.RecognitionProvider
import co.norrilin.android.ui.BaseActivity
import co.norrilin.android.ui.selection.SelectEmployeeForRecognitionFragment
import co.norrilin.android.ui.selection.SelectGroupForRecognitionTargetFragment
import co.norrilin.android.util.RxBus
import co.norrilin.android.util.TimerUtil
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.life.android.R
import com.google.android.material.tabs.TabLayout
import com.orhanobut.hawk.Hawk
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.io.Serializable

class RecognitionTargetActivity : BaseActivity() {

    private lateinit var binding: ActivityRecognitionTargetBinding
    private lateinit var recognitionTargetItems: List<RecognitionTargetItem>
    private var configDisposable: Disposable? = null

    private var busDisposable: Disposable? = null

    /**
     * These three config values keep their defaults (false, false, 0) when the config load fails,
     * and the fragments are still created with them.
     */
    private var keyBehavior = false
    private var skills = false
    private var maxReceiver = 0
    private var recognitionSource: String? = null
    private var groupId: Int? = null
    private var groupName: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_recognition_target)
        title = stringProvider.getString("Select Target")
        recognitionSource = intent.getStringExtra(EXTRA_RECOGNITION_SOURCE)
        // getIntExtra falls back to 0 when the extra is absent, so groupId is never null after
        // this line.
        groupId = intent.getIntExtra(EXTRA_GROUP_ID, 0)
        groupName = intent.getStringExtra(EXTRA_GROUP_NAME)
        supportActionBar?.subtitle = groupName
        // The pager has to wait for the config callback, because setupViewPager passes
        // keyBehavior, skills and maxReceiver into the fragment factories.
        setRecognitionConfig(Runnable { setupViewPager(binding.viewPager) })
        initSearchItem()
        initSubscriptionBus()
    }

    private fun setupViewPager(viewPager: ViewPager) {
        initRecognitionTargetItems()
        val adapter = ViewPagerAdapter(supportFragmentManager, this.recognitionTargetItems)
        // Keeping every page alive means each tab fragment stays subscribed and gets search events
        // even when it is off screen.
        viewPager.offscreenPageLimit = recognitionTargetItems.size
        viewPager.adapter = adapter
        setupTabs(viewPager)
    }

    private fun initSubscriptionBus() {
        busDisposable = RxBus.getInstance()
                .subject
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        Consumer {
                            when (it) {
                                is DataUpdateEvent -> {
                                    // Clearing the text fires onTextChanged, which posts an empty
                                    // StringEvent. The emptiness check avoids posting that event
                                    // when the box is already empty.
                                    if (!this.binding.searchEditText.text.isNullOrEmpty()) {
                                        this.binding.searchEditText.setText("")
                                    }
                                }
                            }
                        }, Consumer { it.printStackTrace() })
    }

    private fun initRecognitionTargetItems() {
        // Without a stored "feature_config", a default FeatureConfig is used, and its
        // allowed_post_types decides whether a groups tab appears.
        val featureConfig = Hawk.get("feature_config", AboutUsDataModel.FeatureConfig())
        recognitionTargetItems = ArrayList()
        (recognitionTargetItems as ArrayList<RecognitionTargetItem>).add(RecognitionTargetItem(SelectEmployeeForRecognitionFragment.newInstance(recognitionSource, keyBehavior, skills, maxReceiver), stringProvider.getString("Individuals")))
        // The individuals tab is always first. Each "group_recognition" entry adds a groups tab,
        // so ["group_recognition"] gives two tabs, and a duplicate entry would add a second groups
        // tab.
        for (allowedPostType in featureConfig.allowed_post_types) {
            when (allowedPostType) {
                "group_recognition" ->
                    (recognitionTargetItems as ArrayList<RecognitionTargetItem>).add(RecognitionTargetItem(SelectGroupForRecognitionTargetFragment.newInstance(recognitionSource, keyBehavior, skills), stringProvider.getString("Groups")))
            }
        }
    }

    override fun onBackPressed() {
        // groupId is already set by onCreate, so this posts an IntegerEvent holding the group id,
        // or 0 when none was passed.
        RxBus.getInstance().post(groupId?.let{ IntegerEvent().setValue(it) })
        super.onBackPressed()
    }

    override fun onDestroy() {
        // Both subscriptions are disposed here so that no callback touches the binding after the
        // activity is destroyed.
        busDisposable?.dispose()
        configDisposable?.dispose()
        super.onDestroy()
    }

    private fun setRecognitionConfig(runnable: Runnable) {
        val provider = RecognitionProvider.getInstance(this)
        configDisposable = provider.recognitionConfig
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    keyBehavior = PrefShareUtil.configs.isKeyBehavior()
                    skills = it.isSkills
                    maxReceiver = it.maxReceiver
                    // This runs setupViewPager on the main thread, after the fields above have
                    // been assigned.
                    runnable.run()
                }, {
                    // The pager is built on failure as well, so the screen still shows tabs, using
                    // the default config values.
                    runnable.run()
                    it.printStackTrace()
                })
    }

    private fun initSearchItem() {
        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Each keystroke hands a post of the current text to TimerUtil.schedule instead of
                // posting directly. The text is captured as a String at that moment.
                TimerUtil.schedule { RxBus.getInstance().post(StringEvent(s.toString())) }
            }
        })
    }

    private fun setupTabs(viewPager: ViewPager) {
        binding.tabLayout.setupWithViewPager(viewPager)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // setupWithViewPager already links tabs and pages. This listener additionally
                // switches pages with smooth scrolling.
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }
        })
    }

    // Adapter for the recognition target pages
    private class ViewPagerAdapter internal constructor(fm: FragmentManager, private val items: List<RecognitionTargetItem>) : FragmentPagerAdapter(fm) {
        override fun getItem(position: Int): Fragment {
            // Returns the fragment instance created in initRecognitionTargetItems.
            // FragmentPagerAdapter asks for it only when no fragment is attached yet for that
            // position.
            return items[position].fragment
        }

        override fun getPageTitle(position: Int): CharSequence? {
            return items[position].title
        }

        override fun getCount(): Int {
            return items.size
        }
    }

    /**
     * Pairs one pager page with its tab title.
     */
    private class RecognitionTargetItem(val fragment: Fragment, val title: String)

    companion object {
        const val EXTRA_RECOGNITION_SOURCE: String = "EXTRA_RECOGNITION_SOURCE"
        const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        const val EXTRA_GROUP_NAME = "EXTRA_GROUP_NAME"

        fun start(context: Context, recognitionSource: String?, groupId: Int?, groupName: String?) {
            val intent = Intent(context, RecognitionTargetActivity::class.java)
            intent.putExtra(EXTRA_RECOGNITION_SOURCE, recognitionSource)
            // The cast lets a nullable Int go in as a Serializable extra. onCreate reads it back
            // with getIntExtra.
            intent.putExtra(EXTRA_GROUP_ID, groupId as Serializable?)
            intent.putExtra(EXTRA_GROUP_NAME, groupName)
            context.startActivity(intent)
        }
    }

}
