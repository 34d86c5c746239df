/*
 * Shows a list of year periods for filtering a timeline and hands the chosen one back to the
 * caller as an activity result. The caller builds the launch intent with createIntent. onCreate
 * binds the views, builds the adapter, fills and attaches the list, then installs a long-press
 * listener that sets the result and finishes. yearPeriods is shared by index between the adapter
 * labels and the listener, so a row's position maps straight to its period string.
 */
package co.norrilin.android.ui.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import co.norrilin.android.ui.BaseActivity
import co.norrilin.android.ui.util.listener.RecyclerViewItemLongClickListener
import co.norrilin.android.v2.util.PrefShareUtil
import co.norrilin.life.android.R
import org.joda.time.DateTime

class SelectFilterProfileActivity : BaseActivity() {

    companion object {
        /**
         * The caller reads the chosen value back from the "year_period" extra of the result
         * intent.
         */
        fun createIntent(context: Context, isMyProfile: Boolean): Intent {
            val intent = Intent(context, SelectFilterProfileActivity::class.java)
            intent.putExtra("is_my_profile", isMyProfile)
            return intent
        }
    }

    private var adapter: SelectProfileFilterRecyclerViewAdapter?=null
    private var isMyProfile: Boolean = false
    private var yearPeriods=ArrayList<String>()

    @JvmField
    @BindView(R.id.recyclerView)
    var mRecyclerView: RecyclerView?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_filter_profile)
        // Binding must come before setupYearList: until then mRecyclerView is null and the
        // null-safe calls would silently skip the list setup.
        ButterKnife.bind(this)
        title= stringProvider.getString("Timeline")
        isMyProfile = intent.getBooleanExtra("is_my_profile", false)

        adapter = SelectProfileFilterRecyclerViewAdapter()
        // The adapter has to exist before setupYearList runs, because setLabels is a null-safe
        // call and would be skipped otherwise.
        setupYearList()
        adapter?.setListener(object: RecyclerViewItemLongClickListener {

            override fun onItemLongClick(position: Int) {
                // "All Time" is returned as no period
                var period: String? = null
                // The check matches on the localized label text, so the same stringProvider key
                // must be used here and in populateYearPeriods.
                if (yearPeriods[position] != stringProvider.getString("All Time")) {
                    period = yearPeriods[position]
                }
                val intent = Intent()
                intent.putExtra("year_period", period)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        })

    }

    // "All Time" first, then every year from now back to the organisation's creation year
    private fun populateYearPeriods(){
        val orgCreated= PrefShareUtil.instance.orgCreated
        yearPeriods.add( stringProvider.getString("All Time"))
        val dateTime: DateTime = DateTime.now()
        var currentYear: Int = dateTime.getYear()
        // Years are listed newest first and both ends are included. For example, if orgCreated is
        // two years before the current year, the list becomes "All Time", current, current−1,
        // current−2. If orgCreated is later than the current year, only "All Time" is listed.
        while (orgCreated.toInt() <= currentYear) {
            yearPeriods.add(currentYear.toString())
            currentYear--
        }
    }

    /**
     * This is called once from onCreate. populateYearPeriods only appends, so a second call would
     * duplicate every entry.
     */
    private fun setupYearList() {
        populateYearPeriods()
        val manager = LinearLayoutManager(this)
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        adapter?.setLabels(yearPeriods)
        mRecyclerView?.adapter = adapter
    }

}
