/*
 * Screen that shows a video trimmer for a video Uri passed as "imagePath" and returns the user's
 * choice to the caller through setResult. The maximum trim length comes from TrimVideoModelHandler
 * and depends on the "isAdmin" flag. A completed trim returns the trimmed file's Uri. The
 * raw-video listener instead returns the source Uri plus start and end times in milliseconds.
 * Cancelling or pressing back finishes without a result and posts ClearSelectedVideoEvent on
 * RxBus.
 */
package co.norrilin.android.ui.video

import android.app.Activity
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import co.norrilin.android.modelhandler.TrimVideoModelHandler
import co.norrilin.android.provider.StringProvider
import co.norrilin.android.util.RxBus
import co.norrilin.android.v2.data.event.ClearSelectedVideoEvent
import co.norrilin.android.v2.util.videotrimmer.H5VideoTrimmer
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnH5VideoListener
import co.norrilin.android.v2.util.videotrimmer.interfaces.OnTrimVideoListener

class TrimVideoActivity : AppCompatActivity(), OnH5VideoListener, OnTrimVideoListener {

    companion object {
        /**
         * These extra keys must match the ones read in onCreate.
         */
        fun createIntent(context: Context?, path: String?, isAdmin: Boolean): Intent {
            return Intent(context, TrimVideoActivity::class.java).apply {
                putExtra("imagePath", path)
                putExtra("isAdmin", isAdmin)
            }
        }
    }

    private var videoTrimmer: H5VideoTrimmer? = null
    private var progressDialog: ProgressDialog? = null
    private var modelHandler: TrimVideoModelHandler ?= null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(co.norrilin.life.android.R.layout.activity_trim_video)

        modelHandler = TrimVideoModelHandler(this)
        // Without a launching intent the path is empty, so Uri.parse receives an empty string.
        val path: String? = if (intent != null) intent.getStringExtra("imagePath") else ""

        progressDialog = ProgressDialog(this)
        progressDialog?.apply {
            setCancelable(false)
            setMessage(StringProvider.getInstance().getString("Loading"))
        }
        videoTrimmer = findViewById(co.norrilin.android.R.id.timeLine)
        videoTrimmer?.apply {
            // The fallback of 0 applies only when modelHandler is null, which cannot happen after
            // the assignment above.
            setMaxDuration(modelHandler?.getTrimLimit(intent.getBooleanExtra("isAdmin", false)) ?: 0)
            setOnTrimVideoListener(this@TrimVideoActivity)
            setOnH5VideoListener(this@TrimVideoActivity)
            setOnRawVideoListener { uri: Uri, startTrim: Long, endTrim: Long -> onRawVideoTrim(uri, startTrim, endTrim) }
            setDestinationPath(filesDir.absolutePath)
            setVideoURI(Uri.parse(path))
            setVideoInformationVisibility(true)
        }
    }

    /**
     * Returns RESULT_OK with the untrimmed Uri, and the caller reads the trim window from "START
     * TRIM MS" and "END TRIM MS".
     */
    private fun onRawVideoTrim(uri: Uri, startTrim: Long, endTrim: Long) {

        setResult(Activity.RESULT_OK, with(Intent()) {
            data = uri
            putExtra("START TRIM MS", startTrim)
            putExtra("END TRIM MS", endTrim)
            this
        })
        finish()
    }

    override fun onVideoReady() = Unit

    override fun showProgress() {
        progressDialog?.show()
    }

    override fun onTrimSuccess(uri: Uri) {
        progressDialog?.cancel()
        setResult(Activity.RESULT_OK, Intent().apply { data = uri })
        finish()
    }

    /**
     * There is no setResult here, so the caller sees the default cancelled result.
     */
    override fun onCancel() {
        progressDialog?.cancel()
        videoTrimmer?.stop()
        RxBus.getInstance().post(ClearSelectedVideoEvent())
        finish()
    }

    override fun onTrimError(message: String) {
        progressDialog?.cancel()
        // runOnUiThread shows the toast on the main thread, whichever thread reports the error.
        runOnUiThread { Toast.makeText(this@TrimVideoActivity, message, Toast.LENGTH_SHORT).show() }
    }

    override fun onBackPressed() = onCancel()
}
