/*
 * Starts background downloads of a file URL through the system DownloadManager. Callers build the
 * intent with createIntent, which stores a post id and a URL under fixed keys. onHandleIntent
 * reads them back on the IntentService worker thread, ignores a null intent, builds a dated .mp4
 * file name and passes both to startDownload, which enqueues a request that saves into the public
 * Downloads directory.
 */
package co.norrilin.android.v2

import android.app.DownloadManager
import android.app.IntentService
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment

import co.norrilin.life.android.R

import io.sentry.Sentry

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DownloadService : IntentService("Download Service") {
    companion object {
        /**
         * The extra keys set here must match the ones onHandleIntent reads.
         */
        fun createIntent(context: Context, id: Int, fileUrl: String): Intent =
                Intent(context, DownloadService::class.java)
                        .putExtra("post_id", id)
                        .putExtra("file_url", fileUrl)
    }

    override fun onHandleIntent(intent: Intent?) {
        intent?.run {
            val c = Calendar.getInstance()
            val date = c.time
            val sdf = SimpleDateFormat("yyyyMMdd", Locale.US)
            val formattedDate = sdf.format(date)
            // A missing post_id extra yields 0, so the file name still builds.
            val id = getIntExtra("post_id", 0)

            // For example, id 42 gives VID-<yyyyMMdd>-<app name>42.mp4, with no separator before
            // the id.
            val safeFileName = "VID-" + formattedDate + "-" + getString(R.string.app_name) + id + ".mp4"
            val fileUrl = getStringExtra("file_url")
            startDownload(fileUrl, safeFileName)
        }
    }

    private fun startDownload(fileUrl: String, fileName: String) {
        val uri: Uri = Uri.parse(fileUrl)
        val request = DownloadManager.Request(uri)
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_WIFI or DownloadManager.Request.NETWORK_MOBILE)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        request.setTitle("Downloading $fileName")
        request.setVisibleInDownloadsUi(true)

        try {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
            val manager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            manager.enqueue(request)
        } catch (e: IllegalStateException) {
            Sentry.captureMessage("Downloading $fileName")
            Sentry.captureException(e)
        }
    }
}
