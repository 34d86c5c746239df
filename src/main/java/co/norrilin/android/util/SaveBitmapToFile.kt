/*
 * Writes a bitmap as a JPEG into a folder named after the app under the shared Pictures directory
 * on a background thread, then hands the file, or null on failure, to a callback on the main
 * thread. doInBackground delegates to saveBitmap, which ignores its params, and onPostExecute
 * routes the result through deliverResult to onFinish. The bitmap first goes through
 * PhotoUtils.processBitmap, and the original is used when that returns null.
 */
package co.norrilin.android.util

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.os.Environment
import co.norrilin.android.ui.post.photo.PhotoUtils
import co.norrilin.android.v2.util.AppLogger
import co.norrilin.life.android.R
import io.sentry.Sentry
import java.io.BufferedOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SaveBitmapToFile(
        private val context: Context,
        private val bitmap: Bitmap,
        private val onFinish: ((file: File?) -> Unit)) : AsyncTask<Any?, Void?, File?>() {

    companion object {
        /**
         * Only builds the task; the caller must still call execute to start it.
         */
        fun create(context: Context, bitmap: Bitmap, onFinish: ((file: File?) -> Unit)): SaveBitmapToFile {
            return SaveBitmapToFile(context, bitmap, onFinish)
        }
    }

    private val TAG = "SaveBitmapToFileTask"

    override fun doInBackground(vararg params: Any?): File? {
        return saveBitmap(*params)
    }

    override fun onPostExecute(result: File?) {
        deliverResult(result)
    }

    protected fun deliverResult(result: File?) {
        super.onPostExecute(result)
        onFinish(result)
    }

    protected fun saveBitmap(vararg params: Any?): File? {
        var outputStream: OutputStream? = null
        try {
            var saveBitmap = PhotoUtils.processBitmap(bitmap)
            if (saveBitmap == null)
                saveBitmap = bitmap

            val path = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), context.resources.getString(R.string.app_name))
            // The result of mkdirs is ignored; if the folder cannot be made, the FileOutputStream
            // below throws FileNotFoundException, which is caught and yields null.
            path.mkdirs()

            // Names have one-second resolution, giving IMG_ plus an eight-digit date, an
            // underscore and a six-digit time, so two saves within the same second share a name
            // and the later one overwrites the earlier.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(Date())
            val imageFileName = "IMG_$timeStamp.jpg"

            val file = File(path, imageFileName)
            outputStream = BufferedOutputStream(FileOutputStream(file))
            // Quality 50 on the 0 to 100 scale.
            saveBitmap.compress(Bitmap.CompressFormat.JPEG, 50, outputStream)
            return file
        } catch (e: FileNotFoundException) {
            Sentry.captureException(e)
            AppLogger.logDebug(TAG, "File not found : $e")
        } finally {
            // Runs even after the file has been returned above; closing flushes the buffered bytes
            // to disk, and an IOException from close replaces the returned file with null.
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                    Sentry.captureException(e)
                    return null
                }

            }
        }
        return null
    }
}
