/*
 * Hosts the sticker picker. It reads the chosen group, feeling and reason from the launch intent
 * into the injected view model, fills a grid with stickers, and posts the selected one. The
 * activity acts as both the adapter's Callback and the view model's navigator. Sticker taps and
 * load-more requests therefore go to the view model, and the navigator's show calls come back to
 * the adapter. A refresh runs at creation, and more pages load when the list reaches the bottom or
 * the footer asks for them. navigateAfterUpdate sends a local broadcast and restarts from the main
 * screen with a feed on top.
 */
package co.norrilin.android.v2.ui.feeling.feelingsticker

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.Menu
import android.widget.TextView
import androidx.core.app.TaskStackBuilder
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.norrilin.android.R
import co.norrilin.android.util.ColorUtil
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.android.v2.ui.feed.group.general.GeneralFeedV2Activity
import co.norrilin.android.v2.ui.feed.group.group_detail.GroupDetailV2Activity
import co.norrilin.android.v2.ui.main.MainActivity
import javax.inject.Inject
import kotlinx.android.synthetic.main.v2_activity_feeling_sticker.*

class FeelingStickerV2Activity : BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), FeelingStickerAdapter.Callback, FeelingStickerNavigator {

    @Inject lateinit var feelingStickerViewModel: FeelingStickerViewModel
    @Inject lateinit var feelingStickerAdapter: FeelingStickerAdapter
    @Inject lateinit var gridLayoutManager: GridLayoutManager

    // The sticker sent with the post: it starts from the launch extra (-1 if missing) and is
    // replaced by each tap.
    private var feelingStickerId:Int? = null

    override fun getLayoutId(): Int {
        return co.norrilin.life.android.R.layout.v2_activity_feeling_sticker
    }

    override fun getBindingVariableId(): Int {
        return 1
    }

    override fun getViewModel(): FeelingStickerViewModel {
        return feelingStickerViewModel

    }

