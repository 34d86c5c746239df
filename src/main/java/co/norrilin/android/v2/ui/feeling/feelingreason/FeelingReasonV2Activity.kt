/*
 * Lists the reasons for one chosen feeling and passes the picked reason on to the sticker step.
 * onCreate sets this activity as navigator of FeelingReasonViewModel and as callback of
 * FeelingReasonAdapter, reads the feeling type from the launching intent's extras, starts
 * observing the view model's reasons, sets up the list and triggers the first fetch. Reaching the
 * bottom of the list, or the adapter's onLoadMore, calls fetchReasons again. The view model
 * reports back through the navigator methods, which hand loading, empty and error states to the
 * adapter. A picked reason sends the incoming extras, plus the reason id or custom text, to
 * FeelingStickerV2Activity.
 */
package co.norrilin.android.v2.ui.feeling.feelingreason

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.view.ViewCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.base.BaseViewModel
import co.norrilin.android.v2.ui.feeling.feelingsticker.FeelingStickerV2Activity
import co.norrilin.life.android.R
import kotlinx.android.synthetic.main.v2_activity_feeling_reason.*

class FeelingReasonV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), FeelingReasonAdapter.Callback, FeelingReasonNavigator {

    lateinit var feelingReasonViewModel: FeelingReasonViewModel

    lateinit var feelingReasonAdapter: FeelingReasonAdapter

    override fun getViewModel(): BaseViewModel<FeelingReasonNavigator> = feelingReasonViewModel

    override fun getBindingVariableId(): Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The navigator must be set before refresh() further down, or showLoading and the fetch
        // results would meet a null navigator and be skipped by the view model's safe calls.
        feelingReasonViewModel.setNavigator(this)
        feelingReasonAdapter.setCallback(this)

        setUpToolbar(stringProvider.getString("Pick a Reason"), true)

        val info = intent
        if (info != null) {
            val extras = info.extras
            if (extras != null) {
                // A missing type id falls back to -1; the color string is handed over bare, and
                // the view model adds the leading #.
                feelingReasonViewModel.bindFeelingType(extras.getInt("feeling_type_id", -1),
                        extras.getString("feeling_type_color", null),
                        extras.getString("feeling_image_url", null),
                        extras.getString("feeling_type_name", null))
            }
        }

        observeReasons()
        setupRecyclerView()
        // Resetting hasLoaded before refresh makes the first response take the view model's
        // not-yet-loaded branch.
        feelingReasonViewModel.hasLoaded = false
        refresh()
        // Turning nested scrolling off keeps the list from passing its scroll deltas to a
        // scrolling parent.
        ViewCompat.setNestedScrollingEnabled(recycler, false)
    }

    private fun observeReasons() {
        // Each emitted list is appended to the view model's items; a null emission is ignored.
        feelingReasonViewModel.reasons.observe(this, Observer {
            it?.let { feelingReasonViewModel.addItems(it) }
        })
    }

    override fun onLoadMore() {
        feelingReasonViewModel.fetchReasons()
    }

    // Custom reasons open a separate screen. Otherwise every extra this activity received is
    // copied into the sticker screen's intent, with reasonId and customReason added.
    // continueWithCustomReason reuses this branch with a null id and the typed text.
    override fun onReasonSelected(isCustomReason: Boolean, reasonId: Int?, customReason: String?) {
        if (isCustomReason) {
            startActivity(CustomReasonV2Activity.createIntent(this))
        } else {

            startActivity(FeelingStickerV2Activity.createIntent(
                    this,
                    intent.getStringExtra("source"),
                    intent.getBooleanExtra("is_post_from_home", false),
                    intent.getIntExtra("group_id", -1),
                    intent.getStringExtra("group_name"),
                    intent.getStringExtra("group_type"),
                    intent.getIntExtra("feeling_type_id", -1),
                    intent.getIntExtra("feeling_sticker_id", -1),
                    intent.getStringExtra("feeling_type_name"),
                    intent.getStringExtra("feeling_type_color"),
                    intent.getStringExtra("feeling_image_url"),
                    reasonId,
                    customReason
            ))
        }
    }

    fun setupRecyclerView() {
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.adapter = feelingReasonAdapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Load more when the list cannot scroll further down
                if (!recyclerView.canScrollVertically(1)) {
                    // fetchReasons ignores calls while a request is in flight or after an empty
                    // result, so repeated bottom-of-list events start at most one request.
                    feelingReasonViewModel.fetchReasons()
                }
            }
        })
    }

    fun refresh() {
        feelingReasonViewModel.refresh()
    }

    override fun showLoading() {
        feelingReasonAdapter.showLoading()
    }

    override fun showEmpty() {
        feelingReasonAdapter.showEmpty()
    }

    override fun showErrorState() {
        feelingReasonAdapter.showError()
    }

    override fun continueWithCustomReason(message: String?) {
        onReasonSelected(false, null, message)
    }

    override fun getLayoutId(): Int = R.layout.v2_activity_feeling_reason

    companion object {

        /**
         * Each argument becomes an extra under the key that onCreate and onReasonSelected read
         * back. A null Int id is stored as null and comes back from getIntExtra as the -1 default.
         */
        fun createIntent(context: Context,
                         source: String?,
                         isPostFromHome: Boolean,
                         groupId: Int?,
                         groupName: String?,
                         groupType: String?,
                         feelingTypeId: Int?,
                         feelingStickerId: Int?,
                         feelingTypeName: String?,
                         feelingTypeColor: String?,
                         feelingImageUrl: String?): Intent {
            val info = Intent(context, FeelingReasonV2Activity::class.java)
            info.putExtra("is_post_from_home", isPostFromHome)
            info.putExtra("source", source)
            info.putExtra("group_id", groupId)
            info.putExtra("group_name", groupName)
            info.putExtra("group_type", groupType)
            info.putExtra("feeling_type_id", feelingTypeId)
            info.putExtra("feeling_sticker_id", feelingStickerId)
            info.putExtra("feeling_type_name", feelingTypeName)
            info.putExtra("feeling_type_color", feelingTypeColor)
            info.putExtra("feeling_image_url", feelingImageUrl)
            return info
        }
    }
}
