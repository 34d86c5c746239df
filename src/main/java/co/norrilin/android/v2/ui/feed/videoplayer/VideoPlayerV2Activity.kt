/*
 * Plays one video from a URL passed in the intent using ExoPlayer, and offers a menu action that
 * downloads it through DownloadService after a storage permission check. onCreate checks the URL,
 * sets optional action-bar titles, builds the player, attaches it to the bound PlayerView and
 * prepares a progressive media source, so playback begins once the media is ready. The player is
 * paused in onPause and released in both finish and onDestroy. The post id, group id and group
 * type extras are read only when a download is tracked and started.
 */
package co.norrilin.android.v2.ui.feed.videoplayer

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.Toast
import co.norrilin.android.analytics.AnalyticProvider
import co.norrilin.android.databinding.V2ActivityVideoPlayerBinding
import co.norrilin.android.util.AppUtils
import co.norrilin.android.v2.DownloadService
import co.norrilin.android.v2.ui.base.BaseActivity
import co.norrilin.life.android.R
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionArray
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.util.Util
import javax.inject.Inject
import pub.devrel.easypermissions.EasyPermissions

class VideoPlayerV2Activity: BaseActivity<androidx.databinding.ViewDataBinding, co.norrilin.android.v2.ui.base.BaseViewModel<*>>(), VideoPlayerV2Navigator {

    @Inject
    internal lateinit var viewModel: VideoPlayerV2ViewModel

    /**
     * The player stays null if onCreate finishes early, so every later use goes through a null
     * check.
     */
    private var player: SimpleExoPlayer? = null
    private var videoUri: Uri? = null

    override fun getViewModel(): VideoPlayerV2ViewModel = viewModel

    override fun getBindingVariableId(): Int = 1

    override fun getLayoutId(): Int = R.layout.v2_activity_video_player

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setNavigator(this)
        val url = intent.getStringExtra(INTENT_VIDEO_URL)
        // finish does not end onCreate, so the return is needed to stop the player from being
        // built without a URL.
        if (url.isNullOrEmpty()) {
            finish()
            return
        }
        videoUri = Uri.parse(intent.getStringExtra(INTENT_VIDEO_URL))
        if (videoUri == null) {
            finish()
            return
        }
        val title = intent.getStringExtra(INTENT_TITLE)
        // Titles are applied only when a title is present; a subtitle on its own is never shown.
        if (!title.isNullOrEmpty()) {
            setActionBarTitles(intent.getStringExtra(INTENT_TITLE)
                    , intent.getStringExtra(INTENT_SUB_TITLE))
        }
        //Init player
        val trackSelector = DefaultTrackSelector(AdaptiveTrackSelection.Factory())
        player = SimpleExoPlayer.Builder(this).setTrackSelector(trackSelector).build()

        // Setting playWhenReady before prepare makes playback start on its own once enough data
        // has buffered.
        player?.playWhenReady = true
        // Errors are only printed to the log; nothing is shown to the user and the player is left
        // as it is.
        player?.addListener(object : Player.EventListener {
            override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
                //no-op
            }

            override fun onLoadingChanged(flag: Boolean) {
                //no-op
            }

            override fun onTimelineChanged(timeline: Timeline, manifest: Any?, reason: Int) {
                //no-op
            }

            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                //no-op
            }

            override fun onRepeatModeChanged(value: Int) {
                //no-op
            }

            override fun onShuffleModeEnabledChanged(flag: Boolean) {
                //no-op

            }

            override fun onPositionDiscontinuity(value: Int) {
                //no-op

            }

            override fun onSeekProcessed() {
                //no-op
            }

            override fun onTracksChanged(trackGroups: TrackGroupArray, trackSelections: TrackSelectionArray) {
                //no-op

            }

            override fun onPlayerError(error: ExoPlaybackException) {
                error.printStackTrace()
            }

        })

        // This cast works only because the layout from getLayoutId generates
        // V2ActivityVideoPlayerBinding; a different layout would throw ClassCastException here.
        val playView = viewDataBinding as V2ActivityVideoPlayerBinding
        playView.playerView.setPlayer(player)
        // The user agent is built from the app's package name.
        val mediaSource = ProgressiveMediaSource.Factory(
                DefaultDataSourceFactory(this, Util.getUserAgent(this, "co.norrilin.life.android"))
                , DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(videoUri!!))
        // The !! on videoUri cannot throw, because onCreate has already returned when it was null.
        player?.prepare(mediaSource)
    }

    private fun setActionBarTitles(title: String?, subTitle: String?) {
        // When supportActionBar is null, neither the titles nor back navigation are set.
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.title = title
            actionBar.subtitle = subTitle
            enableBackNavigation()
        }
    }

    override fun onDestroy() {
        player?.release()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Only playback stops and the position is kept; nothing in this class sets playWhenReady
        // back to true on resume.
        player?.playWhenReady = false
    }

    override fun finish() {
        // The player is stopped and released before the activity finishes, without waiting for
        // onDestroy. The field is not cleared, so onDestroy calls release on it again.
        if (player != null) {
            player!!.stop()
            player!!.seekTo(-1L)
            player!!.release()
        }
        super.finish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.save_photo, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Choosing the save item starts the permission check, and the call still falls through to
        // super.
        if (item.itemId == co.norrilin.android.R.id.action_save_photo) {
            checkPermissionAndDownload()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun checkPermissionAndDownload() {
        // On Marshmallow or later without write permission, the permission is requested with
        // request code 900 and the method returns without downloading.
        if (AppUtils.isMarshmallowOrLater() && !EasyPermissions.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            EasyPermissions.requestPermissions(this, stringProvider.getString("PermissionReadStorage")
                    , 900, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            return
        }
        downloadVideo()
    }

    private fun downloadVideo() {
        // With no extras, nothing is tracked or downloaded. A missing or null post or group id
        // reads back as 0 through getInt.
        intent.extras?.let {
            AnalyticProvider.trackDownloadVideo(it.getInt(INTENT_POST_ID), it.getInt(INTENT_GROUP_ID)
                    , it.getString(INTENT_GROUP_TYPE))
            startService(DownloadService.createIntent(this, it.getInt(INTENT_POST_ID)
                    , it.getString(INTENT_VIDEO_URL) ?: ""))
            Toast.makeText(this, "Downloading video...", Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val INTENT_VIDEO_URL = "param_video_url"
        const val INTENT_TITLE = "param_title"
        const val INTENT_SUB_TITLE = "param_sub_title"
        const val INTENT_POST_ID = "param_post_id"
        const val INTENT_GROUP_ID = "param_group_id"
        const val INTENT_GROUP_TYPE = "param_group_type"

        /**
         * postId and groupId are stored as boxed values, so a null one reads back as 0 in
         * downloadVideo. A null or empty videoUrl makes the activity finish at once.
         */
        fun createIntent(ctx: Context?, title: String?, subTitle: String?, videoUrl: String?
                         , postId: Int?, groupId: Int?, groupType: String?): Intent {
            val intent = Intent(ctx, VideoPlayerV2Activity::class.java)
            intent.putExtra(INTENT_TITLE, title)
            intent.putExtra(INTENT_SUB_TITLE, subTitle)
            intent.putExtra(INTENT_VIDEO_URL, videoUrl)
            intent.putExtra(INTENT_POST_ID, postId)
            intent.putExtra(INTENT_GROUP_ID, groupId)
            intent.putExtra(INTENT_GROUP_TYPE, groupType)
            return intent
        }
    }
}