    companion object {
        /**
         * The extra keys set here must match those read in onCreate, observeViewModel and
         * navigateAfterUpdate, including the casing of feeling_reason_Id.
         */
        fun createIntent(
            context: Context,
            source: String?,
            isPostFromHome: Boolean,
            groupId: Int?,
            groupName: String?,
            groupType: String?,
            feelingTypeId: Int?,
            feelingStickerId: Int?,
            feelingTypeName: String?,
            feelingTypeColor: String?,
            feelingImageUrl: String?,
            feelingReasonId: Int?,
            feelingReason:String?
        ): Intent {
            val intent = Intent(context, FeelingStickerV2Activity::class.java)
            intent.putExtra("group_id", groupId)
            intent.putExtra("group_name", groupName)
            intent.putExtra("group_type", groupType)
            intent.putExtra("feeling_type_id", feelingTypeId)
            intent.putExtra("feeling_sticker_id", feelingStickerId)
            intent.putExtra("feeling_type_name", feelingTypeName)
            intent.putExtra("feeling_type_color", feelingTypeColor)
            intent.putExtra("feeling_image_url", feelingImageUrl)
            intent.putExtra("feeling_reason_Id", feelingReasonId)
            intent.putExtra("feeling_reason", feelingReason)

            intent.putExtra("is_post_from_home", isPostFromHome)
            intent.putExtra("source", source)

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both links are set before any loading starts, so the first refresh's navigator calls and
        // item callbacks already have a receiver.
        feelingStickerViewModel.setNavigator(this)
        feelingStickerAdapter.setCallback(this)


        setUpToolbar(stringProvider.getString("Customize and share"), true)

        intent?.extras?.let {
            feelingStickerId = it.getInt("feeling_sticker_id", -1)

            feelingStickerViewModel.bind(
                source = it.getString("source"),
                isPostFromHome = it.getBoolean("is_post_from_home", false),
                selectedGroupId = it.getInt("group_id", -1),
                selectedGroupName = it.getString("group_name", null),
                selectedGroupCode = it.getString("group_type", null),
                feelingTypeId = it.getInt("feeling_type_id", -1),
                feelingTypeName = it.getString("feeling_type_name", null),
                subtitle = it.getString("feeling_image_url", null),
                customStickerId = it.getInt("feeling_reason_Id", -1),
                feelingReason = it.getString("feeling_reason", null)
            )
        }

        observeViewModel()
        setupRecyclerView()

        // Reset before the first load, which goes through the navigator's loadStickers and so
        // calls the view model's refresh rather than its paging call.
        feelingStickerViewModel.loaded = false
        loadStickers()
    }

    private fun observeViewModel() {
        feelingStickerViewModel.itemsLiveData.observe(this, Observer { models ->
            if (models != null) {
                // Null emissions are ignored, and each non-null list is passed to addItems.
                feelingStickerViewModel.addItems(models)
            }
        })

        // A '#' is put in front of the color extra before parsing, so the extra must hold hex
        // digits without one; parseColor rejects any other input with IllegalArgumentException.
        ColorUtil.setBackgroundColor(feeling_header, Color.parseColor("#" + getIntent().getStringExtra("feeling_type_color")))
    }

    override fun onLoadMore() {
        // Footer requests page through the view model's loadStickers, not refresh.
        feelingStickerViewModel.loadStickers()
    }

    fun setupRecyclerView() {
        recycler.layoutManager = gridLayoutManager
        recycler.itemAnimator = DefaultItemAnimator()
        recycler.adapter = feelingStickerAdapter
        recycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false once the list cannot move further down, so every
                // scroll-state change at the bottom, including settling there, requests another
                // page.
                if (!recyclerView.canScrollVertically(1)) {
                    feelingStickerViewModel.loadStickers()
                }
            }
        })
    }

    override fun loadStickers() {
        // Navigator entry point that starts over with refresh, unlike onLoadMore.
        feelingStickerViewModel.refresh()
    }

    override fun onStickerClick(feelingId: Int?, stickerName: String?) {
        // tracked becomes true for a null id or one that differs from the launch extra. With an
        // extra of 5, tapping sticker 5 leaves it false and tapping sticker 7 sets it true.
        val currentId = intent.getIntExtra("feeling_sticker_id", -1)
        feelingStickerViewModel.tracked = feelingId == null || currentId != feelingId
        feelingStickerId = feelingId
        // The tapped sticker's label becomes the displayed subtitle.
        feelingStickerViewModel.feelingSubtitle.set(stickerName)
    }

    override fun showLoading() {
        feelingStickerAdapter.showLoading()
    }

    override fun showEmpty() {
        feelingStickerAdapter.showEmptyState()
    }

    override fun showNoMore() {
        feelingStickerAdapter.showNoMore()
    }

    override fun navigateAfterUpdate() {
        // Handler() binds to the calling thread's looper, so the broadcast and navigation run on
        // that thread 500 ms later.
        Handler().postDelayed({
            // The local broadcast goes out before the new activities start.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("co.norrilin.android.intent.action.FEELING_UPDATED"))

            // The main screen is placed under the feed, so pressing back from the feed returns to
            // it.
            TaskStackBuilder.create(this).apply {
                addNextIntent(MainActivity.createIntent(this@FeelingStickerV2Activity))
                // A group_id of -1, or a missing extra, goes to the general feed; any other value
                // goes to that group's detail.
                addNextIntent(
                    if (intent.getIntExtra("group_id", -1) == -1)
                        GeneralFeedV2Activity.createIntent(this@FeelingStickerV2Activity, true)
                    else
                        GroupDetailV2Activity.createIntent(
                            this@FeelingStickerV2Activity,
                            intent.getIntExtra("group_id", 0),
                            false,
                            null
                        )
                )

            }.startActivities()

        }, 500)
    }


    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(co.norrilin.life.android.R.menu.menu_textview, menu)

        val textView = menu?.findItem(R.id.action_textview)?.actionView as TextView
        textView.text = stringProvider.getString("Share")
        textView.setOnClickListener {
            // Posts with whatever sticker id is current when Share is tapped, not the id at the
            // time the menu was built.
            feelingStickerViewModel.createPost(feelingStickerId)
        }

        // The color applies only if the theme color is already set when the menu is built; later
        // changes are not picked up here.
        feelingStickerViewModel.themeColor.get()?.let {

            textView.setTextColor(it)
        }


        return super.onCreateOptionsMenu(menu)
    }
}
